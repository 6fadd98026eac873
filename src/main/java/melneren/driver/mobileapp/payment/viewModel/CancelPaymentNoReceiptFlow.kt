package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.ApprovedPayment

/**
 * Cash cancel without a cash receipt: no payment app takes part, the simple cash payment is
 * cancelled on the server. Unit marks the end; the event collector does not forward it.
 */
internal class CancelPaymentNoReceiptFlow(
    private val model: PaymentViewModel,
    private val order: Order,
    private val processedPayment: ApprovedPayment
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        model.cancelSimpleCashPay(order, processedPayment)
        collector.emit(Unit)
    }
}
