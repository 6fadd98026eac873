/*
 * Collector that writes each emitted payment info, null included, into the view model's backing
 * state, replacing the previous value.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal class PaymentInfoCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<PaymentInfo?> {
    override suspend fun emit(value: PaymentInfo?) {
        viewModel._paymentInfo.value = value
    }
}
