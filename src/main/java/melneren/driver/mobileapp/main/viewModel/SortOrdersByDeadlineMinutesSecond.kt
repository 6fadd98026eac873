/*
 * Sorts home items ascending by (receiptTimeTicks + shopRequestTime * 60) / 60; for example, ticks
 * 60 with request 2 yield (60 + 120) / 60 = 3.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import java.util.Comparator

class SortOrdersByDeadlineMinutesSecond<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val deadlineMinutesA =
            ((a as HomeOrderItem).receiptTimeTicks + (a.shopRequestTime * 60)) / 60
        val deadlineMinutesB =
            ((b as HomeOrderItem).receiptTimeTicks + (b.shopRequestTime * 60)) / 60
        return deadlineMinutesA.compareTo(deadlineMinutesB)
    }
}
