/*
 * An address change failure is shown as a Toast of the error message, with the unknown error
 * string passed to orDefault as its default.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orDefault

internal fun OrderDetailViewModel.showAddressChangeError(e: Throwable) {
    viewEvent(Toast(e.message.orDefault(context.getString(R.string.unknown_error_message))))
}
