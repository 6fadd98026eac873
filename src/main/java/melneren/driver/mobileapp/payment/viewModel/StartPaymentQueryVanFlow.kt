/*
 * Narrows a flow of VanInfo lists to single VanInfo values by collecting the source through
 * StartPaymentQueryVanCollector, so each source list yields one matching entry or an exception.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

class StartPaymentQueryVanFlow(
    private val source: Flow<List<VanInfo>>,
    private val viewModel: PaymentViewModel,
    private val paymentRequestInfo: PaymentRequestInfo
) : Flow<VanInfo> {
    override suspend fun collect(collector: FlowCollector<VanInfo>) {
        source.collect(
            StartPaymentQueryVanCollector(collector, viewModel, paymentRequestInfo)
        )
    }
}
