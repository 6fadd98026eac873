/*
 * Collects the receipts to offer in the send dialog and emits them as one view event.
 */
package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment

/**
 * 현재 결제 내역을 확인하고 이를 통해 [PaymentContract.SendReceiptDialogInfo] 를 보내기 위한 함수
 */
internal fun PaymentViewModel.showSendReceiptDialog(
    processedPayment: ApprovedPayment
) {
    val sourcePaymentList = ArrayList<ApprovedPayment>()
    // For a cancellation, the approved payment it cancels is looked up by approvalNid and placed
    // first; if none is found, only the cancellation is sent.
    if (Payment.PayRequestType.TYPE_CANCEL.match(processedPayment.payRequestType)) {
        val originPayment =
            _paymentList.value?.firstOrNull { it.nid == processedPayment.approvalNid }
        originPayment?.let {
            sourcePaymentList.add(it)
        }
    }
    sourcePaymentList.add(processedPayment)
    viewEvent(PaymentContract.SendReceiptDialogInfo(sourcePaymentList))
}
