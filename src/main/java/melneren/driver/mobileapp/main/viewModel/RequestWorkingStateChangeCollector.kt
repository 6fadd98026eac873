/*
 * Handles a successful working-state change response. It stores the requested state's typeCode in
 * the repository's workingState, then runs the caller's callback, or shows an alert when no
 * callback was given. The response value and the scope are not read. The elvis works as a null
 * check because invoke returns Unit, which is never null, so run executes only when onStateChange
 * is null.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class RequestWorkingStateChangeCollector(
    private val model: MainViewModel,
    private val state: DriverLoginInfo.WorkingState,
    private val onStateChange: (() -> Unit)?,
    private val scope: CoroutineScope
) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        // The state is stored before the callback or alert, so both run after the new code is in
        // place.
        model.repo.workingState.value = state.typeCode

        // Without a caller-supplied callback, report the new state to the user
        onStateChange?.invoke() ?: run {
            // Switching to ACTIVE shows a start-success alert whose dismissal runs the
            // select-receipt callback. Any other state gets a formatted message that includes its
            // typeName.
            if (state == DriverLoginInfo.WorkingState.ACTIVE) {
                model.viewEvent(AlertData(message = model.context.getString(R.string.workingStateChangeToStartSuccess), onDismissCallback = RequestWorkingStateChangeSelectReceiptCallback(model)))
            } else {
                model.viewEvent(AlertData(body = String.format(model.context.getString(R.string.workingStateChangeToOthersSuccess), state.typeName)))
            }
        }
    }
}
