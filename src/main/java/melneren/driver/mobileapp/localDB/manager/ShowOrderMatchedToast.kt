/*
 * Shows a success toast on the top activity that names the shop of an order whose matching was
 * confirmed.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.utils.ActivityUtil

fun showOrderMatchedToast(order: Order) =
    (ActivityUtil.topActivity as BindingActivity<*>?)?.run {
        // Shop names longer than 8 characters are cut off with an ellipsis
        val orderStoreName =
            if(order.shopLocateName.length > 8) {
                // For example, the 10-character name ABCDEFGHIJ becomes ABCDEFGH…, while a name of
                // exactly 8 characters stays whole.
                order.shopLocateName.let { it.substring(0, 8) + "…" }
            }
            else order.shopLocateName

        toast(
            message = "$orderStoreName 오더의 매칭이 확정되었습니다. ",
            type = CustomToast.ToastType.TYPE_SUCCESS
        )
    }
