/*
 * Declares Retrofit calls to one shared endpoint, legacy/list, where the __pr header picks which
 * list the server returns.
 */
package melneren.driver.mobileapp.setting.watchdrivers.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface WatchedAroundDriverApi {
    /**
     * Same path as getDriverOrders, and only the __pr default differs.
     */
    @GET("legacy/list")
    suspend fun getAroundDrivers(
        @Header("__et") et: Int = 0x0,
        @Header("__pr") pr: String = "wda_Driver_ControlList2",
    ): APIParseResult<List<AroundDriver>>

    /**
     * Callers must pass selDriverId by name, because it follows defaulted header parameters.
     */
    @GET("legacy/list")
    suspend fun getDriverOrders(
        @Header("__et") et: Int = 0x0,
        @Header("__pr") pr: String = "wda_Driver_ControlOrderList",
        @Query("sel_driver_id") selDriverId: Long,
    ): APIParseResult<List<DriverOrder>>
}
