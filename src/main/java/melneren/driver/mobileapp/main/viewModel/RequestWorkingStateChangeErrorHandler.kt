/*
 * Error handler for the working-state change flow. It shows an alert body, not a toast, with the
 * exception message, or the unknown-error string when the message is null.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.AlertData

internal class RequestWorkingStateChangeErrorHandler(
    private val model: MainViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<MelnerenAPICommonResponse>, e: Throwable) {
        model.viewEvent(AlertData(body = e.message ?: model.context.getString(R.string.unknown_error_message)))
    }
}
