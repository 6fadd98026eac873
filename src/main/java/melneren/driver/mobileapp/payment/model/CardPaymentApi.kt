/*
 * Declares the Retrofit calls for card payments. Each call goes to a shared legacy endpoint and
 * picks the server procedure through the __pr header, which has a default per method. The __et
 * header defaults to 0, and every call suspends until an APIParseResult comes back.
 */
package melneren.driver.mobileapp.payment.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface CardPaymentApi {
    /**
     * Sends the data map as query parameters to log the start of a card payment, and returns the
     * card request info the server gives back.
     */
    @POST("legacy/object")
    suspend fun sendCardPayStartLog(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") processName: String = "wda_Order_CardPayStartLogSet3",
        @QueryMap data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<PaymentRequestInfo.CardPaymentRequestInfo>

    /**
     * Reports the outcome of a card payment. The reply is only the common response shape.
     */
    @POST("legacy/object")
    suspend fun sendCardPayResultLog(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") processName: String = "wda_Order_CardPayResultSet2",
        @QueryMap data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Lists the VAN entries for a single order.
     */
    @GET("legacy/list")
    suspend fun getVanInfo(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") procedureName: String = "wda_Order_VanInfoGet",
        @Query("order_id") orderId: Long
    ): APIParseResult<List<VanInfo>>

    /**
     * Fetches the payment logs the server has recorded as missing for one order.
     */
    @GET("legacy/list")
    suspend fun requestCardPaymentMissingLog(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") procedureName: String = "wda_Order_CardPayGetMissingLogList",
        @Query("order_id") orderId: Long
    ): APIParseResult<List<PaymentMissingLog>>
}
