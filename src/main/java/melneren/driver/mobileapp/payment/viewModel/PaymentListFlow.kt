package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.ApprovedPayment

class PaymentListFlow(
    private val source: Flow<ArrayList<ApprovedPayment>>
) : Flow<List<ApprovedPayment>> {
    /**
     * Each list that the source emits is regrouped by PaymentListCollector before it reaches the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ApprovedPayment>>) {
        source.collect(
            PaymentListCollector(collector)
        )
    }
}
