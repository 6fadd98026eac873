package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class StartPaymentViewEvents(
    private val viewModel: PaymentViewModel
) : FlowCollector<@JvmSuppressWildcards Any?> {
    /**
     * Every emitted non-null value is passed to viewEvent; a view event cannot carry null.
     */
    override suspend fun emit(value: Any?) {
        value?.let { viewModel.viewEvent(it) }
    }
}
