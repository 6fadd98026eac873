/*
 * Passes the history request straight to the API and relies on the API's default header values.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.repository

import melneren.driver.mobileapp.setting.unpaidMoneyHistory.model.UnpaidMoneyHistoryApi

class UnpaidMoneyHistoryRepository(private val api: UnpaidMoneyHistoryApi) {
    suspend fun getUnpaidMoneyHistoryDataList() = api.getUnpaidMoneyHistoryDataList()
}
