/*
 * Wraps an Order flow as a flow of nullable TimerViewInfoContainer; each collect call subscribes
 * to upstream anew through a fresh OrderDetailTimerViewsFlowCollector sharing the same viewModel.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.TimerViewInfoContainer

class OrderDetailTimerViewsFlow(
    val upstream: Flow<Order>,
    val viewModel: OrderDetailViewModel
) : Flow<TimerViewInfoContainer?> {

    override suspend fun collect(collector: FlowCollector<TimerViewInfoContainer?>) {
        upstream.collect(OrderDetailTimerViewsFlowCollector(collector, viewModel))
    }
}
