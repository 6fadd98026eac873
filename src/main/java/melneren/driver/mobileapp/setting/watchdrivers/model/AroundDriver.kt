/*
 * Gson model for one nearby driver. Every field has a default, so a key missing from the JSON
 * leaves 0, 0.0 or an empty string. The key locate_crypt_x maps to longitude and locate_crypt_y
 * maps to latitude.
 */
package melneren.driver.mobileapp.setting.watchdrivers.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AroundDriver (

    @SerializedName("driver_id")
    val driverId: Int = 0,

    @SerializedName("driver_name")
    val driverName: String = "",

    @SerializedName("driver_contact_num")
    val driverContactNum: String = "",

    @SerializedName("locate_crypt_x")
    val longitude: Double = 0.0,

    @SerializedName("locate_crypt_y")
    val latitude: Double = 0.0,

    @SerializedName("is_login")
    val isLogin: Int = 0,

    @SerializedName("working_state_cd")
    val workingState: Int = 0,

    @SerializedName("running_count")
    val runningCount: Int = 0,

    @SerializedName("done_count")
    val doneCount: Int = 0,
)
