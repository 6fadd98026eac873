/*
 * Forwards each value emitted into it to the view model as a view event, dropping Unit values.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector

class CancelPaymentViewEventCollector(
    private val model: PaymentViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value !is Unit) {
            model.viewEvent(value)
        }
    }
}
