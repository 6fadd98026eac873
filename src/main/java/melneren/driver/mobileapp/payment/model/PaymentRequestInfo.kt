/*
 * Models a payment request record, either card or cash, that Gson reads from JSON, and can turn
 * one into a PaymentResult with filled-in placeholder values. The sealed base class holds the
 * fields both kinds share. Its constructor properties are marked transient, and Gson skips
 * transient fields, so only the subclasses' overriding fields carry the JSON names and no name is
 * declared twice. makeDummyResult reads the shared fields, checks the runtime subtype for the
 * cash-only receipt data, and combines them with an Order and VanInfo.
 */
package melneren.driver.mobileapp.payment.model

import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.utils.maskFromBack
import java.util.Locale
import kotlin.math.roundToInt

sealed class PaymentRequestInfo(
    @Transient open val nid: Long,                  // 결제 인덱스
    @Transient open val oid: Long,                  // 오더 인덱스 (오더 번호아님)
    @Transient open val payRequestType: Int,        // 결제의 종류
    @Transient open val requestAmount: Int,         // 결제요청 금액
    @Transient open val taxFreeCost: Int,           // 면세금액
    @Transient open val vanCompanyId: Int,          // Van 회사 코드 (Payment.Van 인덱스 값)
    @Transient open val vanCompanyName: String,     // Van 회사 이름
    @Transient open val approvedNid: Long?,         // Approved Index
    @Transient open val approvalNumber: String?,    // 결제 성공 후, 승인번호
    @Transient open val approvalDate: String?,      // 결제 성공 후, 승인 일자
    @Transient open val isOld: Boolean,             // Is old record
    @Transient open val regDatetime: String         // 결제요청 일자 및 시간
) {
    /**
     * Returns null when the van id resolves to VAN_UNKNOWN, or when the van is known but not one
     * of the four handled in the when below. Otherwise it builds one PaymentResult from this
     * record plus the order's id, number and division flag and the shop TID. Most other positional
     * arguments are fixed empty strings or constants.
     */
    fun makeDummyResult(order: Order, vanInfo: VanInfo): PaymentResult? {
        val companyId = vanCompanyId
        val company = Payment.Van.getVanByID(companyId)
        return if (company != Payment.Van.VAN_UNKNOWN) {
            val cashReceiptType: Int
            val cancelReason: String
            val cancelCarNo: Int
            // Only a cash record has a receipt type and number. Its masked receipt number goes
            // into the cancel-reason slot, with "" if the mask returns null, and cancelCarNo is 0.
            // A card record gets type 0, "-" and 1.
            if (this is CashPaymentRequestInfo) {
                cashReceiptType = this.cashReceiptType
                cancelReason = maskFromBack(this.cashReceiptNumber, 4, 4) ?: ""
                cancelCarNo = 0
            } else {
                cashReceiptType = 0
                cancelReason = "-"
                cancelCarNo = 1
            }
            // The oid is zero-padded to ten digits, so 42 becomes "0000000042". The VAT argument
            // rounds (requestAmount - taxFreeCost) / 11. For example, 11000 with 2200 tax-free
            // gives 8800 / 11 = 800.
            val result = PaymentResult(
                nid,
                approvedNid,
                company.id,
                company.category,
                order.orderId,
                order.isDivisionPay == 1,
                String.format(Locale.KOREA, "%010d", oid),
                when (company) {
                    // The else branch is a return from makeDummyResult itself, so a van without a
                    // code here makes the whole call return null.
                    Payment.Van.VAN_KIS -> "pay"
                    Payment.Van.VAN_NICE_NETFINE -> "0201"
                    Payment.Van.VAN_NICE_POSBANK -> "0201"
                    Payment.Van.VAN_NICE_MELNEREN -> "0201"
                    else                 -> return null
                },
                "",
                "",
                cancelReason,
                cashReceiptType,
                requestAmount,
                // 부가세: 면세금액을 제외한 금액의 1/11 (반올림)
                ((requestAmount - taxFreeCost) / 11.0).roundToInt(),
                taxFreeCost,
                0,
                "",
                "0000",
                "D",
                "",
                "",
                "",
                "",
                "",
                "",
                order.orderNumber,
                vanInfo.shopTID,
                "",
                "",
                "",
                "",
                "",
                cancelCarNo,
                payRequestType,
            )
            result
        } else {
            null
        }
    }

    /**
     * These are unchecked casts, so calling one on the other subtype throws ClassCastException.
     * Check the type first, or use a `when` on the sealed class.
     */
    fun toCard() = this as CardPaymentRequestInfo
    fun toCash() = this as CashPaymentRequestInfo

    /**
     * The JSON keys are snake_case. The key "record_state" is read into the Boolean isOld.
     */
    data class CardPaymentRequestInfo(
        @SerializedName("nid"              ) override val nid             : Long,
        @SerializedName("oid"              ) override val oid             : Long,
        @SerializedName("pay_request_type" ) override val payRequestType  : Int,
        @SerializedName("request_amount"   ) override val requestAmount   : Int,
        @SerializedName("taxfree_cost"     ) override val taxFreeCost     : Int,
        @SerializedName("van_company_id"   ) override val vanCompanyId    : Int,
        @SerializedName("van_company_name" ) override val vanCompanyName  : String,
        @SerializedName("approved_nid"     ) override val approvedNid     : Long?,
        @SerializedName("approval_number"  ) override val approvalNumber  : String?,
        @SerializedName("approval_date"    ) override val approvalDate    : String?,
        @SerializedName("record_state"     ) override val isOld           : Boolean,
        @SerializedName("reg_datetime"     ) override val regDatetime     : String,
        @SerializedName("installment"      ) val installment              : Int,
    ) : PaymentRequestInfo(nid, oid, payRequestType, requestAmount, taxFreeCost, vanCompanyId, vanCompanyName, approvedNid, approvalNumber, approvalDate, isOld, regDatetime) {
        /**
         * The label is looked up again from the installment code on every read, through
         * CardPayment.Installment.typeValueOf.
         */
        val installmentString get() = CardPayment.Installment.typeValueOf(installment).typeString

    }

    /**
     * Same shared keys as the card variant, plus the receipt type and receipt number that
     * makeDummyResult reads.
     */
    data class CashPaymentRequestInfo(
        @SerializedName("nid"              ) override val nid             : Long,
        @SerializedName("oid"              ) override val oid             : Long,
        @SerializedName("pay_request_type" ) override val payRequestType  : Int,
        @SerializedName("request_amount"   ) override val requestAmount   : Int,
        @SerializedName("taxfree_cost"     ) override val taxFreeCost     : Int,
        @SerializedName("van_company_id"   ) override val vanCompanyId    : Int,
        @SerializedName("van_company_name" ) override val vanCompanyName  : String,
        @SerializedName("approved_nid"     ) override val approvedNid     : Long?,
        @SerializedName("approval_number"  ) override val approvalNumber  : String?,
        @SerializedName("approval_date"    ) override val approvalDate    : String?,
        @SerializedName("record_state"     ) override val isOld           : Boolean,
        @SerializedName("reg_datetime"     ) override val regDatetime     : String,
        @SerializedName("cash_receipt_type") val cashReceiptType  : Int,
        @SerializedName("cash_receipt_num" ) val cashReceiptNumber: String,
    ) : PaymentRequestInfo(nid, oid, payRequestType, requestAmount, taxFreeCost, vanCompanyId, vanCompanyName, approvedNid, approvalNumber, approvalDate, isOld, regDatetime) {
        /**
         * Resolved on every access from the integer code through
         * Payment.CashReceiptType.typeCodeOf.
         */
        val cashReceiptTypeString get() = Payment.CashReceiptType.typeCodeOf(cashReceiptType).typeName

    }
}
