/*
 * Turns a throwable into a toast, using a fallback string when its message is null.
 */
package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

internal fun PaymentViewModel.handleSavePaymentResultError(e: Throwable) {
    viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
}
