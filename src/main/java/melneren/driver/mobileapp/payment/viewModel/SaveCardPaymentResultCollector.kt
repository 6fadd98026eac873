/*
 * Handles the server reply to saving a card payment result: a ret_cd of 0 shows a save-failure
 * toast, and any other value stores the VAN as default, deletes the locally kept unsent copy, then
 * runs the optional callback.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.payment.model.PaymentResult

internal class SaveCardPaymentResultCollector(
    private val viewModel: PaymentViewModel,
    private val paymentResult: PaymentResult,
    private val callback: (() -> Unit)?,
) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        if (value.ret_cd == 0L) {
            viewModel.viewEvent(Toast(viewModel.context.getString(R.string.fail_to_save_pay_result)))
        } else {
            // 결제가 정상처리 되면 최신 결제사를 저장한다.
            viewModel.setDefaultVanId(paymentResult.vanCompanyId)

            // delete unsent payment result
            viewModel.repo.deleteUnsentPaymentResult(paymentResult.reqNid, paymentResult.payMethodType)

            // The callback runs only after the unsent copy is deleted, and never on the failure
            // branch.
            callback?.invoke()
        }
    }
}
