package melneren.driver.mobileapp.base.order

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

import java.util.ArrayList

/**
 * 오더와 관련된 API
 */
interface OrderApi {
    /**
     * 오더 요청
     * @param defaultPass 기본값 0
     * @param flag [String]
     * @param lastOrderId [Long] 가장 최근에 수신한 주문id
     */
    @GET("legacy/list")
    suspend fun getOrderList(
        @Header("__et") defaultPass: Int = 0,
        @Header("__pr") flag: String = "wda_Order_List6",
        @Query("last_order_id") lastOrderId: Long
    ): APIParseResult<ArrayList<Order>>

    /**
     * 오더 수락, 완료를 한다.
     * @param defaultPass [Int] defaultPass
     * @param requestType [String]
     * @param orderId [Long]
     * @param orderState [Int]
     */
    @POST("legacy/object")
    suspend fun requestOrderStateChange(
        @Header("__et") defaultPass: Int = 0,
        @Header("__pr") requestType: String,
        @Query("order_id") orderId: Long,
        @Query("old_order_state") orderState: Int
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 배차과정에서 accept 신호
     * @param defaultPass [Int] defaultPass
     * @param pr [String]
     * @param orderId [Long]
     * @param flag [Int] driver_order_flag
     */
    @POST("legacy/object")
    suspend fun requestForceAssignFlagChange(
        @Header("__et") defaultPass: Int = 0,
        @Header("__pr") pr: String = "wda_Driver_BaechaConfirm",
        @Query("order_id") orderId: Long,
        @Query("driver_order_flag") flag: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
