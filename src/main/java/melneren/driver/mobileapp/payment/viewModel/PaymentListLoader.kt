/*
 * Forwards every payment list that the view model's repository yields for the order's orderId into
 * the collector; emitAll suspends until that repository flow completes.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.ApprovedPayment

class PaymentListLoader(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ArrayList<ApprovedPayment>>, value: Order) {
        collector.emitAll(
            viewModel.repo.requestPaymentList(value.orderId)
        )
    }
}
