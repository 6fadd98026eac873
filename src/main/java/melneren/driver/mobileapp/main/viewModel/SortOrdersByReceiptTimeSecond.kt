/*
 * Orders home items by ascending receiptTimeTicks; both arguments must be HomeOrderItem instances,
 * or the cast fails.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByReceiptTimeSecond<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return (a as HomeOrderItem).receiptTimeTicks.compareTo((b as HomeOrderItem).receiptTimeTicks)
    }
}
