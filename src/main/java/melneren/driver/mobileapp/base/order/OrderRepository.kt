package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import melneren.driver.mobileapp.base.order.Order.OrderState.ASSIGN_REQUESTED

// For each incoming order, follows its stored copy and passes it on only while it is in the assign-requested state
suspend fun OrderRepository.waitPreAssign(orders: Flow<Order>): Flow<Order> = coroutineScope {
    // flatMapLatest cancels following the previous order once a new one arrives, so only the
    // latest order's stored copy is watched.
    orders.flatMapLatest { initOrder ->
        localDBManager.getOrderAsFlow(initOrder.orderId).filterNotNull().filter {
                // Updates in other states are skipped, not treated as an end; watching continues.
                ASSIGN_REQUESTED.match(it.orderState)
            }.catch {
                // Errors are rethrown unchanged, so the collector still receives them.
                throw it
            }.take(1)
    }
}
