/*
 * Collects the pre-assignment cancel result by discarding the returned order and calling
 * onCanceled once for each emitted value.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.order.Order

internal class PreAssignCancelCollector(private val onCanceled: () -> Unit): FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        onCanceled()
    }
}
