/*
 * Stores each emitted extra order info into the view model's _extraOrderInfo holder. A later
 * emission replaces an earlier one.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo

internal class OrderExtraInfoCollector(private val viewModel: OrderDetailViewModel): FlowCollector<OrderExtraInfo> {
    override suspend fun emit(value: OrderExtraInfo) {
        viewModel._extraOrderInfo.value = value
    }
}
