/*
 * Declares Retrofit suspend endpoints for order-detail actions, and inherits further endpoints
 * from the BaseApi and PaymentApi interfaces it extends. Four calls post to the same legacy/object
 * path and differ by the default value of the __pr header plus their query parameters, with __et
 * defaulting to 0. Address search instead posts to legacy/address with a caller-built body. Each
 * call returns an APIParseResult wrapping a common response, an address list or OrderExtraInfo,
 * and must be called from a coroutine.
 */
package melneren.driver.mobileapp.orderDetail.model

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.payment.model.PaymentApi

interface OrderDetailApi : BaseApi, PaymentApi {

    /**
     * Sends shopId and requestAmount as query parameters; passing a different pr changes the
     * operation name sent.
     */
    @POST("legacy/object")
    suspend fun requestSendPointToShop(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_SendCashToShop2",
        @Query("shop_id") shopId: Long,
        @Query("request_amount") requestAmount: Int,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * infoMemo defaults to empty, so callers may pass only the order id and both coordinates.
     */
    @POST("legacy/object")
    suspend fun requestOrderArrivePickupPlace(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_ArrivePickupPlace",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") locateCryptX: Double,
        @Query("locate_crypt_y") locateCryptY: Double,
        @Query("info_memo") infoMemo: String = "",
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Unlike the other calls, ids and coordinates travel as headers and the search payload is the
     * raw body; _src defaults to 15.
     */
    @POST("legacy/address")
    suspend fun searchAddress(
        @Header("__co") co: Long,
        @Header("__sh") sh: Long,
        @Header("_src") src: Int = 15,
        @Header("___x") x: Double,
        @Header("___y") y: Double,
        @Body body: RequestBody,
    ): APIParseResult<ArrayList<AddressItem>>

    /**
     * locateType defaults to 2; names, both address forms, coordinates and the memo must all be
     * supplied.
     */
    @POST("legacy/object")
    suspend fun requestChangeAddress(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_ChangeAddress2",
        @Query("order_id") orderId: Long,
        @Query("locate_type") locateType: Int = 2,
        @Query("locate_name") locateName: String,
        @Query("address") address: String,
        @Query("road_address") roadAddress: String,
        @Query("lon") lon: Double,
        @Query("lat") lat: Double,
        @Query("arv_locate_memo") arvLocateMemo: String,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * The response body is parsed straight into OrderExtraInfo rather than the common response
     * type.
     */
    @POST("legacy/object")
    suspend fun requestOrderExtraInfoGet(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_ExtraInfoGet",
        @Query("order_id") orderId: Long,
    ): APIParseResult<OrderExtraInfo>
}
