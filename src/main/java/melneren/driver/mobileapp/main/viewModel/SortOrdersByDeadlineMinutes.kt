/*
 * Sorts HomeOrderItem values in ascending order of (receiptTimeTicks + shopRequestTime * 60) / 60,
 * so the earliest deadline comes first.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByDeadlineMinutes<T>: Comparator<T> {
    /**
     * An element that is not a HomeOrderItem throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        // Ticks 60, request 2: (60 + 120) / 60 = 3; the smaller deadline sorts first.
        val minutesA = ((a as HomeOrderItem).receiptTimeTicks + (a.shopRequestTime * 60)) / 60
        val minutesB = ((b as HomeOrderItem).receiptTimeTicks + (b.shopRequestTime * 60)) / 60
        return minutesA.compareTo(minutesB)
    }
}
