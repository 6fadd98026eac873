/*
 * Wraps an OrderExtraInfo flow as a String flow; each collect call subscribes to upstream anew
 * through a fresh OrderDetailPlanTimeFlowCollector, which formats the text.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo

class OrderDetailPlanTimeFlow(
    val upstream: Flow<OrderExtraInfo>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OrderDetailPlanTimeFlowCollector(collector))
    }
}
