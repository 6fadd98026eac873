/*
 * Draws a horizontal stepped slider for picking a distance, with a thumb, a partly filled track,
 * dots at the inner steps and a text label under the thumb for the chosen step. The steps come
 * from a minimum, a maximum and an interval in meters. These are turned into a list of Distance
 * entries that ends with an extra entry of -1, and progress is an index into that list. onMeasure
 * derives the track ends, the step pitch and the touch zones from the width; onDraw places every
 * part from those cached values, and onTouchEvent snaps the finger's x to a step and reports that
 * step's meters to the listener. Colours are kept as ColorStateLists and resolved into the paints
 * whenever the drawable state refreshes.
 */
package melneren.driver.mobileapp.main.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.type.Distance
import melneren.driver.mobileapp.base.type.DistanceFilterInfo
import melneren.driver.mobileapp.utils.getDp
import melneren.driver.mobileapp.utils.getSp

/**
 * 배차필터 거리 선택위젯
 */
class DistanceFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Small inset added above the slider and at both horizontal ends when measuring and placing
     * parts.
     */
    private val space = getDp(1f)

    /**
     * Receives the distanceMeter of the selected step (-1 for the last entry) during touches and
     * on cancel; setCurrentDistance and setDistanceFilterInfo do not call it.
     */
    private var onDistanceChangedListener: ((Int) -> Unit)? = null

    // progress mark or thumb
    private val thumbPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // Soft shadow under the thumb: a 2 dp blur, shifted 2 dp down, in black at alpha 51 of
        // 255.
        this.setShadowLayer(getDp(2f),0f,getDp(2f) ,Color.argb(51,0,0,0))
    }
    private val thumbStrokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * The radius feeds the slider height and the end margins computed in onMeasure, hence
     * requestLayout before the redraw.
     */
    var thumbRadius = getDp(12f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * Colour-list setters only call refreshDrawableState; the paint colour is picked from the list
     * in drawableStateChanged, so assigning a list without that call would leave the paint
     * unchanged.
     */
    var thumbColorStateList: ColorStateList = ColorStateList.valueOf(Color.LTGRAY)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }
    /**
     * The width is copied straight into the paint because drawableStateChanged handles only
     * colours.
     */
    var thumbStrokeWidth = getDp(0f)
        set(value) {
            field = value
            thumbStrokePaint.strokeWidth = field
            invalidate()
        }
    var thumbStrokeColorStateList: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }

    // progress bar layer
    private val trackBackgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val trackPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val trackStrokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * The track is centred vertically within the taller of its own height and the thumb diameter.
     */
    var trackHeight = getDp(10f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var trackCornerRadius = getDp(36f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var trackColorStateList: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }
    var trackBackgroundColorStateList: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }
    var trackStrokeWidth = getDp(0f)
        set(value) {
            field = value
            trackStrokePaint.strokeWidth = field
            invalidate()
        }
    var trackStrokeColorStateList: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }
    /**
     * Inset of the filled track inside the background track; it also narrows the usable width in
     * onMeasure and shifts every step position right by this amount.
     */
    var trackGapFromStroke = 0f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val stepPointPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Radius of the dots drawn at steps other than the first, the last and the current one.
     */
    var stepPointRadius = getDp(1f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var stepPointColorStateList: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }
    /**
     * Vertical gap between the slider area and the label's text box.
     */
    var seekBarMarginBottom = getDp(4f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // label
    private val labelPaint: Paint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    /**
     * Written into labelPaint because onMeasure reads that paint's font metrics and text widths,
     * so the layout must be redone.
     */
    var labelTextSize = getSp(13f)
        set(value) {
            field = value
            labelPaint.textSize = field
            requestLayout()
            invalidate()
        }
    var labelTextColor: ColorStateList = ColorStateList.valueOf(Color.GRAY)
        set(value) {
            field = value
            refreshDrawableState()
            requestLayout()
            invalidate()
        }

    // distance info
    private var minDistanceMeter = 500
    private var maxDistanceMeter = 5000
    private var distanceIntervalMeter = 500
    /**
     * Built from the three fields above, so it must stay declared after them. With the defaults
     * 500, 5000 and 500 it holds 500 m up to 4.5 km, then 5 km, then the -1 entry: 11 steps.
     */
    private var distanceList: List<Distance> = initLabelList()

    /**
     * Ascending x boundaries of the touch zones, filled by onMeasure; zone i lies between entries
     * i and i+1 and selects step i.
     */
    private val touchEventSteps: MutableList<Float> = ArrayList()

    /**
     * Every attribute is assigned through its property setter, which copies stroke widths and the
     * label size into their paints and resolves the colours; an absent attribute keeps the current
     * value.
     */
    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DistanceFilter, defStyleAttr, 0)

        typedArray.apply {
            try {
                thumbColorStateList =
                    getColorStateList(R.styleable.DistanceFilter_thumbColor) ?: thumbColorStateList
                thumbStrokeColorStateList =
                    getColorStateList(R.styleable.DistanceFilter_thumbStrokeColor)
                        ?: thumbStrokeColorStateList
                thumbRadius = getDimension(R.styleable.DistanceFilter_thumbRadius, thumbRadius)
                thumbStrokeWidth =
                    getDimension(R.styleable.DistanceFilter_thumbStrokeWidth, thumbStrokeWidth)

                trackColorStateList =
                    getColorStateList(R.styleable.DistanceFilter_trackColor) ?: trackColorStateList
                trackBackgroundColorStateList =
                    getColorStateList(R.styleable.DistanceFilter_trackBackgroundColor)
                        ?: trackColorStateList
                trackStrokeColorStateList =
                    getColorStateList(R.styleable.DistanceFilter_trackStrokeColor)
                        ?: trackStrokeColorStateList
                trackCornerRadius =
                    getDimension(R.styleable.DistanceFilter_trackCornerRadius, trackCornerRadius)
                trackHeight = getDimension(R.styleable.DistanceFilter_trackHeight, trackHeight)
                trackGapFromStroke = getDimension(
                    R.styleable.DistanceFilter_trackGapFromStroke,
                    trackGapFromStroke
                )
                trackStrokeWidth =
                    getDimension(R.styleable.DistanceFilter_trackStrokeWidth, trackStrokeWidth)

                stepPointRadius = getDimension(R.styleable.DistanceFilter_stepPointRadius, stepPointRadius)
                stepPointColorStateList = getColorStateList(R.styleable.DistanceFilter_stepPointColor) ?: stepPointColorStateList

                labelTextSize = getDimension(R.styleable.DistanceFilter_labelTextSize, labelTextSize)
                labelTextColor =
                    getColorStateList(R.styleable.DistanceFilter_labelTextColor)
                        ?: labelTextColor
                seekBarMarginBottom =
                    getDimension(R.styleable.DistanceFilter_seekBarMarginBottom, seekBarMarginBottom)
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    /**
     * Accepts only a minimum of at least 500, an interval of at least 200 and a maximum strictly
     * above the minimum; for example, min 300 with interval 500 and max 5000 fails on the minimum.
     */
    private fun checkDistanceFilterInfo(info: DistanceFilterInfo): Boolean {
        // block invalid value
        if (info.driverDistanceFilterMinDistance < 500) {
            return false
        }
        if (info.driverDistanceFilterDistanceInterval < 200) {
            return false
        }
        if (info.driverDistanceFilterMaxDistance <= info.driverDistanceFilterMinDistance) {
            return false
        }
        return true
    }

    /**
     * Emits min, min+interval, and so on while below max, then max itself even when it is off the
     * interval grid, then a final -1 entry with a fixed label. Example: min 1000, interval 750 and
     * max 3000 give 1000, 1750 and 2500, then 3000, then -1.
     */
    private fun initLabelList(): List<Distance> {
        val result = mutableListOf<Distance>()
        var loop = 0
        while (true) {
            // loop++ is a post-increment, so the first value is min itself.
            val currentValue = minDistanceMeter + (distanceIntervalMeter * loop++)

            if (currentValue >= maxDistanceMeter) {
                break
            }
            // Values under 1000 show meters and whole kilometres drop the decimal. Other values
            // are rounded to tenths of a kilometre with rint, which rounds halves to even: 1750
            // gives 1.8 km, and 1250 gives 1.2 km.
            val str = when {
                currentValue < 1000 -> {
                    "$currentValue m"
                }
                // ex : 4.5 km
                // ex : 4.0 km -> 4 km
                currentValue % 1000 == 0 -> {
                    "${(currentValue / 1000)} km"
                }
                else -> {
                    "${Math.rint(currentValue / 100.0) / 10} km"
                }
            }
            result.add(Distance(currentValue, str))
        }

        // The maximum is added separately because the loop stops before reaching it; its
        // formatting repeats the rules above.
        result.add(
            Distance(
                maxDistanceMeter,
                when {
                    maxDistanceMeter < 1000 -> {
                        "$maxDistanceMeter m"
                    }
                    // ex : 4.5 km
                    // ex : 4.0 km -> 4 km
                    maxDistanceMeter % 1000 == 0 -> {
                        "${(maxDistanceMeter / 1000)} km"
                    }
                    else -> {
                        "${Math.rint(maxDistanceMeter / 100.0) / 10} km"
                    }
                }
            )
        )

        // Entry with distance -1, always last; setCurrentDistance also falls back to it for
        // distances not in the list.
        result.add(
            Distance(-1, "전 체")
        )

        return result
    }

    /**
     * Redraws only on an actual change; it neither notifies the listener nor checks that newValue
     * is a valid index.
     */
    private fun setProgress(newValue: Int) {
        if (progress != newValue) {
            progress = newValue
            invalidate()
        }
    }

    // for intercept scroll view's touch scroll
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While a gesture is down, the parent may not take it over for scrolling; the flag is
        // cleared again on ACTION_UP.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Paint colours are set from the state lists here, which the lists' setters call through
        // refreshDrawableState. The second argument is used when no state matches.
        thumbPaint.color = thumbColorStateList.getColorForState(drawableState, Color.LTGRAY)
        thumbStrokePaint.color =
            thumbStrokeColorStateList.getColorForState(drawableState, Color.DKGRAY)

        trackPaint.color = trackColorStateList.getColorForState(drawableState, Color.WHITE)
        trackBackgroundPaint.color =
            trackBackgroundColorStateList.getColorForState(drawableState, Color.GRAY)
        trackStrokePaint.color =
            trackStrokeColorStateList.getColorForState(drawableState, Color.GRAY)

        stepPointPaint.color =
            stepPointColorStateList.getColorForState(drawableState, Color.BLACK)

        labelPaint.color =
            labelTextColor.getColorForState(drawableState, Color.GRAY)
    }

    /**
     * Layout values written by onMeasure and read by onDraw; the distance between adjacent steps
     * is labelWidth + labelSpace.
     */
    private var trackStep = 0f
    private var labelWidth = 0f
    private var labelSpace = 0f
    private var trackStart = 0f
    private var trackEnd = 0f
    /**
     * Index into distanceList of the selected step.
     */
    private var progress = 0

    /**
     * Height is the slider area plus two insets, the bottom margin and the label's full font box,
     * and the width is the spec size whatever its mode. When the view is not visible it measures 0
     * by 0 and leaves the cached layout values as they were.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (visibility == View.VISIBLE && distanceList.isNotEmpty()) {
            val width = MeasureSpec.getSize(widthMeasureSpec)

            // Despite its name, this is the usable width after removing the stroke gap on both
            // sides.
            val thumbSize = width - trackGapFromStroke * 2
            val seekbarHeight = max(trackHeight, thumbRadius * 2f)
            val fontMetrics = labelPaint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            val height = seekbarHeight + space * 2 + seekBarMarginBottom + textHeight

            val maxLabelWidth = distanceList.maxOf { labelPaint.measureText(it.label) }

            // Each label slot gets at most an equal share of the width, so the widest label cannot
            // claim more than one share.
            labelWidth = min(maxLabelWidth, (thumbSize - space * 2) / distanceList.size)

            // labelSpace
            labelSpace =
                (thumbSize - (space + max(thumbRadius - (labelWidth / 2), 0f)) * 2 - (labelWidth * distanceList.size)) / (distanceList.size - 1)

            // track info
            val lastMargin = max(thumbRadius - (labelWidth / 2), 0f)
            // lastMargin is the extra inset needed when the thumb is wider than half a label.
            // trackStart puts step 0 half a label plus that margin from the left, and trackEnd
            // mirrors it. With labelSpace above, labelWidth + labelSpace works out to exactly
            // (trackEnd - trackStart) / (n - 1), and n is at least 2 because the max and -1
            // entries always exist.
            trackStart = space + (labelWidth / 2) + lastMargin
            trackEnd = thumbSize - trackStart

            // touch event
            val trackStep = (trackEnd - trackStart - trackGapFromStroke * 2) / (distanceList.size - 1)
            // The boundaries are the first step, the midpoints between consecutive steps and the
            // last step, so each zone is the half-step around one step. Example: with ends at 10
            // and 110 and 11 steps, trackStep is 10 and the boundaries are 10, 15, 25, ..., 105,
            // 110, giving 11 zones.
            touchEventSteps.clear()
            touchEventSteps.add(trackStart + trackGapFromStroke)
            var loop = 0
            while (true) {
                val currentStep =
                    trackStart + trackGapFromStroke + (trackStep / 2) + (loop++ * trackStep)

                // Stops after the midpoint before the last step, because the next one would lie
                // half a step past the end.
                if (currentStep > trackEnd - trackGapFromStroke) {
                    break
                }

                touchEventSteps.add(currentStep)
            }
            touchEventSteps.add(trackEnd - trackGapFromStroke)

            // toInt truncates a fractional height.
            setMeasuredDimension(width, height.toInt())
        } else {
            setMeasuredDimension(0, 0)
        }
    }

    /**
     * Parts are painted in order, each over the earlier ones: background, optional stroke, clipped
     * fill, thumb, step dots and label. All positions come from the last onMeasure.
     */
    override fun onDraw(canvas: Canvas) {
        if (distanceList.isEmpty()) {
            return
        }
        val seekbarHeight = max(trackHeight, thumbRadius * 2f)
        val centerY = space + seekbarHeight / 2f

        val trackTop = space + (seekbarHeight - trackHeight) / 2f
        val trackBottom = trackTop + trackHeight
        // Thumb x of the selected step, shifted by the stroke gap; for example, progress 2 with
        // trackStart 20, gap 0 and pitch 30 gives 80.
        val currentCenterX = trackStart + trackGapFromStroke + ((labelWidth + labelSpace) * progress)

        canvas.drawRoundRect(
            trackStart,
            trackTop,
            trackEnd,
            trackBottom,
            trackCornerRadius,
            trackCornerRadius,
            trackBackgroundPaint
        )

        // The mask keeps the alpha byte, so a fully transparent stroke colour, which is the
        // default, draws nothing.
        if (trackStrokePaint.color and -0x1000000 != 0) {
            canvas.drawRoundRect(
                trackStart,
                trackTop,
                trackEnd,
                trackBottom,
                trackCornerRadius,
                trackCornerRadius,
                trackStrokePaint
            )
        }

        // The fill is the full inset rounded bar clipped at the thumb centre, so its left end
        // keeps the round corners while the straight cut on the right lies under the thumb.
        val checkPoint = canvas.save()
        canvas.clipRect(
            trackStart + trackGapFromStroke,
            trackTop + trackGapFromStroke,
            currentCenterX,
            trackBottom - trackGapFromStroke
        )
        try {
            canvas.drawRoundRect(
                trackStart + trackGapFromStroke,
                trackTop + trackGapFromStroke,
                trackEnd - trackGapFromStroke,
                trackBottom - trackGapFromStroke,
                trackCornerRadius,
                trackCornerRadius,
                trackPaint
            )
        } finally {
            // Restoring in finally drops the clip before the thumb and dots are drawn.
            canvas.restoreToCount(checkPoint)
        }

        // thumb draw
        canvas.drawCircle(currentCenterX, centerY, thumbRadius, thumbPaint)
        if (thumbStrokePaint.color and -0x1000000 != 0) {
            canvas.drawCircle(currentCenterX, centerY, thumbRadius, thumbStrokePaint)
        }

        // track step point
        val stepPointCenterY = space + seekbarHeight / 2f
        for (index in distanceList.indices) {
            // Dots are skipped at both ends and under the thumb.
            if (index != progress && index != 0 && index != distanceList.lastIndex) {
                canvas.drawCircle(
                    trackStart + trackGapFromStroke + ((labelWidth + labelSpace) * index),
                    stepPointCenterY,
                    stepPointRadius,stepPointPaint)
            }
        }

        // label draw
        val fontMetrics = labelPaint.fontMetrics
        // This uses the ascent-to-descent box, which is shorter than the top-to-bottom box
        // measured in onMeasure.
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // The label x leaves out the stroke gap that the thumb x includes; only the selected
        // step's label is drawn.
        val labelCenterX = trackStart + ((labelWidth + labelSpace) * progress)
        val labelY = space + seekbarHeight + seekBarMarginBottom + textHeight
        canvas.drawText(distanceList[progress].label, labelCenterX, labelY, labelPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider still returns true, so it consumes touches without acting on them.
        if (!isEnabled)
            return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                // Saved so that ACTION_CANCEL can restore the step held before the gesture.
                previousProgress = progress
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                setProgress(previousProgress)
                // The listener is told the restored distance, since it heard each step during the
                // gesture.
                onDistanceChangedListener?.invoke(distanceList[progress].distanceMeter)
            }
        }

        // Only DOWN and MOVE events of a pressed gesture reach the mapping below; UP returns here,
        // so the lift position is never applied.
        if (!isPressed) {
            return true
        }

        // 실제 아이템이 지정된 위치 외에는 못 움직이게.
        for (i in 0 until touchEventSteps.lastIndex) {
            // An x outside the first and last boundary matches no zone and keeps the current step;
            // an x exactly on a shared boundary matches two zones, and the later index is set
            // last. The listener is called for every matching event, even when the step did not
            // change.
            val currentStep = touchEventSteps[i]
            val nextStep = touchEventSteps[i+1]
            if (currentStep <= event.x && event.x <= nextStep) {
                setProgress(i)
                onDistanceChangedListener?.invoke(distanceList[progress].distanceMeter)
            }
        }

        return true
    }


    /**
     * Step index at the start of the current gesture.
     */
    private var previousProgress = 0

    /**
     * Takes the first entry with this meter value; an unknown distance, or -1, selects the last
     * entry. The listener is not called.
     */
    fun setCurrentDistance(distanceMeter: Int) {
        val position = distanceList.indexOfFirst {
            it.distanceMeter == distanceMeter
        }.let {
            if (it == -1) {
                distanceList.size - 1
            } else {
                it
            }
        }
        setProgress(position)
    }

    /**
     * Ignored when checkDistanceFilterInfo rejects it. The current distance is read before the
     * list is swapped, because progress indexes the old list.
     */
    fun setDistanceFilterInfo(distanceFilterInfo: DistanceFilterInfo) {
        if (!checkDistanceFilterInfo(distanceFilterInfo)) {
            return
        }
        val currentDistance = distanceList[progress].distanceMeter

        this.minDistanceMeter = distanceFilterInfo.driverDistanceFilterMinDistance
        this.maxDistanceMeter = distanceFilterInfo.driverDistanceFilterMaxDistance
        this.distanceIntervalMeter = distanceFilterInfo.driverDistanceFilterDistanceInterval
        this.distanceList = initLabelList()
        // The step of the current distance in the new list, or the -1 entry if it has none.
        setCurrentDistance(currentDistance)

        // The step count, and with it every measured position, may have changed.
        requestLayout()
        invalidate()
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnDistanceChangedListener(onDistanceChangedListener: ((Int) -> Unit)?) {
        this.onDistanceChangedListener = onDistanceChangedListener
    }

    /**
     * Each resource-based colour setter falls back to a fixed colour when the lookup returns null.
     */
    fun setThumbColor(@ColorRes resId: Int) {
        this.thumbColorStateList = ContextCompat.getColorStateList(context,resId) ?: ColorStateList.valueOf(Color.LTGRAY)
    }

    fun setThumbStrokeColor(@ColorRes resId: Int) {
        this.thumbStrokeColorStateList = ContextCompat.getColorStateList(context,resId) ?: ColorStateList.valueOf(Color.DKGRAY)
    }

    fun setTrackColor(@ColorRes resId: Int) {
        // Clears any shader on the track paint so that the solid colour from the list fills the
        // track.
        this.trackPaint.shader = null
        this.trackColorStateList = ContextCompat.getColorStateList(context,resId) ?: ColorStateList.valueOf(Color.WHITE)
    }

    fun setTrackStrokeColor(@ColorRes resId: Int) {
        this.trackStrokeColorStateList = ContextCompat.getColorStateList(context,resId) ?: ColorStateList.valueOf(Color.GRAY)
    }

    fun setStepPointColor(@ColorRes resId: Int) {
        this.stepPointColorStateList = ContextCompat.getColorStateList(context,resId) ?: ColorStateList.valueOf(Color.BLACK)
    }
}
