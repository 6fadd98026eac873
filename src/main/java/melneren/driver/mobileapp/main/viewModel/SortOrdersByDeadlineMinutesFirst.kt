/*
 * Orders home items by deadline minutes, (receiptTimeTicks + shopRequestTime * 60) / 60, smallest
 * first; ticks 120 and request 5 give 7.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByDeadlineMinutesFirst<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val minutesA = ((a as HomeOrderItem).receiptTimeTicks + (a.shopRequestTime * 60)) / 60
        val minutesB = ((b as HomeOrderItem).receiptTimeTicks + (b.shopRequestTime * 60)) / 60
        return minutesA.compareTo(minutesB)
    }
}
