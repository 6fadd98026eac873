/*
 * Flow that wraps an upstream of VAN lists so each collection runs them through a
 * VanInfoCollector, yielding request and VAN pairs for cancelling the given approved payment.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

internal class VanInfoFlow(
    private val upstream: Flow<List<VanInfo>>,
    private val viewModel: PaymentViewModel,
    private val order: Order,
    private val payment: ApprovedPayment
) : Flow<Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>> {
    /**
     * A new collector is built for each collect call, and any exception it throws ends that
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>>) =
        upstream.collect(VanInfoCollector(collector, viewModel, order, payment))
}
