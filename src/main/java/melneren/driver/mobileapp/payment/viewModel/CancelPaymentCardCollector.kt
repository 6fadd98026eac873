package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

/**
 * Card cancel: each cancel start log and its VAN become one UI event (the old-request warning or
 * the payment app call), emitted to the cancel flow.
 */
internal class CancelPaymentCardCollector(
    private val downstream: FlowCollector<Any>,
    viewModel: PaymentViewModel,
    order: Order
) : FlowCollector<Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>> {
    private val startCollector = PaymentStartCollector(
        FlowCollector { event -> downstream.emit(event ?: Unit) },
        viewModel,
        order
    )

    override suspend fun emit(value: Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>) {
        startCollector.emit(value)
    }
}
