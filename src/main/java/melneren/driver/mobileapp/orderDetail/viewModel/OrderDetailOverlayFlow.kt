/*
 * Wraps an order flow so that each collection pipes the source through
 * OrderDetailOverlayFlowCollector, which yields one OrderDetailOverlay per order.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.map.OrderDetailOverlay
import melneren.driver.mobileapp.base.order.Order

class OrderDetailOverlayFlow(private val sourceFlow: Flow<Order>): Flow<OrderDetailOverlay> {
    override suspend fun collect(collector: FlowCollector<OrderDetailOverlay>) {
        sourceFlow.collect(OrderDetailOverlayFlowCollector(collector))
    }
}
