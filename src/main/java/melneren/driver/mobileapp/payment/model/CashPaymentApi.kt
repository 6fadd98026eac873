/*
 * Declares the Retrofit calls for cash payments and cash receipts. Every one is a POST to the
 * legacy object endpoint, and the server procedure is chosen by the __pr header default.
 */
package melneren.driver.mobileapp.payment.model

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface CashPaymentApi {
    /**
     * Logs the start of issuing a cash receipt from the data map, and returns the cash request
     * info.
     */
    @POST("legacy/object")
    suspend fun sendCashReceiptStartLog(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") processName: String = "wda_Order_CashReceiptStartLogSet2",
        @QueryMap data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<PaymentRequestInfo.CashPaymentRequestInfo>

    /**
     * Sends the cash receipt result. Only the common response comes back.
     */
    @POST("legacy/object")
    suspend fun sendCashReceiptResultLog(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") processName: String = "wda_Order_CashReceiptResultSet2",
        @QueryMap data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<MelnerenAPICommonResponse>

    @POST("legacy/object")
    suspend fun requestPayCash(
        @Header("__et") edgeType: Int = 0,
        @Header("__pr") proedureName: String = "wda_Order_SimpleCashPayResultSet2",
        @Query("order_id") orderId: Long,
        @Query("pay_request_type") requestType: Int,
        @Query("amount") amount: Int?,
        @Query("taxfree_cost") taxfreeCost: Int?,
        @Query("nid") cashReceiptApprovalNumber: Long?
    ): APIParseResult<MelnerenAPICommonResponse>
}
