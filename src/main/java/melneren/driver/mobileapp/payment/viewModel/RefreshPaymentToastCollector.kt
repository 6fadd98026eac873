/*
 * Passes each toast sent into this collector to the view model as a view event.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.Toast

internal class RefreshPaymentToastCollector(
    private val viewModel: PaymentViewModel,
) : FlowCollector<Toast> {
    override suspend fun emit(value: Toast) {
        viewModel.viewEvent(value)
    }
}
