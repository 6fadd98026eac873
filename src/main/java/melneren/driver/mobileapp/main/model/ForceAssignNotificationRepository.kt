/*
 * Turns the first requested order in the local database into the text of a force-assignment prompt
 * with accept and deny labels. It also passes the accept and deny requests on to the order calls
 * inherited from OrderRepository.
 */
package melneren.driver.mobileapp.main.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import melneren.driver.mobileapp.base.order.ForceAssignOrder
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.OrderRepository
import melneren.driver.mobileapp.localDB.manager.LocalDBManager

class ForceAssignNotificationRepository(localDBManager: LocalDBManager): OrderRepository() {

    fun getForceAssignOrder(): Flow<ForceAssignOrder?> { // TODO: orderId, forceAssignMessage 사용할 필요가 있는가?
        // The stream emits null when the requested list is empty. Because of distinctUntilChanged,
        // a new prompt is built only when the first order changes by equals, not each time the
        // list updates. The delivery fee, the start point and the destination address (formatted
        // with the inherited addressType) go into the prompt body.
        return localDBManager.getRequestedOrderList()
            .map { it.firstOrNull() }
            .distinctUntilChanged()
            .map { it?.let { order ->
                ForceAssignOrder(
                    order.orderId,
                    order.orderState,
                    order.driverOrderFlag,
                    "배차요청알림",
                    "• 배달료 : ${order.getFormattedShopCost()}\n" +
                            "• 출발 : ${order.shopLocateName}\n" +
                            "• 도착 : ${order.getFormattedCustomerAddress(addressType)}",
                    "수락",
                    "거절"
                )
            }}
    }

    /**
     * Sends the inherited assign request for the given order ID and returns the resulting Order
     * stream.
     */
    fun orderAssign(orderId: Long): Flow<Order> = requestAssign(orderId)

    /**
     * Sends the inherited force-assign denial for the given order ID.
     */
    fun orderDeny(orderId: Long): Flow<Order> = requestForceAssignDeny(orderId)
}
