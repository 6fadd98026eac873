/*
 * Holds one day's delivery statistics as read from the daily statistics response and turns them
 * into labelled display strings. Income is not a field. It is derived from the delivery fee minus
 * both insurance premiums, the withholding tax and the fee. Every formatted getter runs its amount
 * through FormatterUtil.convertCommaNumberPlusWon after a label.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.orDefault

@Keep
data class DailyStatisticsData(
    @SerializedName("order_biz_date")
    val date: String,

    @SerializedName("done_count")
    val totalCompleteOrderCount: Int,

    @SerializedName("shop_cost")
    val totalOrderCost: Long,

    @SerializedName("employer_insurance_fee")
    val totalEmploymentInsurancePremium: Long,

    @SerializedName("accident_insurance_fee")
    val totalAccidentInsurancePremium: Long,

    @SerializedName("shop_cost_tax_withholding_amount")
    val totalWithholdingTax: Long,

    @SerializedName("driver_order_fee")
    val totalOrderFee: Long,
) {

    /**
     * 수익금에 표기를 올리는걸 잘 모르겠음
     */
    fun getTotalIncome(): Long {
        // Example: cost 100000, employment 800, accident 700, tax 3300 and fee 5000 give 100000 -
        // 800 - 700 - 3300 - 5000 = 90200. The result goes negative when the deductions exceed the
        // delivery fee.
        return totalOrderCost
            .orDefault(0L) -
                totalEmploymentInsurancePremium.orDefault(0L) -
                totalAccidentInsurancePremium.orDefault(0L) -
                totalWithholdingTax.orDefault(0L) -
                totalOrderFee.orDefault(0L)
    }


    fun getFormattedTotalCompleteOrderCount(): String {
        // Produces a label such as "완료콜 12건" for twelve completed orders.
        return "완료콜 ${totalCompleteOrderCount.orDefault(0)}건"
    }

    fun getFormattedTotalOrderCost(): String {
        return "배달료 : ${FormatterUtil.convertCommaNumberPlusWon(totalOrderCost.orDefault(0L))}"
    }


    fun getFormattedTotalEmploymentInsurancePremium(): String {
        return "고용보험료 : ${FormatterUtil.convertCommaNumberPlusWon(totalEmploymentInsurancePremium.orDefault(0L))}"
    }

    fun getFormattedTotalAccidentInsurancePremium(): String {
        return "산재보험료 : ${FormatterUtil.convertCommaNumberPlusWon(totalAccidentInsurancePremium.orDefault(0L))}"
    }

    fun getFormattedTotalWithholdingTax(): String {
        return "원천세 : ${FormatterUtil.convertCommaNumberPlusWon(totalWithholdingTax.orDefault(0L))}"
    }

    fun getFormattedTotalOrderFee(): String {
        return "수수료 : ${FormatterUtil.convertCommaNumberPlusWon(totalOrderFee.orDefault(0L))}"
    }

    /**
     * The amount is recomputed from the five stored amounts on every call, so this label always
     * agrees with getTotalIncome.
     */
    fun getFormattedTotalIncome(): String {
        return "수익금 : ${FormatterUtil.convertCommaNumberPlusWon(getTotalIncome())}"
    }


}
