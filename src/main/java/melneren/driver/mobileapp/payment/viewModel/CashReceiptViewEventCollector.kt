package melneren.driver.mobileapp.payment.viewModel

/** Forwards each value of the cash receipt flow to the view model's view events. */
internal class CashReceiptViewEventCollector(
    private val viewModel: PaymentViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every non-null value goes to viewEvent unchanged; a view event cannot carry null.
        value?.let { viewModel.viewEvent(it) }
    }
}
