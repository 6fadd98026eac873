/*
 * Turns a failure from changing payment info into a toast on the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orDefault

private suspend fun BaseViewModel.handleChangePaymentInfoError(
    collector: FlowCollector<MelnerenAPICommonResponse>,
    it: Throwable,
) {
    // The toast text is the error's message passed through orDefault, with the localized
    // unknown-error string as the default.
    viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
}
