/*
 * Maps a VanInfo flow to StartActivity events by collecting the source through a
 * StartPaymentQueryIntentCollector bound to the given collector, request info and view model; each
 * collect call collects the source anew.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

class StartPaymentQueryIntentFlow(
    private val source: Flow<VanInfo>,
    private val paymentRequestInfo: PaymentRequestInfo,
    private val viewModel: PaymentViewModel
) : Flow<StartActivity> {
    override suspend fun collect(collector: FlowCollector<StartActivity>) {
        source.collect(
            StartPaymentQueryIntentCollector(
                collector,
                paymentRequestInfo,
                viewModel
            )
        )
    }
}
