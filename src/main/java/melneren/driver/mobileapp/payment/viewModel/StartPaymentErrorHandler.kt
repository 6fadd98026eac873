/*
 * Turns a throwable into a Toast event emitted to the collector, using its message or, when that
 * is null, the unknown-error string resource.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

internal class StartPaymentErrorHandler(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards Any?>,
        cause: Throwable,
    ) {
        val errorMessage =
            cause.message ?: viewModel.context.getString(R.string.unknown_error_message)
        collector.emit(Toast(errorMessage))
    }
}
