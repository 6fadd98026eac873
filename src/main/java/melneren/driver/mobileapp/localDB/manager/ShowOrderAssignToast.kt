/*
 * Chooses which toast the top activity shows after an order assignment, based on the order's
 * previous state and its current state flags.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.utils.ActivityUtil

fun showOrderAssignToast(
    oldOrderState: Order.OrderState,
    order: Order
) = (ActivityUtil.topActivity as BindingActivity<*>?)?.run {
    // Branches are checked in order, so a previous PICKUP state wins even when the
    // wait-for-confirm flag is set. Otherwise that flag gives a plain warning toast, and any other
    // case gives a success toast; with no top activity nothing shows and the result is null.
    when {
        oldOrderState == Order.OrderState.PICKUP -> toast(
            message = R.string.msg_pick_up_cancel_success,
            type = CustomToast.ToastType.TYPE_SUCCESS
        )

        Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(order.orderStateFlag) -> toast(
            "매칭 실패시 오더가 취소됩니다."
        )

        else -> toast(
            message = R.string.msg_assign_success,
            type = CustomToast.ToastType.TYPE_SUCCESS
        )
    }
}
