/*
 * Turns a throwable into a non-cancelable alert whose confirm button emits view event 0.
 */
package melneren.driver.mobileapp.member.login.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData

class SafetyInfoErrorHandler(private val viewModel: LoginViewModel) {
    suspend fun handle(e: Throwable) {
        // Falls back to the localized unknown-error string when the throwable has no message.
        val errorMsg = e.message ?: viewModel.context.getString(R.string.unknown_error_message)
        viewModel.viewEvent(AlertData(
            confirmButtonClickListener = { viewModel.viewEvent(0) },
            dialogCancelable = false,
            body = errorMsg
        ))
    }
}
