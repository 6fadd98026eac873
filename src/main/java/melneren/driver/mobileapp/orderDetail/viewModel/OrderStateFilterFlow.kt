/*
 * Wraps an order flow so that each collect goes through OrderStateFilterCollector, which yields
 * only assigned, picked-up or finished orders.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

private class OrderStateFilterFlow(
    private val upstream: Flow<Order>,
) : Flow<Order> {
    override suspend fun collect(collector: FlowCollector<Order>) {
        upstream.collect(OrderStateFilterCollector(collector))
    }
}
