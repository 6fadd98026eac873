/*
 * Passes each emitted value that is a ButtonInfoContainer on to the downstream collector and
 * silently drops every other value, null included.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.orderDetail.model.ButtonInfoContainer

class ButtonInfoCollector(private val downstream: FlowCollector<ButtonInfoContainer>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ButtonInfoContainer)
            downstream.emit(value)
    }

}
