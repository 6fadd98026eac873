/*
 * Each collect call collects the untyped source through a new OrderInfoCollector, yielding order
 * header Triples built with the given view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrderInfoFlow(private val source: Flow<Any?>, private val model: OrderDetailViewModel) : Flow<Triple<String, String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<String, String, Boolean>>) {
        source.collect(OrderInfoCollector(collector, model))
    }

}
