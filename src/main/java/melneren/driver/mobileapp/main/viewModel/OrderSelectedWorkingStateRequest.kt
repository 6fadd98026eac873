/*
 * Requests an ACTIVE working state and passes an OrderSelectedAction as the callback. That
 * callback carries the same item and map-click flag, so the selection can run again through
 * onOrderSelected.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class OrderSelectedWorkingStateRequest(
    private val viewModel: MainViewModel,
    private val item: HomeOrderItem,
    private val isMapButtonClicked: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.requestWorkingStateChange(
            state = DriverLoginInfo.WorkingState.ACTIVE,
            callback = OrderSelectedAction(viewModel, item, isMapButtonClicked)
        )
    }
}
