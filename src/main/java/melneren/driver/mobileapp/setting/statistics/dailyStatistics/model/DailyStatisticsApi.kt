/*
 * Declares the Retrofit call that fetches daily statistics rows for a date range, returned wrapped
 * in APIParseResult.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import java.util.ArrayList

interface DailyStatisticsApi : BaseApi {

    /**
     * Both headers have fixed defaults, so callers pass only the range start search_df and end
     * search_dt.
     */
    @GET("legacy/list")
    suspend fun getDailyStatisticsDataList(
        @Header("__et") __et: Int = 0,
        @Header("__pr") __pr: String = "wda_Driver_DailyReport3",
        @Query("search_df") search_df: String,
        @Query("search_dt") search_dt: String
    ): APIParseResult<ArrayList<DailyStatisticsData>>

}
