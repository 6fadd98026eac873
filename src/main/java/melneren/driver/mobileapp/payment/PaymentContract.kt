/*
 * Holds shared types for the payment flow: a four-value command enum, two data classes wrapping
 * dialog payloads (one payment request, or a list of approved payments), and two distinct integer
 * result codes.
 */
package melneren.driver.mobileapp.payment

import java.util.ArrayList

import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo

interface PaymentContract {

    enum class AdditionalCommand {
        NONE,
        DO_NOTHING,
        PAYMENT_QUERY,
        REFRESH,
    }

    data class UseOldPaymentInfoWarningDialogInfo(
        val requestInfo: PaymentRequestInfo,
    )

    data class SendReceiptDialogInfo(
        val paymentList: ArrayList<ApprovedPayment>
    )

    companion object {
        const val PAYMENT_DONE = 1
        const val ACTIVITY_CLOSE = 0
    }
}
