/*
 * Labels each point with its y value truncated to an `Int` and formatted by
 * `FormatterUtil.convertCommaNumberPlusWon`; a null entry shows "0원".
 */
package melneren.driver.mobileapp.setting.chart.model

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import melneren.driver.mobileapp.utils.FormatterUtil

class ChartValueFormatter : ValueFormatter() {
    override fun getPointLabel(entry: Entry?): String {
        return entry?.let {
            FormatterUtil.convertCommaNumberPlusWon(it.y.toInt())
        } ?: "0원"
    }
}
