/*
 * On a successful order completion, it shows a success toast built from a string resource. Then it
 * asks the view model to go to the main activity.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class OrderDoneCollector(private val viewModel: OrderDetailViewModel): FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        viewModel.viewEvent(Toast(viewModel.context.getString(R.string.msg_order_done_success), customToastType = CustomToast.ToastType.TYPE_SUCCESS))
        // The order id comes from the order returned by the flow, not from state held in the view
        // model.
        viewModel.goMainActivity(value.orderId)
    }
}
