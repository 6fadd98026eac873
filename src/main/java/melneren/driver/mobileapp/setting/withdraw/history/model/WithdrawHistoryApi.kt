/*
 * Declares the Retrofit suspend GET to legacy/list that returns the parsed list of withdraw
 * history entries; callers may omit both headers, which then send fixed default values.
 */
package melneren.driver.mobileapp.setting.withdraw.history.model

import retrofit2.http.GET
import retrofit2.http.Header

import java.util.ArrayList

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface WithdrawHistoryApi : BaseApi {
    @GET("legacy/list")
    suspend fun getWithdrawHistoryDataList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_CashPointRequest_ObjLoad2"
    ): APIParseResult<ArrayList<WithdrawHistoryData>>
}
