/*
 * Reports by toast that a card order with a zero amount cannot be completed, then may send event
 * 1002.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.base.Toast

private class CardPaymentZeroAmountToastAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(Toast("결제 타입이 카드이면서 결제 금액이 0원인 경우 오더를 완료할 수 없습니다.", 1))
        // Event 1002 is skipped only when both cost and pay type editing are blocked.
        if (!viewModel.customerCostEditBlocked || !viewModel.customerPayTypeEditBlocked) {
            viewModel.viewEvent(1002)
        }
    }
}
