/*
 * Stores each page of fetched orders, then either requests the next page or reports success on the
 * UI context.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.base.order.Order

class OrderListCollector(
    private val manager: LocalDBManager,
    private val callback: ((Boolean, String) -> Unit)?,
) : FlowCollector<ArrayList<Order>> {
    override suspend fun emit(value: ArrayList<Order>) {
        value.forEach { order ->
            if (order.isReceipt && order.companyId != manager.loginInfo.companyId && order.obtainCompanyId != manager.loginInfo.companyId) {
                // An unknown company falls back to a flag of 0.
                val shareConfigFlag = manager.getCompany(order.companyId)?.shareConfigFlag ?: 0
                if (Company.ShareConfigFlag.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW.isEnabled(
                        shareConfigFlag
                    )
                ) {
                    // When the share flag allows it, the order is relabelled with the logged-in
                    // company's id and name.
                    order.companyId = manager.loginInfo.companyId
                    order.companyName = manager.loginInfo.companyName
                }
            }
            manager.addOrder(order, false)
        }

        // A full page of 1000 orders means more may follow; continue from the last order id.
        if (value.size == 1000)
            // The same callback is passed on, so this collector reports success only after a page
            // shorter than 1000.
            manager.getOrderList(value.last().orderId, callback)
        else {
            withContext(BaseCoroutine.ui) {
                OrderListSuccessNotifier(callback)()
            }
        }
    }
}
