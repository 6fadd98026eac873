package melneren.driver.mobileapp.main.model

import c8.f_2 as GET
import c8.i_2 as Query
import c8.o_2 as POST
import c8.t_2 as Field

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.payment.model.PaymentApi

/**
 * Every call here goes to the same "legacy/object" path, and the server operation is picked only
 * by the "__pr" query value. Passing a different requestVO or apiVO therefore calls a different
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
        @Query("__et") requestID: Int = 0,
        @Query("__pr") requestVO: String = "wda_Driver_CallMoneyGet2",
    ): APIParseResult<DriverPointAmount>

    /**
     * 목적지 도착 요청
     */
    @POST("legacy/object")
    suspend fun requestApproachArrivePlace(
        @Query("__et") requestID: Int = 0,
        @Query("__pr") requestVO: String = "wda_Order_ApproachArrivePlace",
        @Field("order_id") orderId: Long,
        @Field("locate_crypt_x") crypt_x: Double,
        @Field("locate_crypt_y") crypt_y: Double,
        @Field("info_memo") infoMemo: String = "",
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * G.P.S 등록요청
     */
    @POST("legacy/object")
    suspend fun requestDriverLocateEventSet(
        @Query("__et") requestID: Int = 0,
        @Query("__pr") requestVO: String = "wda_Driver_LocateEventSet",
        @Field("locate_crypt_x") crypt_x: Double,
        @Field("locate_crypt_y") crypt_y: Double,
        @Field("bearing") bearing: Int,
        @Field("altitude") altitude: Int,
        @Field("speed") speed: Int,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 승객 승차 위치 도착
     */
    @POST("legacy/object")
    suspend fun requestOrderArrivePickupPlace(
        @Query("__et") requestID: Int = 0,
        @Query("__pr") requestVO: String = "wda_Order_ArrivePickupPlace",
        @Field("order_id") orderId: Long,
        @Field("locate_crypt_x") crypt_x: Double,
        @Field("locate_crypt_y") crypt_y: Double,
        @Field("info_memo") infoMemo: String = "",
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 메시지 전송
     */
    @POST("legacy/object")
    suspend fun sendMessage(
        @Query("__et") requestID: Int = 0,
        @Query("__pr") requestVO: String = "wda_SendMessage",
        @Field("target_id") orderId: Long,
        @Field("target_type") targetType: Int,
        @Field("msg_type") msgType: Int = 0,
        @Field("msg_body") msgBody: String,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 근무 상태 변경
     */
    @POST("legacy/object")
    suspend fun requestWorkingStateChange(
        @Query("__et") requestID: Int = 0,
        @Query("__pr") apiVO: String = "wda_Driver_StateChange",
        @Field("working_state_cd") workingStateCd: Int,
    ): APIParseResult<MelnerenAPICommonResponse>

}
