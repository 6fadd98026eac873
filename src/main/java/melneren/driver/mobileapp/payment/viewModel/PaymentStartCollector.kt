/*
 * Turns each card payment request and its VAN info into one UI event and passes it downstream; a
 * request marked old yields a warning dialog instead of starting payment.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

internal class PaymentStartCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: PaymentViewModel,
    private val order: Order
) : FlowCollector<Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>> {
    override suspend fun emit(value: Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>) {
        val (requestInfo, vanInfo) = value

        // An old request is never started here: only the warning dialog carrying that request is
        // emitted, and startPayment runs just for requests not marked old.
        val uiEvent = when {
            requestInfo.isOld ->
                PaymentContract.UseOldPaymentInfoWarningDialogInfo(
                    requestInfo = requestInfo
                )

            else -> viewModel.startPayment(
                order = order,
                van = vanInfo,
                paymentRequestInfo = requestInfo
            )
        }

        downstream.emit(uiEvent)
    }
}
