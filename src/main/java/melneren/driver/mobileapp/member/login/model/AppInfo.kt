/*
 * Holds the app version record; @Keep and @SerializedName keep the snake_case JSON keys bound to
 * these properties after shrinking.
 */
package melneren.driver.mobileapp.member.login.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppInfo(
    @SerializedName("app_version")
    val appVersion: Int,
    @SerializedName("is_allow_low_version")
    var allowLowVersion: Int,
    @SerializedName("down_url")
    var downUrl: String,
    @SerializedName("down_file_name")
    var downFileName: String
)
