/*
 * Handles a failure of the Terms list flow with a LoginViewModel alert. It emits no substitute
 * list to the collector.
 */
package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.Terms

class LoginPhase3TermsErrorHandler(private val viewModel: LoginViewModel):
    suspend (FlowCollector<ArrayList<Terms>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ArrayList<Terms>>,
        e: Throwable
    ) {
        // A null e.message falls back to the unknown-error string. The alert is marked
        // non-cancelable, and its confirm button sends view event 0.
        viewModel.viewEvent(
            AlertData(body = e.message ?: viewModel.context.getString(
            R.string.unknown_error_message), confirmButtonClickListener = {
                viewModel.viewEvent(0)
            }, dialogCancelable = false))
    }
}
