/*
 * Declares the Retrofit GET call that fetches point movement records for one search date, wrapped
 * in APIParseResult.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface PointMovementHistoryApi: BaseApi {
    /**
     * Callers normally pass only searchDate, so both headers take their default values.
     */
    @GET("legacy/list")
    suspend fun getPointMovementHistoryList(@Header("__et") et: Int = 0, @Header("__pr") pr: String = "wda_Driver_CashPointList2", @Query("search_df") searchDate: String): APIParseResult<List<PointMovementHistoryData>>
}
