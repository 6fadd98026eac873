/*
 * For each emitted Order, sends view event 0 only when the state given at construction is ASSIGN;
 * the emitted order itself is not read.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

internal class StateCancelCollector(private val orderState: Order.OrderState, private val model: OrderDetailViewModel) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        // 배차 취소의 경우
        if (orderState == Order.OrderState.ASSIGN) {
            model.viewEvent(0)
        }
    }

}
