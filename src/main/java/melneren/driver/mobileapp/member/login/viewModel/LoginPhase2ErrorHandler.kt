/*
 * Handles a failure of the flow that yields the list of LoginCompany. It shows an alert through
 * LoginViewModel instead of emitting a fallback list, and its shape matches the Flow.catch error
 * action.
 */
package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.member.login.model.LoginCompany

/**
 * 로그인 두번째 단계 에러 처리
 */
class LoginPhase2ErrorHandler(private val viewModel: LoginViewModel):
    suspend (FlowCollector<ArrayList<LoginCompany>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ArrayList<LoginCompany>>,
        e: Throwable
    ) {
        // If e.message is null, the body falls back to unknown_error_message. The alert is marked
        // non-cancelable, so the confirm listener sending view event 0 is the expected way out.
        viewModel.viewEvent(
            AlertData(
                body = e.message ?: viewModel.context.getString(R.string.unknown_error_message),
                dialogCancelable = false,
                confirmButtonClickListener =  {
                    viewModel.viewEvent(0)
                }
            ))
    }
}
