/*
 * Catch handler for the forced-assignment denial flow. It reports the failure as a toast with the
 * exception message passed through orEmpty. It emits nothing further to the downstream collector.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.utils.orEmpty

internal class ForceAssignDenyErrorHandler(private val viewModel: OrderDetailViewModel): suspend (FlowCollector<Order>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Order>, p2: Throwable) {
        return viewModel.viewEvent(Toast(p2.message.orEmpty()))
    }
}
