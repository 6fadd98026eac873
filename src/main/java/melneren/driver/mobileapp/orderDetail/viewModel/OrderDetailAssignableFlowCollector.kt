/*
 * Maps each order to true when its state code matches the ASSIGN, PICKUP or DONE state and to
 * false otherwise, emitting exactly one boolean per order downstream.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class OrderDetailAssignableFlowCollector(private val downstream:FlowCollector<Boolean>):FlowCollector<Order> {
    override suspend fun emit(value: Order) {
       val order = value
       downstream.emit(order.orderState.let { state->
            Order.OrderState.ASSIGN.match(state) || Order.OrderState.PICKUP.match(state) || Order.OrderState.DONE.match(state)
        })
    }
}
