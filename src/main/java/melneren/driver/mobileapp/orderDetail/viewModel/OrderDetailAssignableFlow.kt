/*
 * Turns a stream of orders into booleans by collecting the source through
 * OrderDetailAssignableFlowCollector, which emits one flag per order.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class OrderDetailAssignableFlow(private val sourceFlow: Flow<Order>):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(OrderDetailAssignableFlowCollector(collector))
    }
}
