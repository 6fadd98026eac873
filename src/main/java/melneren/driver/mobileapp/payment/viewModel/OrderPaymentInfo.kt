/*
 * Streams an order's payment info from the repository into the receiving collector, first updating
 * the view model's amounts and selected payment type from each value.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal suspend fun FlowCollector<PaymentInfo?>.emitOrderPaymentInfo(
    viewModel: PaymentViewModel,
    order: Order
) = viewModel.repo.requestPaymentInfo(order.orderId)
    .onEach { viewModel.updateFromPaymentInfo(it, order) }
    .let { emitAll(it) }
