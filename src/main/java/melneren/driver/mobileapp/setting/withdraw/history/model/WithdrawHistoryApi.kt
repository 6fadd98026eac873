package melneren.driver.mobileapp.setting.withdraw.history.model

import c8.f_2
import c8.i_2

import java.util.ArrayList

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

/**
 * Both query values have defaults, so callers pass nothing and always get the same list.
 */
interface WithdrawHistoryApi : BaseApi {
    @f_2("legacy/list")
    suspend fun getWithdrawHistoryDataList(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String = "wda_CashPointRequest_ObjLoad2"
    ): APIParseResult<ArrayList<WithdrawHistoryData>>
}
