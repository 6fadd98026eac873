/*
 * Gson model of an order's payment totals, with derived outstanding amounts.
 */
package melneren.driver.mobileapp.payment.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentInfo(
    @SerializedName("customer_cost")
    val customerCost: Int,
    @SerializedName("customer_taxfree_cost")
    val customerTaxFreeCost: Int,
    @SerializedName("paid_amount")
    val paidAmount: Int,
    @SerializedName("paid_taxfree_cost")
    val paidTaxFreeCost: Int,
    @SerializedName("payment_count")
    val paymentCount: Int,
) {
    /**
     * A getter with no backing field, so it is recomputed on every read and Gson ignores it. For
     * example, cost 10000 and paid 4000 give 6000; overpayment gives a negative value.
     */
    val remainAmount get() = customerCost - paidAmount
    val remainTaxFreeCost get() = customerTaxFreeCost - paidTaxFreeCost
}
