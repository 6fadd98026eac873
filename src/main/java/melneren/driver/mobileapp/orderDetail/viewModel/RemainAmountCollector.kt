/*
 * For each order, sets the view model's payment info to the remaining amount from the repository,
 * or to null.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import melneren.driver.mobileapp.base.order.Order

private class RemainAmountCollector(
    private val viewModel: OrderDetailViewModel,
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        viewModel._paymentInfo.value =
            if (Order.OrderState.PICKUP.match(value.orderState) || Order.OrderState.DONE.match(value.orderState)) {
                viewModel.repository.getRemainAmount(value.orderId).first()
            } else {
                null
            }
    }
}
