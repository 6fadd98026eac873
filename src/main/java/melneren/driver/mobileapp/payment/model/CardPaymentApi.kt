package melneren.driver.mobileapp.payment.model

import c8.f_2
import c8.i_2
import c8.o_2
import c8.t_2
import c8.u_2
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface CardPaymentApi {
    @o_2("legacy/object")
    suspend fun sendCardPayStartLog(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") processName: String = "wda_Order_CardPayStartLogSet3",
        @u_2 data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<PaymentRequestInfo.CardPaymentRequestInfo>

    @o_2("legacy/object")
    suspend fun sendCardPayResultLog(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") processName: String = "wda_Order_CardPayResultSet2",
        @u_2 data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<MelnerenAPICommonResponse>

    @f_2("legacy/list")
    suspend fun getVanInfo(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") procedureName: String = "wda_Order_VanInfoGet",
        @t_2("order_id") orderId: Long
    ): APIParseResult<List<VanInfo>>

    @f_2("legacy/list")
    suspend fun requestCardPaymentMissingLog(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") procedureName: String = "wda_Order_CardPayGetMissingLogList",
        @t_2("order_id") orderId: Long
    ): APIParseResult<List<PaymentMissingLog>>
}
