/*
 * Handles the server reply to saving a cash receipt result like the card collector, minus the
 * default VAN: ret_cd 0 shows a failure toast, and otherwise the unsent copy keyed by reqNid and
 * payMethodType is deleted before the callback runs.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.payment.model.PaymentResult

internal class SaveCashReceiptResultCollector(
    private val viewModel: PaymentViewModel,
    private val paymentResult: PaymentResult,
    private val callback: (() -> Unit)?,
) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        if (value.ret_cd == 0L) {
            viewModel.viewEvent(Toast(viewModel.context.getString(R.string.fail_to_save_pay_result)))
        } else {
            // delete unsent payment result
            viewModel.repo.deleteUnsentPaymentResult(paymentResult.reqNid, paymentResult.payMethodType)

            callback?.invoke()
        }
    }
}
