/*
 * Processes a batch of missing payment logs. Each log whose van is known and that converts to a
 * result is saved through the view model, with a callback that bumps a shared refresh counter. The
 * result matching the pending request's nid is remembered. If none matched and the pending request
 * was a cash-receipt one, a locally built result is saved instead.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentMissingLog
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.PaymentResult
import melneren.driver.mobileapp.payment.model.VanInfo

internal class RefreshPaymentCollector(
    private val paymentRequestInfo: PaymentRequestInfo?,
    private val vanInfoList: List<VanInfo>,
    private val order: Order,
    private val viewModel: PaymentViewModel,
    private val refreshCount: Ref.IntRef
): FlowCollector<List<PaymentMissingLog>> {
    override suspend fun emit(value: List<PaymentMissingLog>) {
        // Holds the result that matches the pending request, and stays null while no log matches.
        val result: Ref.ObjectRef<PaymentResult?> = Ref.ObjectRef()
        result.element = null

        value.forEach {
            // Logs whose vanCompanyID is not in vanInfoList are skipped without being saved.
            val van = vanInfoList.find { vanInfo -> vanInfo.vanCompanyID == it.vanCompanyID } ?: return@forEach

            val res = it.toPaymentResult(van, order)
            if (res == null) {
                return@forEach
            }

            // If several logs share the request's nid, the last one wins. Every converted result
            // is saved whether or not it matches.
            if (paymentRequestInfo != null &&
                paymentRequestInfo.nid == res.reqNid) {

                result.element = res
            }

            viewModel.savePaymentResult(
                res = res,
                callback = RefreshCountIncrement(
                    refreshCount = refreshCount
                )
            )
        }

        // Runs only when no saved log matched the pending request.
        if (result.element == null &&
            paymentRequestInfo != null) {

            //현금영수증 발행에 대한 정보는 로컬에서만 저장되가 때문에 로컬에서 데이터를 생성해줘야함
            if (paymentRequestInfo is PaymentRequestInfo.CashPaymentRequestInfo) {

                // This return ends the whole emit when the request's van is unknown.
                val van: VanInfo = vanInfoList.find { it.vanCompanyID == paymentRequestInfo.vanCompanyId } ?: return


                val dummyResult = paymentRequestInfo.makeDummyResult(order, van)

                // makeDummyResult can yield null, in which case nothing is saved and the counter
                // is not bumped.
                if (dummyResult != null) {
                    viewModel.saveCashReceiptResultLog(
                        result = dummyResult,
                        callback = RefreshCountIncrement(
                            refreshCount = refreshCount
                        )
                    )
                }
            }

        }

    }
}
