/*
 * Each overlay list is forwarded downstream only if no overlay's order has the given orderId. A
 * null order never matches, and an empty list is always forwarded.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay

internal class OrderIdFilterCollector(
    private val downstream: FlowCollector<List<OrderDetailRunningOverlay>>,
    private val orderId: Long
) : FlowCollector<List<OrderDetailRunningOverlay>> {
    override suspend fun emit(value: List<OrderDetailRunningOverlay>) {
        if (value.any { it.order?.orderId == orderId }.not()) downstream.emit(value)
    }
}
