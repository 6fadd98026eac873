/*
 * Holds one unpaid-money history row that Gson maps from snake_case JSON fields, plus a helper
 * that builds the depositor label.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UnpaidMoneyHistoryData(
    @SerializedName("charge_datetime")
    val chargeDateTime: String,
    @SerializedName("charge_type")
    val chargeType: String,
    @SerializedName("remain_amount")
    val remainAmount: Long,
    @SerializedName("deposit_user_name")
    val depositUserName: String,
    @SerializedName("charge_memo")
    val chargeMemo: String
) {
    /**
     * Puts a fixed Korean label before the raw depositor name; the adapter shows the result.
     */
    fun getFormattedDepositUserName() = "입금처 : $depositUserName"
}
