/*
 * When allow is true, it removes the orders whose extra flag has the self-control call bit set.
 * Otherwise it returns the input list instance unchanged, not a copy.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem

/*action when call combine operator*/
internal suspend fun filterReceiptOrders(list: List<HomeOrderItem>, allow: Boolean): List<HomeOrderItem> {
    val afterFilter = if (allow) {
        val filteredList = ArrayList<HomeOrderItem>()
        for (item in list) {

            val isSelfControl = Order.ExtraFlag.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.isEnabled(item.extraFlag)
            if (!isSelfControl) {
                filteredList.add(item)
            }
        }
        filteredList
    }else list
    return afterFilter
}
