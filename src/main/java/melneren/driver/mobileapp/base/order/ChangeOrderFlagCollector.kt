/*
 * Once an API response arrives, stores the given driver flag for the order in the local database
 * and then passes the unchanged order downstream, ignoring the response content.
 */
package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse

internal class ChangeOrderFlagCollector(
        private val repository: OrderRepository,
        private val order: Order,
        private val flag: Order.DriverOrderFlag,
        private val downstream: FlowCollector<Order>
) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(response: MelnerenAPICommonResponse) {
        // The local write comes before the emit, so downstream collectors only run after the flag
        // is stored.
        repository.localDBManager.updateDriverOrderFlag(order.orderId, flag.value)
        downstream.emit(order)
    }
}
