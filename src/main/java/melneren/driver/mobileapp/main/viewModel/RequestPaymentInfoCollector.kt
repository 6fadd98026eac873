/*
 * Passes each emitted payment info value unchanged to the caller's callback, so the caller handles
 * it inside the flow's collect.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal class RequestPaymentInfoCollector(
    private val callback: (PaymentInfo) -> Unit
) : FlowCollector<PaymentInfo> {
    override suspend fun emit(value: PaymentInfo) {
        callback(value)
    }
}
