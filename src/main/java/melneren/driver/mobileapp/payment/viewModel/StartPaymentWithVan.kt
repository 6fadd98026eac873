/*
 * Finds the first VanInfo whose vanCompanyID matches the request's vanCompanyId and starts the
 * payment for the order through the view model, returning its result. With no match it throws
 * IllegalStateException without a message.
 */
package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

internal class StartPaymentWithVan(
    private val viewModel: PaymentViewModel,
    private val paymentRequestInfo: PaymentRequestInfo
) {
    suspend operator fun invoke(order: Order, vanInfos: List<VanInfo>): Any? {
        val vanInfo = vanInfos.firstOrNull {
            it.vanCompanyID == paymentRequestInfo.vanCompanyId
        } ?: throw IllegalStateException()

        return viewModel.startPayment(order, vanInfo, paymentRequestInfo)
    }
}
