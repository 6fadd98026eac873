package melneren.driver.mobileapp.main.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.payment.model.PaymentApi

/**
 * Every call here goes to the same "legacy/object" path, and the server operation is picked only
 * by the "__pr" header value. Passing a different requestVO or apiVO therefore calls a different
 * operation with the same fields, so keep each default paired with its method. "__et" is sent as 0
 * unless a caller passes another value. Because this interface extends BaseApi and PaymentApi, one
 * instance also serves their calls.
 */
interface MainApi : BaseApi, PaymentApi {

    /**
     * 포인트 금액 조회
     */
    @GET("legacy/object")
    suspend fun getDriverPoint(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") requestVO: String = "wda_Driver_CallMoneyGet2",
    ): APIParseResult<DriverPointAmount>

    /**
     * 목적지 도착 요청
     */
    @POST("legacy/object")
    suspend fun requestApproachArrivePlace(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") requestVO: String = "wda_Order_ApproachArrivePlace",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") crypt_x: Double,
        @Query("locate_crypt_y") crypt_y: Double,
        @Query("info_memo") infoMemo: String = "",
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * G.P.S 등록요청
     */
    @POST("legacy/object")
    suspend fun requestDriverLocateEventSet(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") requestVO: String = "wda_Driver_LocateEventSet",
        @Query("locate_crypt_x") crypt_x: Double,
        @Query("locate_crypt_y") crypt_y: Double,
        @Query("bearing") bearing: Int,
        @Query("altitude") altitude: Int,
        @Query("speed") speed: Int,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 승객 승차 위치 도착
     */
    @POST("legacy/object")
    suspend fun requestOrderArrivePickupPlace(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") requestVO: String = "wda_Order_ArrivePickupPlace",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") crypt_x: Double,
        @Query("locate_crypt_y") crypt_y: Double,
        @Query("info_memo") infoMemo: String = "",
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 메시지 전송
     */
    @POST("legacy/object")
    suspend fun sendMessage(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") requestVO: String = "wda_SendMessage",
        @Query("target_id") orderId: Long,
        @Query("target_type") targetType: Int,
        @Query("msg_type") msgType: Int = 0,
        @Query("msg_body") msgBody: String,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 근무 상태 변경
     */
    @POST("legacy/object")
    suspend fun requestWorkingStateChange(
        @Header("__et") requestID: Int = 0,
        @Header("__pr") apiVO: String = "wda_Driver_StateChange",
        @Query("working_state_cd") workingStateCd: Int,
    ): APIParseResult<MelnerenAPICommonResponse>

}
