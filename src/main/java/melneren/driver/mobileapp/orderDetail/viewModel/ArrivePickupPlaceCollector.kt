/*
 * Handles each response to the arrive-at-pickup-place request. It shows any server message as a
 * success-style toast. When the result code is positive, it adds the arrival bit to the order's
 * stored state flag through the view model's local database manager.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order

internal class ArrivePickupPlaceCollector(private val viewModel: OrderDetailViewModel, private val order: Order):
    FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        // The toast depends only on ret_msg being non-empty, not on ret_cd.
        if(value.ret_msg.isNotEmpty()) {
            viewModel.viewEvent(
                Toast(
                    value.ret_msg,
                    customToastType = CustomToast.ToastType.TYPE_SUCCESS
                )
            )
        }
        // Only a ret_cd above zero counts here, so zero or a negative code leaves the stored flag
        // untouched. OR-ing keeps every bit already set in orderStateFlag.
        if(0L < value.ret_cd) {
            viewModel.localDBManager.updateStateFlag(order.orderId, order.orderStateFlag.or(
                Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value))
        }
    }
}
