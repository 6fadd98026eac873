/*
 * Collects the forced-assignment denial result by ignoring the returned order and running onDeny
 * once per emitted value.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.order.Order

internal class ForceAssignDenyCollector(private val onDeny: () -> Unit): FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        onDeny()
    }
}
