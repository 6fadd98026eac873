package melneren.driver.mobileapp.member.login.viewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.member.login.model.Terms

class TermsAgreeAction(
    private val viewModel: LoginViewModel,
    private val isAgree: Boolean,
    private val item: Terms
) {
    suspend fun run() {
        // Declining never calls the server; it shows the next term, or goes on when none remains
        // (event 2006 with an empty queue would show an empty terms dialog).
        if (isAgree.not()) {
            if (viewModel.termsList.isEmpty()) viewModel.initFirebase() else viewModel.viewEvent(2006)
            return
        }

        // The catch shows an alert but emits nothing, so firstOrNull() yields null
        // and the steps below do not run.
        val response: MelnerenAPICommonResponse = viewModel.repo.requestTermsAgree(item.nid).catch {
            val errorMsg = it.message ?: viewModel.context.getString(R.string.unknown_error_message)
            viewModel.viewEvent(AlertData(
                confirmButtonClickListener = { viewModel.viewEvent(0) },
                dialogCancelable = false,
                body = errorMsg
            ))
        }.distinctUntilChanged().firstOrNull() ?: return

        // Failed agreement: the term goes back into the queue and the server message is shown
        if (response.ret_cd <= 0) {
            viewModel.termsList.offer(item)
            viewModel.viewEvent(Toast(response.ret_msg))
        }

        // Firebase starts only once no terms remain; otherwise event 2006 is raised again.
        if (viewModel.termsList.isEmpty())
            viewModel.initFirebase()
        else
            viewModel.viewEvent(2006)
    }
}
