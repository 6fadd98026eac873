/*
 * Wraps an upstream flow so each collection runs through PaidPaymentCollector, keeping only
 * entries with nothing left to pay.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.PaymentInfo

/**
 * 남은 금액이 없는 결제 정보만 걸러내기 위한 flow
 */
internal class PaidPaymentFlow(
    private val upstream: Flow<PaymentInfo>
) : Flow<PaymentInfo> {
    /**
     * Each collect call collects the upstream anew.
     */
    override suspend fun collect(collector: FlowCollector<PaymentInfo>) =
        upstream.collect(PaidPaymentCollector(collector))
}
