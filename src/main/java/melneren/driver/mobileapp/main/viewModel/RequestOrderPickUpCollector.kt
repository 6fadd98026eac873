/*
 * Reacts to each order emitted by a pick-up request flow by sending the view model a success toast
 * built from a string resource; the order itself is not read.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class RequestOrderPickUpCollector(
    private val model: MainViewModel
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        model.viewEvent(Toast(model.context.getString(R.string.msg_pick_up_success), customToastType = CustomToast.ToastType.TYPE_SUCCESS))
    }
}
