/*
 * Emits one button size per order: a state that stateCodeOf resolves to RECEIPT or
 * ASSIGN_REQUESTED uses the repository's assign ratio, and every other state gets 120.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class OrderDetailButtonSizeFlowCollector (
    private val downstream: FlowCollector<Int>,
    private val viewModel: OrderDetailViewModel
): FlowCollector<Order> {
    override suspend fun emit(value: Order) =
        downstream.emit(
            when(Order.OrderState.stateCodeOf(value.orderState)){
                // The ratio is read again from the repository for every order.
                Order.OrderState.RECEIPT,
                Order.OrderState.ASSIGN_REQUESTED->viewModel.repository.assignButtonSizeRatio
                else -> 120
            }
        )
}
