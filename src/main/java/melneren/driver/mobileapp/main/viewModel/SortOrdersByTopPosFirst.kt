/*
 * Masks each home item's extraFlag with the top-position flag and sorts larger results first.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByTopPosFirst<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val isTopPosA = (a as HomeOrderItem).extraFlag and Order.ExtraFlag.EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS.value
        val isTopPosB = (b as HomeOrderItem).extraFlag and Order.ExtraFlag.EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS.value
        // Comparing B to A reverses the order; items whose masked values match return zero.
        return isTopPosB.compareTo(isTopPosA)
    }
}
