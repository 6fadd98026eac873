/*
 * Holds customer, company and shop details for a payment, read from JSON by Gson, with each
 * SerializedName tying a snake_case key to a camelCase property.
 */
package melneren.driver.mobileapp.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a key absent from the JSON leaves its
 * Int property at 0 and its String property null, even though the String properties are typed
 * non-null.
 */
data class VanInfo(
    @SerializedName("customer_pay_remain_amount")
    val remainCostAmount: Int,
    @SerializedName("customer_tel_num")
    val customerTelNum: String,
    @SerializedName("customer_email")
    val customerEmailAddress: String,
    @SerializedName("van_company_id")
    val vanCompanyID: Int,
    @SerializedName("van_company_name")
    val vanCompanyName: String,
    @SerializedName("van_tid")
    val shopTID: String,
    @SerializedName("down_password_num")
    val downPasswordNum: String,
    @SerializedName("company_biz_num")
    val companyBusinessNumber: String,
    @SerializedName("company_van_tid")
    val companyVanTID: String,
    @SerializedName("shop_biz_num")
    val shopBusinessNumber: String,
    @SerializedName("shop_ceo_name")
    val shopCeoName: String,
    @SerializedName("shop_tel_num")
    val shopTelNum: String,
    @SerializedName("shop_address")
    val shopAddress: String,
    @SerializedName("shop_name")
    val shopName: String
)
