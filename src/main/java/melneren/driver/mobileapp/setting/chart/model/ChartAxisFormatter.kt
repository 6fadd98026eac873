/*
 * Turns x-axis index values into short day or month labels taken from the `StatisticsInfo` list.
 * The index picks a row, the last two characters of its date become the number, and a suffix is
 * chosen by `statisticsType`.
 */
package melneren.driver.mobileapp.setting.chart.model

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import melneren.driver.mobileapp.setting.SettingContract

class ChartAxisFormatter(
    val data: List<StatisticsInfo>,
    private val statisticsType: SettingContract.StatisticsType
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when(statisticsType){
            SettingContract.StatisticsType.RECENT_7DAYS -> { getFormattedLabel(value = value, suffix = "일") }
            SettingContract.StatisticsType.RECENT_3MONTHS -> { getFormattedLabel(value = value, suffix = "월") }
        }
    }

    private fun getFormattedLabel(value: Float, suffix: String): String {
        // Values outside 0 until `data.size` get an empty label, so ticks beyond the data stay
        // blank.
        if(value >= data.size) return ""
        if(value < 0) return ""
        /**
         * 날짜 문자열의 마지막 두 자리 사용, 앞자리 0 제거
         */
        val date = data[value.toInt()].date
        // `toInt` truncates, so 2.7 reads row 2. A date ending in "07" gives "7일" in seven-day
        // mode, and one ending in "12" gives "12월" in three-month mode.
        val dayOfDate = date.substring(date.length - 2)

        return when {
            dayOfDate.startsWith("0") -> dayOfDate.substring(1)
            else -> dayOfDate
        }.let { day ->
            "$day$suffix"
        }
    }
}
