/*
 * Acts on fetched PaymentInfo for an order. A remaining amount of zero or less shows a toast and
 * requests order completion. Any positive remainder opens the payment screen instead.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.payment.model.PaymentInfo

internal class PaymentResultHandler(
    private val viewModel: MainViewModel,
    private val homeOrderItem: HomeOrderItem
) : (PaymentInfo) -> Unit {
    override fun invoke(paymentInfo: PaymentInfo) {
        if (paymentInfo.remainAmount <= 0) {
            viewModel.viewEvent(Toast("이미 결제가 완료되었습니다. 오더를 완료처리 합니다."))
            viewModel.requestOrderDone(homeOrderItem.orderId)
        } else {
            viewModel.goPaymentActivity(homeOrderItem)
        }
    }
}
