/*
 * Gson-mapped record of one withdraw request with its bank details, state code, amount and two
 * memos, plus a derived combined memo.
 */
package melneren.driver.mobileapp.setting.withdraw.history.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being shrunk or renamed, so Gson can still match its fields to the JSON
 * keys.
 */
@Keep
data class WithdrawHistoryData(
    @SerializedName("date")
    val date: String,
    @SerializedName("back_name")
    val bankName: String,
    @SerializedName("bank_account")
    val bankAccount: String,
    @SerializedName("request_state")
    val requestState :Int,
    @SerializedName("withdraw_request_amount")
    val withdrawRequestAmount: Long,
    @SerializedName("withdraw_request_memo")
    val withdrawRequestMemo: String,
    @SerializedName("withdraw_result_memo")
    val withdrawResultMemo: String
) {
    /**
     * Returns the result memo alone when the request memo is empty; otherwise it joins both with a
     * newline, so "A" and "B" give "A\nB".
     */
    val withdrawMemo
        get() =
            if (withdrawRequestMemo.isNullOrEmpty()) withdrawResultMemo
            else withdrawRequestMemo + "\n" + withdrawResultMemo
}
