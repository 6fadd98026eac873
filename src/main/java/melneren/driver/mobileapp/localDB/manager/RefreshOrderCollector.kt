/*
 * Passes each Order emitted by a flow to the manager's refreshOrder, one emission at a time.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order

class RefreshOrderCollector(private val manager: LocalDBManager) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        manager.refreshOrder(value)
    }
}
