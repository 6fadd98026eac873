/*
 * Wraps a cold Order flow so that, when it is collected, OrderDetailDptInfoFlowCollector maps each
 * order to a DptInfoContainer using the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.DptInfoContainer

class OrderDetailDptInfoFlow(
    val upstream: Flow<Order>,
    val viewModel: OrderDetailViewModel
) : Flow<DptInfoContainer> {

    /**
     * Each Order yields exactly one DptInfoContainer, in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<DptInfoContainer>) {
        // Each collect call makes a fresh collector and runs upstream again.
        upstream.collect(OrderDetailDptInfoFlowCollector(collector, viewModel))
    }
}
