/*
 * The error message is shown as a Toast, or the unknown error string resource if the message is
 * null.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

internal fun OrderDetailViewModel.showAssignError(e: Throwable) {
    viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
}
