/*
 * Exposes per-order button sizes as a flow: every collect starts a fresh collection of the source,
 * routed through OrderDetailButtonSizeFlowCollector together with the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class OrderDetailButtonSizeFlow(
    private val sourceFlow: Flow<Order>,
    private val viewModel: OrderDetailViewModel
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        sourceFlow.collect(OrderDetailButtonSizeFlowCollector(collector, viewModel))
    }
}
