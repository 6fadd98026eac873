/*
 * Turns a stream of orders into a stream of ArvInfoContainer values: each collect call subscribes
 * to the source flow and hands every order to a new OrderDetailArvInfoFlowCollector that is given
 * the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.ArvInfoContainer

class OrderDetailArvInfoFlow(
    private val sourceFlow: Flow<Order>,
    private val viewModel: OrderDetailViewModel
): Flow<ArvInfoContainer> {
    override suspend fun collect(collector: FlowCollector<ArvInfoContainer>) {
        sourceFlow.collect(
            OrderDetailArvInfoFlowCollector(collector, viewModel)
        )
    }
}
