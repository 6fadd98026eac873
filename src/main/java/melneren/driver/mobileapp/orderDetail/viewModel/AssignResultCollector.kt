/*
 * The received Order is ignored, and each emission sends the integer view event 0 to the view
 * model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

internal class AssignResultCollector(private val model: OrderDetailViewModel) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        model.viewEvent(0)
    }
}
