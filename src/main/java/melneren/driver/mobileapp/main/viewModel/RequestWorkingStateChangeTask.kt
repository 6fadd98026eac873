/*
 * Runs a driver working-state change. It returns early when the requested code already matches
 * _workingState. It refuses to leave ACTIVE while the local database reports running own orders.
 * Otherwise it collects the repository's change request flow, with failures going to the error
 * handler and successes to the collector.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class RequestWorkingStateChangeTask(
    private val model: MainViewModel,
    private val state: DriverLoginInfo.WorkingState,
    private val onStateChange: (() -> Unit)?
) {
    suspend fun run(scope: CoroutineScope) {
        // Comparing by typeCode makes a repeated request for the current state a silent no-op,
        // with no request and no alert.
        if (state.typeCode == model._workingState.value) {
            return
        }
        // Leaving the active state is refused while own orders are still running
        if (state != DriverLoginInfo.WorkingState.ACTIVE) {
            val runningOrderCount = model.localDBManager.getOwnRunningOrderCount(true)
            if (runningOrderCount > 0) {
                model.viewEvent(AlertData(body = model.context.getString(R.string.workingStateChangeFailHaveRunningOrderWarning)))
                return
            }
        }
        // catch sits before collect, so it handles errors from the upstream request flow; an
        // exception thrown inside the collector itself is not caught here.
        model.repo.requestWorkingStateChange(state.typeCode)
            .catch { RequestWorkingStateChangeErrorHandler(model)(this, it) }
            .collect(RequestWorkingStateChangeCollector(model, state, onStateChange, scope))
    }
}
