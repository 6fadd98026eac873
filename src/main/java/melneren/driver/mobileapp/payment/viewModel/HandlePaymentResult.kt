/*
 * Reacts to a returned payment result by finding its request info, then branching on the result
 * code and its additional command before the result is saved.
 */
package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.payment.PaymentContract.AdditionalCommand
import melneren.driver.mobileapp.payment.model.PaymentResult

internal suspend fun PaymentViewModel.handlePaymentResult(result: PaymentResult) {
    // Matches the request info by nid against the result's reqNid; if none matches, it throws with
    // a localized warning.
    val paymentRequestInfo = paymentRequestInfoMap.values.find {
        it.nid == result.reqNid
    } ?: throw IllegalStateException(context.getString(R.string.wrong_payment_info_warning))

    // Only "0000" counts as success; for other codes, the query and refresh commands hand off and
    // return without saving.
    if (result.resultCode != "0000") {
        when (result.additionalCommand) {
            AdditionalCommand.PAYMENT_QUERY -> {
                startPaymentQuery(paymentRequestInfo)
                return
            }
            AdditionalCommand.REFRESH -> {
                refreshPayment(paymentRequestInfo)
                return
            }
            AdditionalCommand.NONE -> viewEvent(Toast("결제에 실패했습니다. 오류코드 : ${result.resultCode}"))
            AdditionalCommand.DO_NOTHING -> throw IllegalStateException("결제에 실패했습니다. 오류코드 : ${result.resultCode}")
        }
    }
    savePaymentResult(result)
}
