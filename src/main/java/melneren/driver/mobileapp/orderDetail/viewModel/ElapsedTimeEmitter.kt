/*
 * Builds the remaining-minutes text for an order. A done order emits its done time once and
 * returns. Any other order is recomputed in a loop with no exit, so it ends only by cancellation
 * or an exception. The caller-owned previousElapsedTime ref keeps the last emitted text across
 * calls, so only changed text is emitted.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.utils.getSecond

internal suspend fun FlowCollector<CharSequence>.emitElapsedTime(
    order: Order,
    model: OrderDetailViewModel,
    previousElapsedTime: Ref.ObjectRef<CharSequence>,
) {
    if (Order.OrderState.DONE.match(order.orderState)) return emit(order.getDoneTime())
    while (true) {
        val current = model.timeManager.getCurrentTimeMinuteTicks()
        // This is the order's deadline in minutes. For example, date_2_ticks_sec 600 and
        // shopRequestTime 10 give (600 + 600) / 60 = 20. With current at 15, the text reads 5분.
        val orderTimeInTicksMinute =
            (order.date_2_ticks_sec + (order.shopRequestTime * 60)) / 60

        // A negative shopRequestTime gives empty text in every state.
        val elapsedTime: CharSequence =
            if (order.shopRequestTime < 0) {
                ""
            } else {
                when (Order.OrderState.stateCodeOf(order.orderState)) {
                    Order.OrderState.RECEIPT,
                    Order.OrderState.ASSIGN_REQUESTED,
                    -> "${orderTimeInTicksMinute - current}분"

                    // The remaining minutes are shown in bold, followed by the plain requested
                    // minutes, for example 5분(10분).
                    Order.OrderState.ASSIGN,
                    Order.OrderState.PICKUP,
                    -> {
                        val first = SpannableString.valueOf("${orderTimeInTicksMinute - current}분")
                            .apply {
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                            }
                        val second = SpannableString.valueOf("(${order.shopRequestTime}분)")
                        TextUtils.concat(
                            first,
                            second,
                        )
                    }

                    else -> ""
                }
            }
        if (elapsedTime != previousElapsedTime.element) {
            previousElapsedTime.element = elapsedTime
            emit(elapsedTime)
        }
        // The loop waits getSecond(1) between checks.
        delay(getSecond(1))
    }
}
