package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class StartPaymentViewEvents(
    private val viewModel: PaymentViewModel
) : FlowCollector<@JvmSuppressWildcards Any?> {
    /**
     * Every emitted value, including null, is passed to viewEvent.
     */
    override suspend fun emit(value: Any?) {
        viewModel.viewEvent(value)
    }
}
