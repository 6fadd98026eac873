/*
 * Maps each upstream value to a Boolean. It is true only for an Order in ASSIGN state whose driver
 * flag lacks CHECKED; null or any non-Order value emits false.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class MainViewModelOrderAsFlowCollector<T>(val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val bValue = if (value is Order) {

            Order.OrderState.ASSIGN.match(value.orderState) &&
                    !Order.DriverOrderFlag.CHECKED.isEnabled(value.driverOrderFlag)
        } else {
            false
        }

        downstream.emit(bValue)
    }
}
