package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector

class PaymentViewModelEventCollector<T>(private val viewModel: PaymentViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unit means "done, nothing to show"; every other non-null value becomes a view event.
        if (value != null && value !is Unit) viewModel.viewEvent(value)
    }
}
