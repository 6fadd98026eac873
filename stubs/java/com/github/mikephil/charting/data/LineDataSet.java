// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), class com.github.mikephil.charting.data.LineDataSet.
// MPAndroidChart is not served by the registry; this holds only what the project uses (no rendering engine).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the styling of its line and value texts. */
public class LineDataSet {
    protected final List<Entry> mEntries;
    protected final String mLabel;
    /** Line colours; starts with one default colour. */
    protected List<Integer> mColors = new ArrayList<>();
    /** Value text colours, one per entry or a single one for all. */
    protected List<Integer> mValueColors = new ArrayList<>();
    protected Typeface mValueTypeface;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected boolean mDrawVerticalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<Entry>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** The index of the entry in this set, or -1. */
    public int getEntryIndex(Entry entry) {
        return mEntries.indexOf(entry);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void resetColors() {
        mColors = new ArrayList<>();
    }

    public List<Integer> getValueColors() {
        return mValueColors;
    }

    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** In dp, as given. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
        mDrawVerticalHighlightIndicator = enabled;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return mDrawHorizontalHighlightIndicator && mDrawVerticalHighlightIndicator;
    }
}
