/*
 * Models one approved payment record and maps each property to a snake_case JSON key with
 * @SerializedName for Gson, while @Keep stops code shrinking from removing it. Two display strings
 * are computed on every read. dataBody shows the cash receipt number when payMethodType is 0 and
 * the card number otherwise. dataTitle adds a cancel prefix for cancel requests, then the cash
 * receipt type name or the card name.
 */
package melneren.driver.mobileapp.payment.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApprovedPayment(
    @SerializedName("nid")
    val nid: Long,
    @SerializedName("amount")
    val requestAmount: Int,
    @SerializedName("tax_free_amount")
    val taxFreeCost: Int,
    @SerializedName("type")
    val payMethodType: Int,
    @SerializedName("pay_request_type")
    val payRequestType: Int,
    @SerializedName("approval_nid")
    val approvalNid: Long?,
    @SerializedName("approval_number")
    val approvalNumber: String,
    @SerializedName("approval_date")
    val approvalDate: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNum: String,
    @SerializedName("card_installment")
    val installment: Int,
    @SerializedName("cash_receipt_number")
    val cashReceiptNum: String?,
    @SerializedName("cash_receipt_type")
    val cashReceiptType: Int?,
    @SerializedName("van_company_id")
    val vanCompanyId: Int?,
    @SerializedName("tax")
    val tax: Int,
    @SerializedName("shop_name")
    val shopName: String,
    @SerializedName("shop_business_number")
    val shopBusinessNumber: String,
    @SerializedName("shop_phone_number")
    val shopPhoneNumber: String,
    @SerializedName("ceo_name")
    val shopOwnerName: String,
    @SerializedName("shop_address")
    val shopAddress: String,
) {
    // payMethodType 0: 현금 결제
    val dataBody
        get() = if (payMethodType == 0) {
            // A cash payment with no receipt number gives an empty string, not null.
            cashReceiptNum.orEmpty()
        } else {
            cardNum
        }

    val dataTitle
        get() = buildString {
            // Only a payRequestType equal to TYPE_CANCEL's code gets the prefix. Every other code
            // gets none.
            if (payRequestType == Payment.PayRequestType.TYPE_CANCEL.typeCode) {
                append("취소: ")
            }
            append(
                if (payMethodType == 0) {
                    val cashReceiptTypeConsumer = Payment.CashReceiptType.TYPE_CONSUMER.typeCode
                    val cashReceiptTypeBusiness = Payment.CashReceiptType.TYPE_BUSINESS.typeCode
                    // A null cashReceiptType matches neither code. A null or unmatched value falls
                    // through to the plain cash label. For example, a cancelled cash payment with
                    // a null type reads as the prefix followed by that label.
                    if (cashReceiptType != null && cashReceiptType == cashReceiptTypeConsumer) {
                        Payment.CashReceiptType.TYPE_CONSUMER.typeName
                    } else if (cashReceiptType != null && cashReceiptType == cashReceiptTypeBusiness) {
                        Payment.CashReceiptType.TYPE_BUSINESS.typeName
                    } else {
                        "단순 현금"
                    }
                } else {
                    cardName
                }
            )
        }
}
