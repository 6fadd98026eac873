package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.Payment.PayMethodType.METHOD_TYPE_DIVISION
import melneren.driver.mobileapp.payment.model.PaymentInfo

/**
 * Amounts are taken from the remaining values before the payment type is decided. Branches are
 * checked in order, so a division choice is never overwritten.
 */
internal fun PaymentViewModel.updateFromPaymentInfo(payInfo: PaymentInfo, order: Order) {
    setPayAmount(payInfo.remainAmount)
    setTaxFreeCost(payInfo.remainTaxFreeCost)

    val orderPayMethodType = Payment.PayMethodType.typeCodeOf(order.orderPaymentType)

    when {
        // f: 유저가 선택한 결제 수단이 Null 일 때
        _userSelectedPaymentType.value == null -> {
            // A remainder equal to the customer cost keeps the order's own type. Any other
            // remainder, e.g. 3000 of 10000, selects division.
            _userSelectedPaymentType.value = when (payInfo.remainAmount) {
                // f: 총 결제 금액과 동일할 때
                order.customerCost -> orderPayMethodType
                // f: 동일 금액이 아닐 때
                else -> METHOD_TYPE_DIVISION
            }
        }

        // f: 분할 결제를 선택했을 때 기존 결제 수단을 변경하지 않는다.
        _userSelectedPaymentType.value == METHOD_TYPE_DIVISION -> {
            // do nothing
        }

        // f: 설정되어 있는 유저 결제 수단이 API에서 받은 정보와 다를 때 API에서 받은 정보로 업데이트 한다.
        _userSelectedPaymentType.value != orderPayMethodType && repo.getCustomerPayTypeEditBlocked() -> {
            _userSelectedPaymentType.value = orderPayMethodType
        }
    }

}
