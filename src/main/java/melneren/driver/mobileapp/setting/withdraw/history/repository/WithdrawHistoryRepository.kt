/*
 * Pass-through that calls the withdraw history API with its default headers and returns the parsed
 * result unchanged.
 */
package melneren.driver.mobileapp.setting.withdraw.history.repository

import melneren.driver.mobileapp.setting.withdraw.history.model.WithdrawHistoryApi

class WithdrawHistoryRepository(
    private val withdrawHistoryApi: WithdrawHistoryApi
) {
    suspend fun getWithdrawHistoryDataList(
    ) = withdrawHistoryApi.getWithdrawHistoryDataList()
}
