/*
 * When refreshing an order fails, that order is removed through deleteOrder by its id.
 */
package melneren.driver.mobileapp.localDB.manager

suspend fun LocalDBManager.onRefreshOrderError(orderId: Long) {
    deleteOrder(orderId)
}
