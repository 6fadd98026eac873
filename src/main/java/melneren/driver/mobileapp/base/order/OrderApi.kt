package melneren.driver.mobileapp.base.order

import c8.f_2
import c8.i_2
import c8.o_2
import c8.t_2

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
    @f_2("legacy/list")
    suspend fun getOrderList(
        @i_2("__et") defaultPass: Int = 0,
        @i_2("__pr") flag: String = "wda_Order_List6",
        @t_2("last_order_id") lastOrderId: Long
    ): APIParseResult<ArrayList<Order>>

    /**
     * 오더 수락, 완료를 한다.
     * @param defaultPass [Int] defaultPass
     * @param flag [String]
     * @param orderId [Long]
     * @param oldOrderState [Int]
     */
    @o_2("legacy/object")
    suspend fun requestOrderStateChange(
        @i_2("__et") defaultPass: Int = 0,
        @i_2("__pr") flag: String,
        @t_2("order_id") orderId: Long,
        @t_2("old_order_state") oldOrderState: Int
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * 배차과정에서 accept 신호
     * @param defaultPass [Int] defaultPass
     * @param flag [String]
     * @param orderId [Long]
     * @param driverOrderFlag [Int]
     */
    @o_2("legacy/object")
    suspend fun requestForceAssignFlagChange(
        @i_2("__et") defaultPass: Int = 0,
        @i_2("__pr") flag: String = "wda_Driver_BaechaConfirm",
        @t_2("order_id") orderId: Long,
        @t_2("driver_order_flag") driverOrderFlag: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
