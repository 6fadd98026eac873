/*
 * Declares the Retrofit call that fetches the unpaid-money history list, wrapped in the app's
 * parsed-result type.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.model

import retrofit2.http.GET
import retrofit2.http.Header

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface UnpaidMoneyHistoryApi : BaseApi {
    /**
     * Both headers have defaults, so callers can make this request without passing any arguments.
     */
    @GET("legacy/list")
    suspend fun getUnpaidMoneyHistoryDataList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_CashMisu_List2"
    ): APIParseResult<List<UnpaidMoneyHistoryData>>
}
