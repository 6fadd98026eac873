package melneren.driver.mobileapp.setting.unpaidMoneyHistory.model

import c8.f_2
import c8.i_2

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface UnpaidMoneyHistoryApi : BaseApi {
    /**
     * Both parameters have defaults, so callers pass no arguments. The repository relies on these
     * defaults.
     */
    @f_2("legacy/list")
    suspend fun getUnpaidMoneyHistoryDataList(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String = "wda_CashMisu_List2"
    ): APIParseResult<List<UnpaidMoneyHistoryData>>
}
