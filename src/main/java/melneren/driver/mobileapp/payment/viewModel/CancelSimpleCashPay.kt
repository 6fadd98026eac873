/*
 * Cancels an approved simple cash payment by running startSimpleCashPay with the cancel request
 * type and passing the approved payment along.
 */
package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment

internal suspend fun PaymentViewModel.cancelSimpleCashPay(
    order: Order,
    approvedPayment: ApprovedPayment
) {
    startSimpleCashPay(order, Payment.PayRequestType.TYPE_CANCEL, approvedPayment)
}
