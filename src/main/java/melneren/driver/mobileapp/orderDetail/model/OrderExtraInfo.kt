/*
 * Keeps planned pickup and done datetimes as unparsed strings from snake_case JSON keys, each
 * defaulting to empty.
 */
package melneren.driver.mobileapp.orderDetail.model

import com.google.gson.annotations.SerializedName

data class OrderExtraInfo(
    @SerializedName("pickup_plan_datetime")
    val pickUpPlanDateTime: String = "",

    @SerializedName("done_plan_datetime")
    val donePlanDateTime: String = ""
)
