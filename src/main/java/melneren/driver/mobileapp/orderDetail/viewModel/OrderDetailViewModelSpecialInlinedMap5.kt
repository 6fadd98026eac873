/*
 * Wraps an Order flow as an ArvInfoContainer flow; each collect call subscribes to upstream anew
 * through a fresh OrderDetailArvInfoFlowCollector, passing along the same viewModel.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.ArvInfoContainer

class OrderDetailViewModelSpecialInlinedMap5(
    val upstream: Flow<Order>,
    val viewModel: OrderDetailViewModel
) : Flow<ArvInfoContainer> {

    override suspend fun collect(collector: FlowCollector<ArvInfoContainer>) {
        upstream.collect(OrderDetailArvInfoFlowCollector(collector, viewModel))
    }
}
