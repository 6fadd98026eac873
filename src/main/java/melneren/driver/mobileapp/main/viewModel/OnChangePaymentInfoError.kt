package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

/**
 * Shows a toast with the error message, or a localized unknown-error text when the message is
 * null.
 */
internal suspend fun MainViewModel.onChangePaymentInfoError(err: Throwable) {
    val message = err.message ?: context.getString(R.string.unknown_error_message)
    viewEvent(Toast(message))
}
