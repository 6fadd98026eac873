/*
 * Converts each received VanInfo into a StartActivity event whose intent the view model builds.
 * The VAN is chosen by paymentRequestInfo.vanCompanyId, not by the VanInfo. The three NICE
 * variants share one builder that also receives the VAN, and KIS has its own.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

class StartPaymentQueryIntentCollector(
    private val downstream: FlowCollector<StartActivity>,
    private val paymentRequestInfo: PaymentRequestInfo,
    private val viewModel: PaymentViewModel
) : FlowCollector<VanInfo> {
    override suspend fun emit(value: VanInfo) {
        val intent = when (val van = Payment.Van.getVanByID(paymentRequestInfo.vanCompanyId)) {
            Payment.Van.VAN_NICE_NETFINE, Payment.Van.VAN_NICE_POSBANK, Payment.Van.VAN_NICE_MELNEREN ->
                viewModel.makeNiceQueryIntent(paymentRequestInfo, value, van)
            Payment.Van.VAN_KIS ->
                viewModel.makeKISQueryIntent(paymentRequestInfo, value)
            else -> throw IllegalStateException(viewModel.context.getString(R.string.wrong_van_warning))
        }
        downstream.emit(StartActivity(intent))
    }
}
