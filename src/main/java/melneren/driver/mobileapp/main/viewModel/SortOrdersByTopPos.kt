/*
 * Ranks home items by their extraFlag masked with EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS, larger
 * masked value first.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByTopPos<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val isTopPosA = (a as HomeOrderItem).extraFlag and
                Order.ExtraFlag.EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS.value
        val isTopPosB = (b as HomeOrderItem).extraFlag and
                Order.ExtraFlag.EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS.value
        // Reversed operands give descending order, so when the flag value is positive, flagged
        // items lead; matching bits compare equal.
        return isTopPosB.compareTo(isTopPosA)
    }
}
