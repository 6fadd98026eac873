/*
 * Passes downstream only orders whose state matches assign, pickup or done, and drops all others;
 * OrderStateFilterFlow wraps collectors in it.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

internal class OrderStateFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast throws for any value that is not an Order, so T must be Order at runtime.
        value as Order
        // Only assigned, picked-up or finished orders are passed on.
        if (Order.OrderState.ASSIGN.match(value.orderState) ||
            Order.OrderState.PICKUP.match(value.orderState) ||
            Order.OrderState.DONE.match(value.orderState))
            downstream.emit(value)
    }
}
