package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

/** Turns an error of the cash receipt flow into a toast. */
internal class CashReceiptErrorHandler(
    private val viewModel: PaymentViewModel
) {
    suspend fun handle(collector: FlowCollector<Any?>, throwable: Throwable) {
        // An error without a message falls back to the unknown error text, so the toast never gets
        // a null message.
        val localMessage = throwable.message
            ?: viewModel.context.getString(R.string.unknown_error_message)
        collector.emit(Toast(localMessage))
    }
}
