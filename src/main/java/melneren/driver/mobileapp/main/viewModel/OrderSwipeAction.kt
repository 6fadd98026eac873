/*
 * This function object calls onOrderSwiped with the stored order item and swipe direction,
 * deferring the swipe handling until it is invoked.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem

internal class OrderSwipeAction(
    private val viewModel: MainViewModel,
    private val homeOrderItem: HomeOrderItem,
    private val direction: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onOrderSwiped(homeOrderItem, direction)
    }
}
