/*
 * Requests one page of orders from the base API for the login key, with orderId as the cursor; the
 * collector passes each page's last id.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.order.Order

class OrderListRequest(
    private val manager: LocalDBManager,
    private val loginKey: String,
    private val orderId: Long,
) {
    suspend operator fun invoke(): APIParseResult<ArrayList<Order>> = manager.baseApi
        .getOrderList(loginKey, orderId = orderId)
}
