/*
 * Requests extra info for an order only when its state code maps to ASSIGN or PICKUP. Results go
 * to OrderExtraInfoCollector and errors go to OrderExtraInfoErrorHandler.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.catch

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.Order.OrderState

internal class OrderExtraInfoGetter(private val viewModel: OrderDetailViewModel): suspend (Order) -> Unit {
    override suspend fun invoke(order: Order) {
        // Every other state does nothing, so _extraOrderInfo keeps its earlier value. For the two
        // matching states, invoke suspends until the request flow completes.
        when(OrderState.stateCodeOf(order.orderState)) {
            OrderState.ASSIGN,
            OrderState.PICKUP ->
                viewModel.repository.requestOrderExtraInfoGet(order.orderId)
                    .catch(OrderExtraInfoErrorHandler(viewModel))
                    .collect(OrderExtraInfoCollector(viewModel))
            else -> {}
        }
    }
}
