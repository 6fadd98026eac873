/*
 * Holds one point movement row parsed by Gson, plus derived display strings for the signed amount
 * and the remaining balance.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import melneren.driver.mobileapp.utils.FormatterUtil

@Keep
data class  PointMovementHistoryData(
        @SerializedName("date_time") // 날짜
        val dateTime: String,
        @SerializedName("description") // 내용
        val description: String,
        @SerializedName("deposit_amount") // 금액
        val depositAmount: Long,
        @SerializedName("remain_amount") // 잔액
        val remainAmount: Long,
        @SerializedName("memo") // 메모
        val memo: String
) {
    /**
     * Zero and positive amounts get a leading plus, so 500 becomes "+" followed by the formatted
     * 500; negative amounts go to the formatter unchanged, so any minus sign comes from it.
     */
    val pointMovementAmountString get() = if(depositAmount >= 0) "+${FormatterUtil.convertCommaNumberPlusWon(depositAmount)}" else FormatterUtil.convertCommaNumberPlusWon(depositAmount)
    val remainString get() = "잔액 : ${FormatterUtil.convertCommaNumberPlusWon(remainAmount)}"
}
