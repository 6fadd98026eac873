/*
 * Retrofit definition for fetching past order history over a date range.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface PastOrderHistoryApi: BaseApi {
    /**
     * The __et and __pr headers have defaults, so callers pass only the searchDf and searchDt
     * strings and get the list back wrapped in APIParseResult.
     */
    @GET("legacy/list")
    suspend fun requestPastOrderHistoryData(@Header("__et")et: Int = 0
                                                , @Header("__pr") pr: String = "wda_Order_PastList3"
                                                , @Query("search_df")searchDf:String
                                                , @Query("search_dt")searchDt:String)
    : APIParseResult<List<PastOrderHistoryItem>>
}
