/*
 * Sends a state-change request for each upstream order, one after another, and forwards that order
 * downstream for every value the request yields. Any failure is rethrown and stops the whole
 * collection.
 */
package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import melneren.driver.mobileapp.api.common.APIRequestFailException
import melneren.driver.mobileapp.api.common.request

internal suspend fun OrderRepository.changeOrderStateTransform(upstream: Flow<Order>, requestType: String, downstream: FlowCollector<Order>) {
    upstream.collect { order -> request { orderApi.requestOrderStateChange(requestType = requestType, orderId = order.orderId, orderState = order.orderState) }
            .catch { cause: Throwable ->
                if (cause is APIRequestFailException) {
                    // Code -1L reloads the order from the API and -2L deletes it locally. Other
                    // codes leave the database untouched before the rethrow.
                    when (cause.value) {
                        -1L -> localDBManager.refreshOrderFromApi(order.orderId)
                        -2L -> localDBManager.deleteOrder(order.orderId)
                    }
                }
                throw cause
            }
            .collect { downstream.emit(order) } }
}
