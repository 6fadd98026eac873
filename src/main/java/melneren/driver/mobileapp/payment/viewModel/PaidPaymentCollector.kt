/*
 * Forwards to its downstream collector only payment infos whose remainAmount is zero or negative;
 * all others are dropped without error.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal class PaidPaymentCollector(
    private val downstream: FlowCollector<PaymentInfo>
) : FlowCollector<PaymentInfo> {
    override suspend fun emit(value: PaymentInfo) {
        if (value.remainAmount <= 0)
            downstream.emit(value)
    }
}
