/*
 * Feeds order updates into OrderDetailDateTicksFlowCollector to produce a DateTicksInfoContainer
 * stream; collect builds a new collector each time, so every subscriber runs its own collection of
 * the source.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.DateTicksInfoContainer

class OrderDetailDateTicksFlow(
    private val sourceFlow: Flow<Order>,
    private val viewModel: OrderDetailViewModel
): Flow<DateTicksInfoContainer> {
    override suspend fun collect(collector: FlowCollector<DateTicksInfoContainer>) {
        sourceFlow.collect(
            OrderDetailDateTicksFlowCollector(collector, viewModel)
        )
    }
}
