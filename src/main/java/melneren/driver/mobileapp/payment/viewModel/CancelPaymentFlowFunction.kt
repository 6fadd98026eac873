/*
 * Builds the flow of results for cancelling an approved payment, chosen by its pay method type.
 * Card cancels go through CancelPaymentCardCollector. Cash cancels with a receipt number log a
 * start, then either warn or start the payment. Cash cancels without a receipt number use
 * CancelPaymentNoReceiptFlow.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment

class CancelPaymentFlowFunction(
    private val processedPayment: ApprovedPayment,
    private val model: PaymentViewModel
) {
    suspend operator fun invoke(
        order: Order
    ): Flow<Any> = when (Payment.PayMethodType.typeCodeOf(processedPayment.payMethodType)) {
        Payment.PayMethodType.METHOD_TYPE_CARD -> flow {
            // Each VAN info list emitted becomes one card cancel request, and the collector gets
            // this flow's collector for its output.
            model._vanInfoList
                .map { vanInfoList -> model.cardCancelRequest(order, processedPayment, vanInfoList) }
                .collect(
                    CancelPaymentCardCollector(
                        this,
                        model,
                        order
                    )
                )
        }
        Payment.PayMethodType.METHOD_TYPE_CASH -> if (processedPayment.cashReceiptNum != null) {
            model._vanInfoList.map { vanInfoList ->
                (vanInfoList.firstOrNull {
                    // The VAN must match the one the payment was approved with, or the wrong-VAN
                    // warning is thrown.
                    it.vanCompanyID == processedPayment.vanCompanyId
                } ?: error(model.context.getString(R.string.wrong_van_warning))).let {
                    val logId = model.saveCashReceiptStartLog(
                        order,
                        Payment.PayRequestType.TYPE_CANCEL,
                        processedPayment.nid,
                        processedPayment.cashReceiptType,
                        processedPayment.cashReceiptNum,
                        it
                    )
                    Pair(logId, it)
                }
            }.map { (logId, vanInfo) ->
                if (logId.isOld) {
                    PaymentContract.UseOldPaymentInfoWarningDialogInfo(logId)
                } else {
                    model.startPayment(order, vanInfo, logId)
                }
            }
        } else {
            flow(CancelPaymentNoReceiptFlow(model, order, processedPayment))
        }
        else -> error(model.context.getString(R.string.wrong_payment_type))
    }
}
