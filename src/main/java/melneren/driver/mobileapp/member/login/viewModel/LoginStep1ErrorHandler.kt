/*
 * Handles a failure of the AppInfo flow by raising a non-cancelable LoginViewModel alert. Nothing
 * is emitted downstream.
 */
package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.AppInfo

class LoginStep1ErrorHandler(private val viewModel: LoginViewModel):
    suspend (FlowCollector<AppInfo>, Throwable) -> Unit {
    override suspend fun   invoke(
        collector: FlowCollector<AppInfo>,
        e: Throwable
    ) {
        // The message falls back to unknown_error_message when null. Confirming sends view event
        // 0.
        viewModel.viewEvent(AlertData(body = e.message ?: viewModel.context.getString(
            R.string.unknown_error_message), confirmButtonClickListener = {
                viewModel.viewEvent(0)
        }, dialogCancelable = false))
    }
}
