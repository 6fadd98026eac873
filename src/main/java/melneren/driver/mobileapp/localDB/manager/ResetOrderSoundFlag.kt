/*
 * Updates order sound flags through orderDao and does nothing when orderIds is empty.
 */
package melneren.driver.mobileapp.localDB.manager

internal fun LocalDBManager.resetOrderSoundFlag(orderIds: List<Long>, excludedReceiptOrderIds: List<Long>) {
    if (orderIds.isNotEmpty()) {
        // Without exclusions, releaseOrderSoundFlag is used; otherwise the company id and the TTS
        // setting (as 1 or 0) are passed too.
        if (excludedReceiptOrderIds.isEmpty()) orderDao.releaseOrderSoundFlag(orderIds)
        else orderDao.resetOrderSoundFlag(
            orderIds,
            excludedReceiptOrderIds,
            loginInfo.companyId,
            if (dataStoreManager.useTTSNewOrder) 1 else 0,
        )
    }
}
