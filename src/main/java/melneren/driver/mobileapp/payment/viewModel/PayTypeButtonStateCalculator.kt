/*
 * Computes the enabled flag and look of the card, cash and split payment buttons from an order, a
 * cash-block flag, the currently chosen pay method and the payment info. Enable flags are set
 * first from the order's own payment type and the remaining amount. Each button's background, text
 * color and typeface are then picked from its enable flag and from whether it matches the chosen
 * type. The three states are returned together in one container.
 */
package melneren.driver.mobileapp.payment.viewModel

import android.graphics.Typeface
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.ResourceIds
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PayTypeButtonState
import melneren.driver.mobileapp.payment.model.PayTypeButtonStateContainer
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentInfo

/**
 * Implements a suspend function type, so an instance can be passed or called wherever such a
 * four-argument suspend lambda is expected.
 */
internal class PayTypeButtonStateCalculator: suspend (Order, Boolean, Payment.PayMethodType?, PaymentInfo) -> PayTypeButtonStateContainer {

    override suspend fun invoke(
        order: Order,
        isCashBlocked: Boolean,
        type: Payment.PayMethodType?,
        info: PaymentInfo
    ): PayTypeButtonStateContainer {
        // Fresh state objects are built on every call, so no state carries over between
        // invocations.
        val cardButtonState: PayTypeButtonState = PayTypeButtonState()
        val cashButtonState: PayTypeButtonState = PayTypeButtonState()
        val divideButtonState: PayTypeButtonState = PayTypeButtonState()

        // A button is enabled only while the remaining amount covers the customer cost. For
        // example, remainAmount 10000 against customerCost 12000 disables both buttons. Any order
        // payment type other than cash or card throws before any state is styled.
        when (Payment.PayMethodType.typeCodeOf(order.orderPaymentType)) {
            Payment.PayMethodType.METHOD_TYPE_CASH -> {
                cardButtonState.enable = !isCashBlocked && info.remainAmount >= order.customerCost
                cashButtonState.enable = info.remainAmount >= order.customerCost
            }
            Payment.PayMethodType.METHOD_TYPE_CARD -> {
                cardButtonState.enable = info.remainAmount >= order.customerCost
                cashButtonState.enable = !isCashBlocked && info.remainAmount >= order.customerCost
            }
            else -> throw Exception()
        }

        // 카드 버튼 처리
        if (!cardButtonState.enable) {
            // The disabled check comes first, so a disabled button is never drawn as selected,
            // even when type is card.
            cardButtonState.backgroundRes = R.drawable.bg_button_payment_type_normal
            cardButtonState.textColorRes = ResourceIds.payTypeButtonDisabledStateTextColorId
            cardButtonState.typefaceStyle = Typeface.NORMAL
        } else if (type == Payment.PayMethodType.METHOD_TYPE_CARD) {
            cardButtonState.backgroundRes = R.drawable.btn_round_bg_green
            cardButtonState.textColorRes = ResourceIds.payTypeButtonSelectedStateTextColorId
            cardButtonState.typefaceStyle = Typeface.BOLD
        } else {
            cardButtonState.backgroundRes = R.drawable.bg_button_payment_type_normal
            cardButtonState.textColorRes = ResourceIds.payTypeButtonNormalStateTextColorId
            cardButtonState.typefaceStyle = Typeface.NORMAL
        }

        // 현금버튼 처리
        if (!cashButtonState.enable) {
            // The same three-way rule as the card button: disabled look first, then selected when
            // type is cash, otherwise normal.
            cashButtonState.backgroundRes = R.drawable.bg_button_payment_type_normal
            cashButtonState.textColorRes = ResourceIds.payTypeButtonDisabledStateTextColorId
            cashButtonState.typefaceStyle = Typeface.NORMAL
        } else if (type == Payment.PayMethodType.METHOD_TYPE_CASH) {
            cashButtonState.backgroundRes = R.drawable.btn_round_bg_green
            cashButtonState.textColorRes = ResourceIds.payTypeButtonSelectedStateTextColorId
            cashButtonState.typefaceStyle = Typeface.BOLD
        } else {
            cashButtonState.backgroundRes = R.drawable.bg_button_payment_type_normal
            cashButtonState.textColorRes = ResourceIds.payTypeButtonNormalStateTextColorId
            cashButtonState.typefaceStyle = Typeface.NORMAL
        }

        // 분할 버튼 처리
        if (type == Payment.PayMethodType.METHOD_TYPE_DIVISION) {
            // The split button's enable flag is never set here, and its look depends only on
            // whether type is division. A null type leaves all three buttons in their normal or
            // disabled look.
            divideButtonState.backgroundRes = R.drawable.btn_round_bg_green
            divideButtonState.textColorRes = ResourceIds.payTypeButtonSelectedStateTextColorId
            divideButtonState.typefaceStyle = Typeface.BOLD
        } else {
            divideButtonState.backgroundRes = R.drawable.bg_button_payment_type_normal
            divideButtonState.textColorRes = ResourceIds.payTypeButtonNormalStateTextColorId
            divideButtonState.typefaceStyle = Typeface.NORMAL
        }

        // Arguments are passed in card, cash, split order.
        return PayTypeButtonStateContainer(cardButtonState, cashButtonState, divideButtonState)
    }
}
