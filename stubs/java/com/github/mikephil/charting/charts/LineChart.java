// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), class com.github.mikephil.charting.charts.LineChart.
// MPAndroidChart is not served by the registry; this holds only what the project uses (no rendering engine).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the data, axes and settings the code gives it; draws nothing. A tap selects the entry whose
 * x lies nearest, with the x range spread over the width inside the extra offsets.
 */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private final float[] mExtraOffsets = new float[4];
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlighted;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled && mScaleYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /** In dp, added to the left, top, right and bottom offsets. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Highlight getHighlighted() {
        return mHighlighted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        selectNearest(event.getX());
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A tap is matched by x alone, and the first data set wins ties. A second tap on the same
     * value keeps it selected. MPAndroidChart differs on both: it weighs the touch's y between
     * data sets, and it clears a repeated selection.
     */
    private void selectNearest(float touchX) {
        if (mData == null || mData.getEntryCount() == 0) {
            mHighlighted = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        float density = getResources().getDisplayMetrics().density;
        float left = mExtraOffsets[0] * density;
        float width = getWidth() - left - mExtraOffsets[2] * density;
        float fraction = width > 0 ? (touchX - left) / width : 0f;
        float x = max > min ? min + Math.max(0f, Math.min(1f, fraction)) * (max - min) : min;
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSets().get(i).getEntries()) {
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        mHighlighted = new Highlight(best.getX(), best.getY(), bestSet);
        if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlighted);
        invalidate();
    }
}
