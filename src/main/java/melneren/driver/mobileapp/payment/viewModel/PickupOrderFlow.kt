/*
 * Wraps an order flow so each collection passes through PickupOrderCollector, letting only
 * matching orders reach the collector.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

/**
 * 상차후 오더를 걸러내기 위한 flow
 */
internal class PickupOrderFlow(
    private val upstream: Flow<Order>
) : Flow<Order> {
    override suspend fun collect(collector: FlowCollector<Order>) =
        upstream.collect(PickupOrderCollector(collector))
}
