/*
 * Catch handler for the extra-info request. It shows the exception message, passed through
 * orEmpty, as a toast. It leaves _extraOrderInfo with whatever value it already held.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo
import melneren.driver.mobileapp.utils.orEmpty

internal class OrderExtraInfoErrorHandler(private val viewModel: OrderDetailViewModel): suspend (FlowCollector<OrderExtraInfo>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<OrderExtraInfo>, p2: Throwable) {
        viewModel.viewEvent(Toast(p2.message.orEmpty()))
    }
}
