/*
 * Supplies the past order history screen with two inputs: the saved address type, and the orders
 * for a date range fetched through the api.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.repository

import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.pastOrderHistory.model.PastOrderHistoryApi
import melneren.driver.mobileapp.setting.pastOrderHistory.model.PastOrderHistoryItem

class PastOrderHistoryRepository(private val api: PastOrderHistoryApi, private val dataStoreManager: DataStoreManager) {

    /**
     * The stored code is read again on every call and mapped through typeCodeOf, rather than being
     * kept in a field.
     */
    fun getAddressType(): SettingContract.AddressType =
        SettingContract.AddressType.typeCodeOf(dataStoreManager.addressType)

    /**
     * The start and end dates go to the api unchanged as searchDf and searchDt, and request turns
     * that call into a Flow of the order items.
     */
    fun requestPastOrderHistoryData(startDate: String, endDate: String): Flow<List<PastOrderHistoryItem>> =
        request { api.requestPastOrderHistoryData(searchDf = startDate, searchDt = endDate) }

}
