package melneren.driver.mobileapp.main.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Response of wda_Driver_CallMoneyGet2 (MainApi.getDriverPoint): the driver's point balance shown in
 * the drawer header. The key is the one the driver-info and withdraw responses use for the same
 * balance.
 */
@Keep
data class DriverPointAmount(
    @SerializedName("remain_point_amount") val pointAmount: Long = 0L
)
