/*
 * Catch handler for the order-completion flow. It shows the exception message as a toast and falls
 * back to the unknown-error string resource when the message is null. It emits nothing downstream.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class OrderDoneErrorHandler(private val viewModel: OrderDetailViewModel): suspend (FlowCollector<Order>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Order>, p2: Throwable) {
        return viewModel.viewEvent(Toast(p2.message ?: viewModel.context.getString(R.string.unknown_error_message)))
    }
}
