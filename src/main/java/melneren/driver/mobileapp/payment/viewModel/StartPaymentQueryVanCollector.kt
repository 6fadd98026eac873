/*
 * Picks from each emitted VanInfo list the first entry whose vanCompanyID equals the request's
 * vanCompanyId and passes it downstream. An empty list, or one without a match, throws
 * IllegalStateException with the wrong-VAN message instead.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

class StartPaymentQueryVanCollector(
    private val downstream: FlowCollector<VanInfo>,
    private val viewModel: PaymentViewModel,
    private val paymentRequestInfo: PaymentRequestInfo
) : FlowCollector<List<VanInfo>> {
    override suspend fun emit(value: List<VanInfo>) {
        downstream.emit(
            value.firstOrNull { it.vanCompanyID == paymentRequestInfo.vanCompanyId }
                ?: throw IllegalStateException(
                    viewModel.context.getString(R.string.wrong_van_warning)
                )
        )
    }
}
