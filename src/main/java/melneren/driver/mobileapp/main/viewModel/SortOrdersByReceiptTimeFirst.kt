/*
 * Compares home items by receiptTimeTicks so the lowest value sorts first; equal ticks compare as
 * zero.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByReceiptTimeFirst<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return (a as HomeOrderItem).receiptTimeTicks.compareTo((b as HomeOrderItem).receiptTimeTicks)
    }
}
