/*
 * Declares Retrofit suspend endpoints that all call the generic "legacy/list" or "legacy/object"
 * paths. The default value of the "__pr" header selects the server procedure, and "__et" defaults
 * to 0. Because the interface extends CashPaymentApi and CardPaymentApi, one Retrofit proxy serves
 * all three. Results arrive wrapped in APIParseResult.
 */
package melneren.driver.mobileapp.payment.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface PaymentApi : CashPaymentApi, CardPaymentApi {

    /**
     * The list path returns an ArrayList of approvals for one order id.
     */
    @GET("legacy/list")
    suspend fun getPaymentApprovalList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_PaymentApprovalList",
        @Query("order_id") order_id: Long,
    ) : APIParseResult<ArrayList<ApprovedPayment>>

    @GET("legacy/object")
    suspend fun getPaymentInfo(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_GetPaymentInfo",
        @Query("order_id") order_id: Long,
    ) : APIParseResult<PaymentInfo>

    /**
     * Although this is a POST, all new values travel as query parameters and there is no request
     * body.
     */
    @POST("legacy/object")
    suspend fun requestOrderPaymentInfoChange(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_ChangeCustomerPaymentInfo2",
        @Query("order_id") order_id: Long,
        @Query("new_type") new_type: Int,
        @Query("new_cost") new_cost: Int,
        @Query("new_taxfree_cost") new_taxfree_cost: Int,
    ) : APIParseResult<MelnerenAPICommonResponse>

}
