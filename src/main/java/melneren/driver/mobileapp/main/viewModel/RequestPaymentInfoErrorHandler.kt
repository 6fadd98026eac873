/*
 * Error handler for a payment info flow that shows the exception message as a toast, or the
 * unknown-error string resource when the message is null.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal class RequestPaymentInfoErrorHandler(
    private val model: MainViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PaymentInfo>, e: Throwable) {
        model.viewEvent(Toast(e.message ?: model.context.getString(R.string.unknown_error_message)))
    }
}
