/*
 * Storage interface for orders keyed by orderId, with Flow queries for the driver's home lists.
 * The default delete and upsert methods read the current row with get first, then compare
 * updDatetimeMS so that an older copy never removes or overwrites a newer stored order.
 */
package melneren.driver.mobileapp.base.order

import melneren.driver.mobileapp.home.model.HomeOrderItem

import kotlinx.coroutines.flow.Flow

import java.util.ArrayList

interface OrderDao {
    fun delete(orderId: Long)

    /**
     * 저장된 오더가 주어진 시각보다 최신이면 삭제하지 않는다.
     */
    fun delete(orderId: Long, updDatetimeMS: Long) {
        val order = get(orderId) ?: return
        // Equal timestamps still delete. For example, with a stored value of 1000, a given 1000
        // deletes the order and a given 999 keeps it.
        if (order.updDatetimeMS > updDatetimeMS) {
            return
        }
        deleteOrder(orderId)
    }

    /**
     * Removes the order unconditionally; the timestamp-guarded delete above calls it.
     */
    fun deleteOrder(orderId: Long)

    suspend fun deleteAll(): Int

    fun get(orderId: Long): Order?

    fun insertAll(orders: ArrayList<Order>)

    fun insertReplace(order: Order): Long

    fun insertIgnore(order: Order): Long

    fun update(order: Order): Int

    /**
     * @return 1: 삽입, 0: 갱신, -1: 기존 오더가 없거나 더 최신이거나 갱신 실패
     */
    fun upsert(order: Order): Int = if (insertIgnore(order) > 0L) {
        1
    } else {
        // A non-positive insertIgnore result falls back to updating the stored row; if no row is
        // found, the result is -1.
        val old = get(order.orderId) ?: return -1

        // Strictly newer stored data wins, and equal timestamps still update.
        if (old.updDatetimeMS > order.updDatetimeMS) {
            -1
        } else {
            order.isDivisionPay = old.isDivisionPay //기존의 division_pay 값을 유지함.
            // Returns 0 only when update reports at least one changed row.
            if (update(order) > 0) 0 else -1
        }
    }

    fun getRunningOrderList(driverId: Long): Flow<List<HomeOrderItem>>

    fun getBlockPickUpOrderList(driverId: Long): List<HomeOrderItem>

    fun getAllReceiptOrders(): Flow<List<HomeOrderItem>>

    fun getDoneOrderList(driverId: Long): Flow<List<HomeOrderItem>>

    fun getHomeOrderItem(orderId: Long): HomeOrderItem?

    fun updateStateFlag(orderId: Long, orderStateFlag: Int)

    fun updateDriverOrderFlag(orderId: Long, driverOrderFlag: Int)

    fun setAbandonedOrder(orderId: Long)

    fun setDivisionPay(orderId: Long)

    fun unsetDivisionPay(orderId: Long)

    fun forcedAssignCount(driverId: Long): Int

    fun releaseOrderSoundFlag(orderId: Long)

    fun releaseOrderSoundFlag(orderIds: List<Long>)

    fun resetOrderSoundFlag(
        orderIds: List<Long>,
        gotoShopOrderIds: List<Long>,
        companyId: Long,
        showTts: Int
    )

    fun getOrderAsFlow(orderId: Long): Flow<Order?>

    /**
     * @param includeHoldFlag 보류상태를 포함할지 여부
     */
    fun getOwnRunningOrderCount(driverId: Long, includeHoldFlag: Boolean): Int

    fun getBindOrders(orderId: Long): Flow<List<Order>>

    fun getRequestedOrders(driverId: Long): Flow<List<Order>>
}
