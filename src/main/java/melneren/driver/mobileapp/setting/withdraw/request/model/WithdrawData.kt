/*
 * Holds the withdraw screen's account and balance data. Because every field has a default, a field
 * missing from the response keeps -1, an empty string or 0 instead of failing.
 */
package melneren.driver.mobileapp.setting.withdraw.request.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawData(
    @field:SerializedName("bank_code") val bankCode: Int = -1,
    @field:SerializedName("bank_name") val bankName: String = "",
    @field:SerializedName("account_num") val accountNum: String = "",
    @field:SerializedName("account_owner") val accountOwner: String = "",
    @field:SerializedName("remain_point_amount") val remain: Long = 0L,
    @field:SerializedName("remain_minimum") val remainMinimum: Long = 0L
)
