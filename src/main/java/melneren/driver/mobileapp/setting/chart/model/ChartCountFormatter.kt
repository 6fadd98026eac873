/*
 * Labels each point with its y value truncated to an integer plus "건", so 3.9 shows "3건"; a null
 * entry shows "0건".
 */
package melneren.driver.mobileapp.setting.chart.model

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartCountFormatter : ValueFormatter(){
    override fun getPointLabel(entry: Entry?): String {
        return entry?.let {
            "${it.y.toInt()}건"
        } ?: "0건"
    }
}
