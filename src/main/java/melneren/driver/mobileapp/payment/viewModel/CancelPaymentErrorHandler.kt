/*
 * Turns a cancel-payment failure into one Toast emitted on the given collector.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

class CancelPaymentErrorHandler(
    private val model: PaymentViewModel
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any>,
        error: Throwable
    ) {
        // Falls back to the localized unknown-error text when the throwable carries no message.
        flowCollector.emit(Toast(error.message ?: model.context.getString(R.string.unknown_error_message)))
    }
}
