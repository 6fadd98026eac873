/*
 * Forwards downstream only orders whose state the PICKUP state's match check accepts, discarding
 * every other order.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

internal class PickupOrderCollector(
    private val downstream: FlowCollector<Order>
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        if (Order.OrderState.PICKUP.match(value.orderState))
            downstream.emit(value)
    }
}
