/*
 * Puts home items that are assigned or requested, but not checked, ahead of all other items in an
 * ascending sort. Items with the same status compare as equal.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem

class DriverOrderFlagComparator : Comparator<HomeOrderItem> {

    override fun compare(o1: HomeOrderItem, o2: HomeOrderItem): Int {
        /*sorting descending: second item is compared against first*/
        val compare1 = (Order.DriverOrderFlag.ASSIGNED.isEnabled(o2.driverOrderFlag) ||
                Order.DriverOrderFlag.REQUESTED.isEnabled(o2.driverOrderFlag)) &&
                !Order.DriverOrderFlag.CHECKED.isEnabled(o2.driverOrderFlag)

        val compare2 = (Order.DriverOrderFlag.ASSIGNED.isEnabled(o1.driverOrderFlag) ||
                Order.DriverOrderFlag.REQUESTED.isEnabled(o1.driverOrderFlag)) &&
                !Order.DriverOrderFlag.CHECKED.isEnabled(o1.driverOrderFlag)
        // The arguments are swapped. If only o1 is active, compareValues(false, true) is negative,
        // so o1 sorts first. Equal status gives 0.
        return compareValues(compare1, compare2)
    }

}
