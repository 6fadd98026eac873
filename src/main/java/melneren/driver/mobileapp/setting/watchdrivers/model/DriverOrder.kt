/*
 * Describes one order of a driver as Gson decodes it from JSON, with two locations prefixed dpt
 * and arv, each with a name, an address, an alternative address, a memo and a coordinate pair.
 * Gson fills each field from the snake_case key in its SerializedName, so Kotlin names can differ
 * from the wire keys: crypt_x maps to a longitude field and crypt_y to a latitude field.
 */
package melneren.driver.mobileapp.setting.watchdrivers.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming this class, which Gson builds by
 * reflection.
 */
@Keep
data class DriverOrder(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("order_num") val orderNum: String,
    @SerializedName("state_cd") val stateCd: Int,
    @SerializedName("driver_id") val driverId: Long,
    @SerializedName("company_id") val companyId: Long,
    @SerializedName("shop_name") val shopName: String,
    @SerializedName("dpt_locate_name") val dptLocateName: String,
    @SerializedName("dpt_locate_address") val dptLocateAddress: String,
    @SerializedName("dpt_locate_alternative_address") val dptLocateAlternativeAddress: String,
    @SerializedName("dpt_locate_crypt_x") val dptLongitude: Double,
    @SerializedName("dpt_locate_crypt_y") val dptLatitude: Double,
    @SerializedName("dpt_locate_memo") val dptLocateMemo: String,
    @SerializedName("arv_locate_name") val arvLocateName: String,
    @SerializedName("arv_locate_address") val arvLocateAddress: String,
    @SerializedName("arv_locate_alternative_address") val arvLocateAlternativeAddress: String,
    @SerializedName("arv_locate_crypt_x") val arvLongitude: Double,
    @SerializedName("arv_locate_crypt_y") val arvLatitude: Double,
    @SerializedName("arv_locate_memo") val arvLocateMemo: String,
    @SerializedName("order_distance") val orderDistance: Int,
)
