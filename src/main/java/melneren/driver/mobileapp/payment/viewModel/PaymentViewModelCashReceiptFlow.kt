/*
 * Builds a one-shot flow for starting a cash receipt payment. It reads the currently selected VAN
 * once, checks it has a shop TID and, for any VAN other than KICC, a non-blank receipt number,
 * then saves a start log through the view model. The logged request then decides whether the flow
 * emits a warning dialog or the result of startPayment.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.VanInfo

/** Validates the selected VAN, saves the cash receipt start log and starts the payment. */
internal class PaymentViewModelCashReceiptFlow(
    private val viewModel: PaymentViewModel,
    private val cashReceiptNumber: String?,
    private val processedPayment: ApprovedPayment,
    private val cashReceiptType: Payment.CashReceiptType
) {

    suspend operator fun invoke(order: Order): Flow<Any?> {
        // take(1) reads only the current value, so this flow emits at most one element and then
        // completes.
        val processedVanInfo = viewModel._userSelectedVanInfo.asStateFlow().take(1).map { value ->
            val vanInfo = value as VanInfo
            // A failure here ends the flow before the start log is saved.
            if (vanInfo.shopTID.isNullOrEmpty()) {
                throw IllegalStateException(viewModel.context.getString(R.string.no_tid_warning))
            }
            if (vanInfo.vanCompanyID != Payment.Van.VAN_KICC.id
            ) {
                // Every VAN except KICC needs a receipt number
                if (cashReceiptNumber.isNullOrBlank()) {
                    throw IllegalStateException(
                        viewModel.context.getString(R.string.payment_wrong_cash_receipt_number)
                    )
                }
            }

            // Request payment start log
            val paymentRequest = viewModel.saveCashReceiptStartLog(
                order,
                Payment.PayRequestType.TYPE_APPROVE,
                processedPayment.nid,
                cashReceiptType.typeCode,
                cashReceiptNumber,
                vanInfo
            )
            Pair(paymentRequest, vanInfo)
        }
        // A request marked old emits the dialog instead of starting a payment, so no payment is
        // started for it here.
        return processedVanInfo.map { (paymentRequest, vanInfo) ->
            if (paymentRequest.isOld) {
                PaymentContract.UseOldPaymentInfoWarningDialogInfo(paymentRequest)
            } else {
                viewModel.startPayment(order, vanInfo, paymentRequest)
            }
        }
    }
}
