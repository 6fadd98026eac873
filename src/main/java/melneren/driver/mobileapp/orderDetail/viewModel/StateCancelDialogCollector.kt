/*
 * For each emitted Order, converts its raw orderState through stateCodeOf and sends a
 * StateCancelDialogInfo view event carrying the resulting state.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.OrderDetailContract

internal class StateCancelDialogCollector(private val model: OrderDetailViewModel) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        model.viewEvent(OrderDetailContract.StateCancelDialogInfo(Order.OrderState.stateCodeOf(value.orderState)))
    }
}
