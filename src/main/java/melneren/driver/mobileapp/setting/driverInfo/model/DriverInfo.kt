/*
 * Holds the driver profile parsed from the driver-info response. Gson maps each snake_case JSON
 * key to a Kotlin property through its SerializedName, so renaming a property does not affect
 * parsing, but editing a SerializedName string does.
 */
package melneren.driver.mobileapp.setting.driverInfo.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null. Gson fills fields reflectively and skips Kotlin's null checks, so a
 * response missing a key can still leave null here.
 */
data class DriverInfo(
    @SerializedName("company_name") val companyName: String,
    @SerializedName("company_type_cd") val companyType: Int,
    @SerializedName("driver_name") val driverName: String,
    @SerializedName("account_bank_name") val accountBankName: String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("remain_point_amount") val remainPointAmount: Long,

    @SerializedName("direct_management_agreed") val dmAgreed: Int,

    @SerializedName("bohum_type_cd") val insuranceTypeCode: Int,
    @SerializedName("bohum_type_name") val insuranceTypeName: String,
    @SerializedName("bohum_api_join_url") val insuranceJoinUrl: String,
    @SerializedName("bohum_api_key") val insuranceApiKey: String,
    @SerializedName("bohum_api_cryp_key") val insuranceApiCryptKey: String,
    @SerializedName("bohum_data_cryp_key") val insuranceDataCryptKey: String,
    @SerializedName("bohum_state_cd") val insuranceStateCode: Int,
    @SerializedName("bohum_api_terms_url") val insuranceTermUrl: String,
    @SerializedName("extern_driver_cd") val insuranceDriverCode: String,
)
