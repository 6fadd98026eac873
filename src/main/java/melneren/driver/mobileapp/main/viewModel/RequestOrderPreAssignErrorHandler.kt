/*
 * Error handler for the pre-assign request flow that shows the exception message as a toast
 * through the view model.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class RequestOrderPreAssignErrorHandler(
    private val model: MainViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Order>, e: Throwable) {
        // A null message becomes an empty string, so the toast then has no text.
        model.viewEvent(Toast(e.message.let { message ->
            message ?: ""
        }))
    }
}
