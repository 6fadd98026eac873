/*
 * Holds one logged payment response whose fields Gson fills from snake_case JSON keys, and turns
 * it into a PaymentResult for a given order. toPaymentResult takes the van from the supplied
 * VanInfo and the order id and division-pay flag from the Order. It returns null instead of a
 * partial result when the van or either type code is not recognised.
 */
package melneren.driver.mobileapp.payment.model

import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.base.order.Order

/**
 * approvedNid is the only nullable field, so a log with no approved record keeps null here, and
 * that null is passed straight on as the second PaymentResult argument.
 */
data class PaymentMissingLog(
    @SerializedName("order_id")          val orderId: Long,
    @SerializedName("req_nid")           val reqNid: Long,
    @SerializedName("pay_type_cd")       val payRequestTypeCD: Int,
    @SerializedName("pay_method_type_cd")val payMethodTypeCD: Int,
    @SerializedName("res_tran_num")      val tranNumber: String,
    @SerializedName("res_tran_type")     val tranType: String,
    @SerializedName("res_card_num")      val cardNumber: String,
    @SerializedName("res_card_name")     val cardName: String,
    @SerializedName("res_total_amount")  val totalAmount: Int,
    @SerializedName("res_tax")           val tax: Int,
    @SerializedName("res_taxfree_cost")  val taxFreeCost: Int,
    @SerializedName("res_tip")           val tip: Int,
    @SerializedName("res_installment")   val installment: String,
    @SerializedName("res_result_cd")     val resultCode: String,
    @SerializedName("res_approval_num")  val approvalNumber: String,
    @SerializedName("res_approval_date") val approvalDate: String,
    @SerializedName("res_acquirer_code") val acquirerCode: String,
    @SerializedName("res_acquirer_name") val acquirerName: String,
    @SerializedName("res_order_num")     val orderNumber: String,
    @SerializedName("res_shop_tid")      val shopTid: String,
    @SerializedName("reg_person_id")     val regPersonId: String,
    @SerializedName("reg_person_name")   val regPersonName: String,
    @SerializedName("van_company_id")    val vanCompanyID: Int,

    @SerializedName("approved_nid")      val approvedNid: Long?
) {
    // Checks run in order (van, then method, then request type), and the first failure returns
    // null, so callers must handle a null result.
    fun toPaymentResult(vanInfo: VanInfo, order: Order): PaymentResult? {
        // The van id comes from the vanInfo parameter, not from this log's vanCompanyID field, and
        // an id that getVanByID cannot resolve ends the conversion.
        val van = Payment.Van.getVanByID(vanInfo.vanCompanyID) ?: return null
        // The when keeps only cash and card; every other code typeCodeOf yields, including a null
        // one, falls to the else branch and returns null.
        val method = when (Payment.PayMethodType.typeCodeOf(payMethodTypeCD)) {
            Payment.PayMethodType.METHOD_TYPE_CASH -> Payment.PayMethodType.METHOD_TYPE_CASH
            Payment.PayMethodType.METHOD_TYPE_CARD -> Payment.PayMethodType.METHOD_TYPE_CARD
            else -> return null
        }
        // Only approve and cancel pass; any other request type code returns null.
        val type = when (Payment.PayRequestType.typeCodeOf(payRequestTypeCD)) {
            Payment.PayRequestType.TYPE_APPROVE -> Payment.PayRequestType.TYPE_APPROVE
            Payment.PayRequestType.TYPE_CANCEL -> Payment.PayRequestType.TYPE_CANCEL
            else -> return null
        }
        // Arguments are positional and must match PaymentResult's constructor order. The
        // division-pay flag is true only when isDivisionPay is 1.
        return PaymentResult(
            reqNid,
            approvedNid,
            van.id,
            van.category,
            order.orderId,
            order.isDivisionPay == 1,
            tranNumber,
            tranType,
            cardNumber,
            cardName,
            "",
            -1,
            totalAmount,
            tax,
            taxFreeCost,
            tip,
            installment,
            resultCode,
            "",
            approvalNumber,
            approvalDate,
            approvalNumber,
            acquirerCode,
            acquirerName,
            "",
            orderNumber,
            shopTid,
            "",
            "",
            "",
            "",
            "",
            method.typeCode,
            type.typeCode
        )
    }
}
