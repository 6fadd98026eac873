/*
 * Catch handler for the pre-assignment cancel flow. It shows the exception message as a toast, or
 * the unknown-error string resource when the message is null. onCanceled is not called.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class PreAssignCancelErrorHandler(private val viewModel: OrderDetailViewModel): suspend (FlowCollector<Order>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Order>, p2: Throwable) {
       viewModel.viewEvent(Toast(p2.message ?: viewModel.context.getString(R.string.unknown_error_message)))
    }
}
