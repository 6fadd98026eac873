/*
 * Handles a failure of the DriverLoginInfo flow by showing a LoginViewModel alert. Nothing is
 * emitted to the collector.
 */
package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

class LoginPhase3LoginInfoErrorHandler(private val viewModel: LoginViewModel):
    suspend (FlowCollector<DriverLoginInfo>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DriverLoginInfo>,
        e: Throwable
    ) {
        // The body is the exception message, or unknown_error_message when it is null. With
        // dialogCancelable false, confirming sends view event 0.
        viewModel.viewEvent(AlertData(
            body = e.message
                ?: viewModel.context.getString(R.string.unknown_error_message),
            confirmButtonClickListener = {
                viewModel.viewEvent(0)
            },
            dialogCancelable = false
        ))
    }

}
