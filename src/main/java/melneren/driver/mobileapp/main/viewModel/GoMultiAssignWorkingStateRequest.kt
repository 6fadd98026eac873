/*
 * Asks the view model to switch the working state to ACTIVE, handing it a GoMultiAssignCallback
 * that calls goMultiAssign when invoked.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class GoMultiAssignWorkingStateRequest(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.requestWorkingStateChange(
            state = DriverLoginInfo.WorkingState.ACTIVE,
            callback = GoMultiAssignCallback(viewModel)
        )
    }
}
