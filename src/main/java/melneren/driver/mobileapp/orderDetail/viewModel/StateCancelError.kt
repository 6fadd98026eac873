/*
 * Reports a state cancel failure as a Toast view event with the throwable's message, falling back
 * to the unknown-error string when that message is null.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal suspend fun FlowCollector<Order>.stateCancelError(model: OrderDetailViewModel, e: Throwable) {
    model.viewEvent(Toast(e.message ?: model.context.getString(R.string.unknown_error_message)))
}
