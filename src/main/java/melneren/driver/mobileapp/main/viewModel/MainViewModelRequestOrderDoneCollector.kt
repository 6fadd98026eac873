/*
 * Shows the localized order-done success message as a success-styled toast for every emitted
 * value, including null. The order value itself is never read.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

class MainViewModelRequestOrderDoneCollector(val model: MainViewModel) : FlowCollector<Order?> {
    override suspend fun emit(value: Order?) {
        model.viewEvent(
            Toast(
                message = model.context.getString(R.string.msg_order_done_success),
                customToastType = CustomToast.ToastType.TYPE_SUCCESS
            )
        )
    }
}
