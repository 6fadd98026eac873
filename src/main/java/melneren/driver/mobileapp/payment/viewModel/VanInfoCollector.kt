/*
 * For cancelling an approved card payment, picks from each emitted list the VAN whose company id
 * matches the payment's, saves a cancel start log with the payment's amount, tax-free cost,
 * installment and id, and emits the returned request paired with that VAN downstream.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

internal class VanInfoCollector(
    private val downstream: FlowCollector<Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo>>,
    private val viewModel: PaymentViewModel,
    private val order: Order,
    private val payment: ApprovedPayment
) : FlowCollector<List<VanInfo>> {
    /**
     * The first matching VAN wins; if none match, an empty list included, an IllegalStateException
     * with the localized wrong-VAN message is thrown and nothing is logged or emitted.
     */
    override suspend fun emit(value: List<VanInfo>) {
        (value
            .firstOrNull { van -> van.vanCompanyID == payment.vanCompanyId }
            ?: throw IllegalStateException(viewModel.context.getString(R.string.wrong_van_warning)))
            .let { van ->
                viewModel.saveCardPaymentStartLog(
                    order = order,
                    requestType = Payment.PayRequestType.TYPE_CANCEL,
                    amount = payment.requestAmount,
                    taxFreeCost = payment.taxFreeCost,
                    installment = payment.installment,
                    vanInfo = van,
                    failedRetryBillID = payment.nid
                ) to van
            }.let { downstream.emit(it) }
    }
}
