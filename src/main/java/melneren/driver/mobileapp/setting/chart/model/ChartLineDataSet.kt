/*
 * A `LineDataSet` that keeps exactly one highlighted point and is created through the nested
 * `Builder`. `init` applies only the options that were supplied. It gives every entry the default
 * icon and value color, then marks the highlighted index, which starts at the last entry.
 * `highlightPosition` later swaps the icon and value color between the old and new index.
 * `ChartBindingAdapter` calls it whenever a point is tapped.
 */
package melneren.driver.mobileapp.setting.chart.model

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartLineDataSet(
    private val entries: List<Entry>,
    private val defaultPointDrawable: Drawable?,
    private val defaultValueColor: Int?,
    private val highlightedPointDrawable: Drawable?,
    private val highlightedValueColor: Int?,
    private val valueTextSize: Int?,
    private val valueTypeFace: Typeface?,
    private val valueTextFormatter: ValueFormatter?,
    private val lineColor: Int?
) : LineDataSet(entries, "") {

    /**
     * This starts at the last index. For an empty list it is -1, which the guards in `init` skip.
     */
    var highlightedPosition: Int = entries.size - 1

    init {
        /**
         * value color 리스트
         */
        val valueColors = mutableListOf<Int>()

        /**
         * 데이터 포인트 기본 Icon 설정
         */
        defaultPointDrawable?.let {
            // Icons are set on the `Entry` objects themselves, so any other data set built from
            // the same entries shows the same icons.
            for(i in 0 until entryCount){
                getEntryForIndex(i).icon = it
            }
        }

        /**
         * 데이터 포인트 value 색상 기본 설정
         * -> 전체 entry count만큼 리스트 생성, 이하 순서대로 변경.
         */
        defaultValueColor?.let {
            // One color is added per entry so that list index i lines up with entry i.
            for(i in 0 until entryCount){
                valueColors.add(it)
            }
        }

        /**
         * 하이라이트 데이터 포인트 변경
         */
        highlightedPointDrawable?.let {
            if(highlightedPosition >= 0) getEntryForIndex(highlightedPosition).icon = it
        }

        /**
         * 하이라이트 데이터 포인트 value 색상 설정
         */
        highlightedValueColor?.let {
            // The index check also fails when `defaultValueColor` was not given, because the list
            // is then empty, so a highlight color alone has no effect.
            if(highlightedPosition in valueColors.indices) valueColors[highlightedPosition] = it
        }

        /**
         * 데이터 포인트 value typeface 설정
         */
        valueTypeFace?.let { mValueTypeface = it }

        /**
         * 데이터 포인트 value Text size 설정
         */
        valueTextSize?.let { setValueTextSize(it.toFloat()) }

        /**
         * 데이터 포인트 값 포매터 설정
         */
        valueTextFormatter?.let { mValueFormatter = it }

        lineColor?.let {
            // `resetColors` clears the library's default line colors so that only the supplied
            // color is used.
            resetColors()
            mColors.add(it)
        }

        /**
         * YAxis Dependency LEFT 설정
         */
        axisDependency = YAxis.AxisDependency.LEFT

        /**
         * 하이라이트 라인 비활성화
         */
        setDrawHighlightIndicators(false)

        /**
         * value 색상 리스트가 entry 수와 같을 때만 적용
         */
        if(valueColors.size == entries.size) mValueColors = valueColors
    }

    /**
     * 선택된 데이터 index 하이라이트
     */
    fun highlightPosition(position: Int) {
        /**
         * drawable update
         */
        if(this.highlightedPointDrawable != null && this.defaultPointDrawable != null){
            // Both icons must be configured, or the icons stay unchanged. The new icon is set
            // before the old one is reset, so passing the current index leaves that point with the
            // default icon.
            entries[position].icon = this.highlightedPointDrawable
            entries[highlightedPosition].icon = this.defaultPointDrawable
        }

        /**
         * value color update
         */
        if(this.highlightedValueColor != null && this.defaultValueColor != null) {
            // This relies on `mValueColors` being the per-entry list built in `init`, which is
            // only assigned when `defaultValueColor` was given.
            mValueColors[position] = this.highlightedValueColor
            mValueColors[highlightedPosition] = this.defaultValueColor
        }

        // The stored index is updated last so that the swaps above can still read the previous
        // position.
        this.highlightedPosition = position
    }

    /**
     * Each setter stores its option and returns the builder for chaining; options left unset stay
     * null and are skipped by the constructor. Calling `build` again creates a new data set over
     * the same entry list.
     */
    class Builder(private val dataList: List<Entry>) {
        private var defaultPointDrawable: Drawable? = null
        private var defaultValueColor: Int? = null

        private var highlightedPointDrawable: Drawable? = null
        private var highlightedValueColor: Int? = null

        private var valueTextSize: Int? = null
        private var valueTypeFace: Typeface? = null
        private var valueTextFormatter: ValueFormatter? = null

        private var lineColor: Int? = null

        fun defaultPointDrawable(defaultPointDrawable: Drawable?) = apply {
            this.defaultPointDrawable = defaultPointDrawable
        }

        fun defaultValueColor(defaultValueColor: Int) = apply {
            this.defaultValueColor = defaultValueColor
        }

        fun highlightedPointDrawable(highlightedPointDrawable: Drawable?) = apply {
            this.highlightedPointDrawable = highlightedPointDrawable
        }

        fun highlightedValueColor(highlightedValueColor: Int) = apply {
            this.highlightedValueColor = highlightedValueColor
        }

        fun valueTextSize(valueTextSize: Int) = apply {
            this.valueTextSize = valueTextSize
        }

        fun valueTypeFace(typeface: Typeface) = apply {
            this.valueTypeFace = typeface
        }

        fun valueTextFormatter(formatter: ValueFormatter) = apply {
            this.valueTextFormatter = formatter
        }

        fun lineColor(lineColor: Int) = apply {
            this.lineColor = lineColor
        }

        fun build() = run {
            ChartLineDataSet(
                entries = dataList,
                defaultPointDrawable = defaultPointDrawable,
                defaultValueColor = defaultValueColor,
                highlightedPointDrawable = highlightedPointDrawable,
                highlightedValueColor = highlightedValueColor,
                valueTextSize = valueTextSize,
                valueTypeFace = valueTypeFace,
                valueTextFormatter = valueTextFormatter,
                lineColor = lineColor
            )
        }
    }
}
