/*
 * Holds one payment's full record as a single Serializable value: request and approval ids, VAN
 * company, card or cash-receipt details, amounts with tax, tax-free cost and tip, result code and
 * message, approval data and shop details.
 */
package melneren.driver.mobileapp.payment.model

import java.io.Serializable
import melneren.driver.mobileapp.payment.PaymentContract

/**
 * approvedNid is the only nullable property, so every other value must be supplied when a result
 * is built; because all properties are vals, a changed record needs copy.
 */
data class PaymentResult(
    val reqNid: Long,
    val approvedNid: Long?,
    val vanCompanyId: Int,
    val vanCompanyName: String,
    val orderId: Long,
    val isDivision: Boolean,
    val tranNum: String,
    val tranType: String,
    val cardNum: String,
    val cardName: String,
    val cashReceiptNum: String,
    val cashReceiptType: Int,
    val totalAmount: Int,
    val tax: Int,
    val taxFreeCost: Int,
    val tip: Int,
    val installment: String,
    val resultCode: String,
    val resultMsg: String,
    val approvalNum: String,
    val approvalDate: String,
    val orgApprovalNum: String,
    val acquirerCode: String,
    val acquirerName: String,
    val tranSerialNum: String,
    val orderNum: String,
    val shopTid: String,
    val shop_biz_num: String,
    val shop_name: String,
    val shop_owner: String,
    val shop_address: String,
    val shop_tel: String,
    val payMethodType: Int,
    val payRequestType: Int
) : Serializable {
    // 생성자 밖에 선언되어 equals/hashCode/copy에 포함되지 않음
    var additionalCommand: PaymentContract.AdditionalCommand = PaymentContract.AdditionalCommand.NONE
}
