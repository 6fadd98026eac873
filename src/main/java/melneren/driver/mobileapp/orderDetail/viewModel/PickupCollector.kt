/*
 * After a successful pickup, it shows a success toast from a string resource and then sends the
 * integer event 0 to the view model. The emitted order itself is never read.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class PickupCollector(private val viewModel: OrderDetailViewModel): FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        viewModel.viewEvent(Toast(viewModel.context.getString(R.string.msg_pick_up_success), customToastType = CustomToast.ToastType.TYPE_SUCCESS))
        viewModel.viewEvent(0)
    }
}
