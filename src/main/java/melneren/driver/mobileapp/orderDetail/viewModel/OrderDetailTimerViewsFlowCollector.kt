/*
 * Emits one nullable TimerViewInfoContainer per Order, choosing its three flags from the order
 * state, and may start the view model's countdownJob as a side effect before emitting.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.TimerViewInfoContainer

/**
 * Maps an [Order] to the timer view state; starts the countdown while an assign request is pending.
 */
class OrderDetailTimerViewsFlowCollector(
    val downstream: FlowCollector<TimerViewInfoContainer?>,
    val viewModel: OrderDetailViewModel
) : FlowCollector<Order> {

    override suspend fun emit(value: Order) {
        val timerViewInfoContainer: TimerViewInfoContainer?
        when (Order.OrderState.stateCodeOf(value.orderState)) {
            Order.OrderState.RECEIPT -> {
                timerViewInfoContainer = TimerViewInfoContainer(false, false, true)
            }
            Order.OrderState.ASSIGN_REQUESTED -> {
                // The countdown is started only in ASSIGN_REQUESTED when the REQUESTED flag is not
                // set in driverOrderFlag. The second container flag is the same negation, so it is
                // true exactly when start() was called. This call happens on every such emission.
                val enabled = Order.DriverOrderFlag.REQUESTED.isEnabled(value.driverOrderFlag)
                if (!enabled) {
                    viewModel.countdownJob.start()
                }
                timerViewInfoContainer = TimerViewInfoContainer(false, !enabled, true)
            }
            Order.OrderState.ASSIGN, Order.OrderState.PICKUP -> {
                // ASSIGN, PICKUP and DONE all produce the same flags (true, false, false).
                timerViewInfoContainer = TimerViewInfoContainer(true, false, false)
            }
            Order.OrderState.DONE -> {
                timerViewInfoContainer = TimerViewInfoContainer(true, false, false)
            }
            else -> {
                // Unknown states emit null rather than being skipped, so downstream must handle a
                // null container.
                timerViewInfoContainer = null
            }
        }
        downstream.emit(timerViewInfoContainer)
    }
}
