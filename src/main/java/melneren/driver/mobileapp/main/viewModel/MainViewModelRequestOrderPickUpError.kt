/*
 * Turns a pickup-request failure into a toast with the throwable's message, or empty text when it
 * is null; nothing is emitted or rethrown.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

class MainViewModelRequestOrderPickUpError(val model: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Order?>, e: Throwable) {
        model.viewEvent(
            Toast(
                message = (e.message ?: ""),
            )
        )
    }
}
