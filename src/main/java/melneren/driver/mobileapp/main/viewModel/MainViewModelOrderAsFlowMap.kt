/*
 * Presents a nullable-order flow as a Boolean flow. Each collect starts a new upstream collection
 * through the mapping collector.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class MainViewModelOrderAsFlowMap(val upstream: Flow<Order?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MainViewModelOrderAsFlowCollector(collector))
    }
}
