/*
 * Sorts home items by receiptTimeTicks, smallest first; anything other than a HomeOrderItem makes
 * the cast throw.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByReceiptTime<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return (a as HomeOrderItem).receiptTimeTicks.compareTo((b as HomeOrderItem).receiptTimeTicks)
    }
}
