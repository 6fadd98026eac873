package melneren.driver.mobileapp.payment.model

import c8.i_2
import c8.o_2
import c8.t_2
import c8.u_2
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface CashPaymentApi {
    @o_2("legacy/object")
    suspend fun sendCashReceiptStartLog(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") processName: String = "wda_Order_CashReceiptStartLogSet2",
        @u_2 data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<PaymentRequestInfo.CashPaymentRequestInfo>

    @o_2("legacy/object")
    suspend fun sendCashReceiptResultLog(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") processName: String = "wda_Order_CashReceiptResultSet2",
        @u_2 data: Map<String, @JvmSuppressWildcards String>
    ): APIParseResult<MelnerenAPICommonResponse>

    @o_2("legacy/object")
    suspend fun requestPayCash(
        @i_2("__et") edgeType: Int = 0,
        @i_2("__pr") proedureName: String = "wda_Order_SimpleCashPayResultSet2",
        @t_2("order_id") orderId: Long,
        @t_2("pay_request_type") requestType: Int,
        @t_2("amount") amount: Int?,
        @t_2("taxfree_cost") taxfreeCost: Int?,
        @t_2("nid") cashReceiptApprovalNumber: Long?
    ): APIParseResult<MelnerenAPICommonResponse>
}
