/*
 * Styles a `LineChart` when the `initChart` binding attribute is set; the bound value itself is
 * ignored. Grid lines, y-axes, legend and description are hidden, x labels sit at the bottom, and
 * scaling is turned off. A value-selected listener forwards each tap to the first data set's
 * `highlightPosition`. That lets a `ChartLineDataSet` move its highlighted icon and value color to
 * the tapped point.
 */
package melneren.driver.mobileapp.setting.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import androidx.core.content.ContextCompat
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.setting.chart.model.ChartLineDataSet

/**
 * 매출 통계 - 값 차트
 */
@androidx.databinding.BindingAdapter("initChart")
fun LineChart.initChart(value: Any?) {
    this.apply {
        xAxis.apply {
            gridColor = android.graphics.Color.TRANSPARENT
            axisLineColor = android.graphics.Color.TRANSPARENT
            textColor = ContextCompat.getColor(context, R.color.text000)
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 16f
            // A granularity of 1 keeps x labels on whole steps, which matches the integer indices
            // that `ChartAxisFormatter` turns into dates.
            granularity = 1f
        }

        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        legend.isEnabled = false
        description.isEnabled = false

        isScaleEnabled = false

        /**
         * extraOffset setup
         * Added to the final calculated left, top, right and bottom offset.
         */
        setExtraOffsets(35f, 0f, 35f, 10f)

        /**
         * 데이터 포인트 선택 listener - 선택된 데이터 포인트를 하이라이트
         */
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                /**
                 * do nothing
                 */
            }

            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                // This assumes the chart's first data set was built as a `ChartLineDataSet`; any
                // other `LineDataSet` would fail this cast.
                val lineDataSet = lineData.dataSets[0] as ChartLineDataSet

                lineDataSet.apply {
                    // Tapping the point that is already highlighted returns early. Otherwise
                    // `highlightPosition` would set the highlight and then reset the same index to
                    // the default, leaving no point highlighted.
                    if(getEntryIndex(entry) == this.highlightedPosition) return

                    this.highlightPosition(getEntryIndex(entry))
                }
            }

        })
    }
}
