/*
 * Calls the supplied callback once per order the pre-assign flow emits, without reading the order.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

internal class RequestOrderPreAssignCollector(
    private val callback: () -> Unit
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        callback()
    }
}
