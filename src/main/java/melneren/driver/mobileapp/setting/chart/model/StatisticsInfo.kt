/*
 * A Gson model for one statistics row. `@Keep` and `@SerializedName` keep the field-to-JSON
 * mapping intact after shrinking.
 */
package melneren.driver.mobileapp.setting.chart.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatisticsInfo(
    @SerializedName("date")
    val date: String,

    @SerializedName("total_order_cost")
    val totalOrderCost: Long,

    @SerializedName("count")
    val count: Int
)
