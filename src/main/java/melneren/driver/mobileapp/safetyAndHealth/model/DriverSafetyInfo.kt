/*
 * Carries one driver's safety and licensing record as Gson parses it, with each property bound to
 * a snake_case JSON key through @SerializedName.
 */
package melneren.driver.mobileapp.safetyAndHealth.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable strings accept null or absent values, while bikeCheckedExpired and
 * ruleCheckedExpired are plain integers paired with their checked-at strings.
 */
data class DriverSafetyInfo(
    @SerializedName("driver_name")
    val driverName: String,
    @SerializedName("license_type_cd")
    val licenseTypeCd: Int,
    @SerializedName("license_num")
    val licenseNumber: String?,
    @SerializedName("cert_date")
    val certDate: String?,
    @SerializedName("helmet_hash")
    val helmetHash: String?,
    @SerializedName("license_hash")
    val licenseHash: String?,
    @SerializedName("cert_hash")
    val certHash: String?,
    @SerializedName("bike_checked_at")
    val bikeCheckedAt: String?,
    @SerializedName("bike_checked_expired")
    val bikeCheckedExpired: Int,
    @SerializedName("rule_checked_at")
    val ruleCheckedAt: String?,
    @SerializedName("rule_checked_expired")
    val ruleCheckedExpired: Int
)
