/*
 * Shaped like a flow catch action. It rethrows the throwable unchanged, so the error still
 * propagates out of collection instead of being absorbed.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentMissingLog

internal class RefreshPaymentErrorRethrow: suspend (FlowCollector<List<PaymentMissingLog>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PaymentMissingLog>>, e: Throwable) {
        throw e
    }
}
