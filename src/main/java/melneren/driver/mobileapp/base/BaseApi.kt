/*
 * Declares Retrofit suspend calls to the backend, each returning an APIParseResult. Every call
 * goes either to legacy/object, which here returns one item, or to legacy/list, which returns a
 * collection. The procedure is chosen by the __pr header, which each method fills with a default
 * except requestOrderStateChange, and __et defaults to 0 throughout. Query parameters go in the
 * URL even for the two POST calls.
 */
package melneren.driver.mobileapp.base

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.model.Message

interface BaseApi {

    @GET("legacy/object")
    suspend fun requestLoginInfo(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Driver_LoginInfo8",
    ): APIParseResult<DriverLoginInfo>

    @GET("legacy/object")
    suspend fun getOrder(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_ObjLoad",
        @Query("order_id") orderId: Long
    ): APIParseResult<Order>

    /**
     * __lk has no default, so every caller must supply it, and the caller's orderId goes out as
     * last_order_id.
     */
    @GET("legacy/list")
    suspend fun getOrderList(
        @Header("__lk") lk: String,
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Order_List6",
        @Query("last_order_id") orderId: Long
    ): APIParseResult<ArrayList<Order>>

    /**
     * The __pn header carries externalPackageName, and the update time is passed as a plain
     * string, so its format is up to the caller.
     */
    @GET("legacy/list")
    suspend fun getMessageList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Chat_GetAllTargetChattingList",
        @Header("__pn") externalPackageName: String,
        @Query("upd_datetime") lastMessageBoxUpdatedAt: String
    ): APIParseResult<ArrayList<Message>>

    /**
     * msg_type is 1 unless the caller overrides it.
     */
    @GET("legacy/object")
    suspend fun getMessage(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Chat_GetMessage",
        @Query("nid") nid: Long,
        @Query("target_type") targetType: Int,
        @Query("msg_type") msgType: Int = 1
    ): APIParseResult<Message>

    @GET("legacy/list")
    suspend fun requestBoilerplateList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_StandardTextList2"
    ): APIParseResult<List<BoilerplateData>>

    /**
     * Because cmd has no default, the caller picks the __pr procedure for each change, and
     * orderState is sent as old_order_state.
     */
    @POST("legacy/object")
    suspend fun requestOrderStateChange(
        @Header("__et") et: Int = 0,
        @Header("__pr") cmd: String,
        @Query("order_id") orderId: Long,
        @Query("old_order_state") orderState: Int
    ): APIParseResult<MelnerenAPICommonResponse>

    @GET("legacy/list")
    suspend fun getAdminContactList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Login_CompanyUser_Contact",
        @Query("company_id") companyId: Long
    ): APIParseResult<ArrayList<AdminContact>>

    @GET("legacy/list")
    suspend fun getSharedCompanyList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_CompanyOrderShare_RecvCompanyList2",
        @Query("company_id") companyId: Long
    ): APIParseResult<ArrayList<Company>>

    /**
     * flag is sent as a raw driver_order_flag integer, and nothing here checks its value.
     */
    @POST("legacy/object")
    suspend fun requestForceAssigningChangeFlag(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_Driver_BaechaConfirm",
        @Query("order_id") orderId: Long,
        @Query("driver_order_flag") flag: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
