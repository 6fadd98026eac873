/*
 * Routes a swipe on a home order row by the order's state and the swipe direction. Received or
 * assign-requested orders are assigned, but only once the driver's working state is ACTIVE and the
 * dispatch settings allow it. Assigned orders are picked up on a right swipe. Picked-up orders are
 * completed or sent for payment, depending on payment type and customer cost. Any other swipe on
 * these states opens a message to the shop or the customer. States with no branch are ignored.
 */
package melneren.driver.mobileapp.main.viewModel

import androidx.recyclerview.widget.ItemTouchHelper
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order.OrderState
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo.WorkingState
import melneren.driver.mobileapp.payment.model.Payment.PayMethodType
import melneren.driver.mobileapp.setting.chat.model.TargetType

internal suspend fun MainViewModel.onOrderSwiped(homeOrderItem: HomeOrderItem, direction: Int) {
    // stateCodeOf maps the raw state code; codes with no branch fall to the empty else, so the
    // swipe does nothing.
    when (OrderState.stateCodeOf(homeOrderItem.orderState)) {
        /***********************************
         * 접수 상태 주문
         ***********************************/
        OrderState.RECEIPT, OrderState.ASSIGN_REQUESTED -> {

            // 운행상태 체크
            val workingSate =
                WorkingState.typeCodeOf(_workingState.value)

            // A driver who is not ACTIVE is asked to confirm first. Confirming switches to ACTIVE
            // and then replays this swipe.
            if (workingSate != WorkingState.ACTIVE) {
                // The warning text is filled with the driver's current working state name.
                val popupMsg =
                    context.getString(R.string.working_state_not_start_warning_format)
                        .format(workingSate.typeName)

                val positiveButtonText =
                    context.getString(R.string.btn_yes)

                val nagativeButtonText =
                    context.getString(R.string.btn_no)

                // Only a confirm listener is passed; it keeps the swiped item and direction.
                viewEvent(
                    AlertData(
                        confirmButtonText = positiveButtonText,
                        cancelButtonText = nagativeButtonText,
                        body = popupMsg,
                        confirmButtonClickListener = OrderSwipeWorkingStateRequest(this, homeOrderItem, direction)
                    ))

                // Returning here means no assignment request goes out while the driver is not
                // ACTIVE.
                return
            }

            // Direction is ignored in this state, so either swipe asks for assignment. With forced
            // dispatch on, the swipe works only when swipeAllowed is set; otherwise it silently
            // does nothing.
            if (repo.forcedDispatch) {
                if (repo.swipeAllowed) {
                    //주문 배차 요청
                    requestOrderAssign(homeOrderItem.orderId)
                }
            } else {
                //주문 배차 요청
                requestOrderAssign(homeOrderItem.orderId)
            }
        }
        /***********************************
         * 배차 상태 주문
         ***********************************/
        OrderState.ASSIGN -> {
            // Any direction other than RIGHT opens a message to the shop.
            if (direction == ItemTouchHelper.RIGHT) {
                // 픽업 요청
                requestOrderPickUp(homeOrderItem.orderId)
            } else {
                // 메시지 전송
                sendMessage(
                    homeOrderItem.orderId,
                    TargetType.TYPE_SHOP
                )
            }
        }
        /***********************************
         * 픽업 상태 주문
         ***********************************/
        OrderState.PICKUP -> {
            if (direction == ItemTouchHelper.RIGHT) {

                when {
                    // Branch order matters: prepay is tested first, so a prepaid order with
                    // customerCost 5000 still goes straight to the completion dialog.
                    PayMethodType.METHOD_TYPE_PREPAY.match(homeOrderItem.orderPaymentType) -> {
                        // 기사 상세창 오픈
                        showCompleteOrderDialog(homeOrderItem)
                    }
                    // A non-prepaid order with a positive cost fetches payment info first;
                    // PaymentResultHandler receives the result for this item.
                    homeOrderItem.customerCost > 0 -> {
                        // 결제 정보 요청
                        requestPaymentInfo(homeOrderItem, PaymentResultHandler(this, homeOrderItem))
                    }
                    else -> {
                        // 금액 0원 카드의 경우 오더완료 막기
                        if (PayMethodType.METHOD_TYPE_CARD.match(homeOrderItem.orderPaymentType)) {
                            // Reached when the cost is 0 or below. For example, a card order with
                            // cost 0 shows this toast and never opens the completion dialog.
                            viewEvent(Toast("결제 타입이 카드이면서 결제 금액이 0원인 경우 오더를 완료할 수 없습니다.", 1))

                            // The correction dialog is offered only when neither the cost nor the
                            // pay type is locked; if either is locked, the driver gets only the
                            // toast.
                            if (!repo.customerCostEditBlocked && !repo.customerPayTypeEditBlocked) {
                                showPaymentInfoChangeDialog(homeOrderItem)
                            }
                        }
                        // 기사 상세창 오픈
                        else {
                            // A non-card, non-prepaid order with cost 0 or below is completed
                            // directly.
                            showCompleteOrderDialog(homeOrderItem)
                        }
                    }
                }

            } else {
                // In pickup state, a non-right swipe messages the customer rather than the shop.
                sendMessage(
                    homeOrderItem.orderId,
                    TargetType.TYPE_CUSTOMER
                )
            }
        }
        /***********************************
         * 완료 상태 주문
         ***********************************/
        OrderState.DONE -> {
            // The mapping is the reverse of the assigned state: here a right swipe targets the
            // shop.
            val targetType = if (direction == ItemTouchHelper.RIGHT) {
                TargetType.TYPE_SHOP
            } else {
                TargetType.TYPE_CUSTOMER
            }

            sendMessage(
                homeOrderItem.orderId,
                targetType
            )
        }
        else -> {

        }
    }
}
