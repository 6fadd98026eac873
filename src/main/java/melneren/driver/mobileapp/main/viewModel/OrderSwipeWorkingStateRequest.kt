/*
 * Requests an ACTIVE working state and gives the view model an OrderSwipeAction callback. The
 * callback keeps the same item and direction so the swipe can be handled again.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class OrderSwipeWorkingStateRequest(
    private val viewModel: MainViewModel,
    private val homeOrderItem: HomeOrderItem,
    private val direction: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.requestWorkingStateChange(
            state = DriverLoginInfo.WorkingState.ACTIVE,
            callback = OrderSwipeAction(viewModel, homeOrderItem, direction)
        )
    }
}
