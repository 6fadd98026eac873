/*
 * Wraps a source flow of overlay lists so that every collection goes through
 * OrderIdFilterCollector. Lists containing the given orderId are dropped before they reach the
 * collector.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay

internal class OrderIdFilterFlow(
    private val source: Flow<List<OrderDetailRunningOverlay>>,
    private val orderId: Long
) : Flow<List<OrderDetailRunningOverlay>> {
    override suspend fun collect(collector: FlowCollector<List<OrderDetailRunningOverlay>>) {
        source.collect(OrderIdFilterCollector(collector, orderId))
    }
}
