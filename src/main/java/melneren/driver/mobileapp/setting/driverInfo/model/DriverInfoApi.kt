/*
 * Declares Retrofit suspend calls for the driver profile, completed-order statistics over a date
 * range, and an insurance terms approval. Each call sends a procedure name in the __pr header and
 * an __et header that defaults to 0, and wraps its body in APIParseResult.
 */
package melneren.driver.mobileapp.setting.driverInfo.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.setting.chart.model.StatisticsInfo

interface DriverInfoApi : BaseApi {
    /**
     * This GET and the POST below share the legacy/object path; only their __pr default strings
     * tell them apart.
     */
    @GET("legacy/object")
    suspend fun getDriverInfo(
        @Header("__et") environmentType: Int = 0,
        @Header("__pr") procedure: String = "wda_Driver_InfoGet2"
    ): APIParseResult<DriverInfo>

    /**
     * The range and returnType go out as search_df, search_dt and return_type query parameters.
     * Nothing here checks the date string format.
     */
    @GET("legacy/list")
    suspend fun getCompleteOrderStatisticsDataList(
        @Header("__et") environmentType: Int = 0,
        @Header("__pr") procedure: String = "wda_Driver_GetDrivingStatisticsDoneOrderInfo",
        @Query("search_df") searchFromDate: String,
        @Query("search_dt") searchToDate: String,
        @Query("return_type") returnType: Int
    ): APIParseResult<ArrayList<StatisticsInfo>>

    /**
     * insuranceTypeCode is sent as a query parameter on this POST, and no request body is
     * declared.
     */
    @POST("legacy/object")
    suspend fun saveInsuranceApproveInfo(
        @Header("__et") environmentType: Int = 0,
        @Header("__pr") procedure: String = "wda_Driver_BohumTerms_Approval",
        @Query("bohum_type_cd") insuranceTypeCode: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
