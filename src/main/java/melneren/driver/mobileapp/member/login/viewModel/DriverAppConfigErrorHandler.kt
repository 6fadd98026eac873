/*
 * Turns a failure while loading DriverAppConfig into a LoginViewModel alert. Its shape matches the
 * error action that Flow.catch takes.
 */
package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.DriverAppConfig

class DriverAppConfigErrorHandler(private val viewModel: LoginViewModel) :
    suspend (FlowCollector<DriverAppConfig>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DriverAppConfig>,
        e: Throwable
    ) {
        // Nothing is emitted to the collector. The body is the exception message, or the
        // unknown-error string when the message is null. Confirming sends view event 0.
        viewModel.viewEvent(
            AlertData(
            body = e.message
                ?: viewModel.context.getString(R.string.unknown_error_message),
            confirmButtonClickListener = {
                viewModel.viewEvent(0)
            },
            dialogCancelable = false
        ))
    }
}
