/*
 * Fetches one order by id through baseApi and returns its result unchanged.
 */
package melneren.driver.mobileapp.localDB.manager

suspend fun LocalDBManager.fetchOrderFromApi(orderId: Long) =
    baseApi.getOrder(orderId = orderId)
