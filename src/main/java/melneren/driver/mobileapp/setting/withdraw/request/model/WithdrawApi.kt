/*
 * Declares the suspend endpoints for withdraw info, the bank list, a withdraw request and an
 * account change. Each call carries the __et and __pr headers with defaults, so callers normally
 * pass only the data fields.
 */
package melneren.driver.mobileapp.setting.withdraw.request.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface WithdrawApi: BaseApi {

    /**
     * This call and both POSTs below use the same legacy/object path, and only their __pr default
     * differs.
     */
    @GET("legacy/object")
    suspend fun getWithdrawInfo(
        @Header("__et")et: Int = 0,
        @Header("__pr")pr: String = "wda_CashPointRequest_Info3"
    ): APIParseResult<WithdrawData>

    @GET("legacy/list")
    suspend fun getBankList(
        @Header("__et")et: Int = 0,
        @Header("__pr")pr: String = "wda_Bank_List"
    ): APIParseResult<List<Bank>>

    /**
     * The withdraw fields travel as query parameters, not a body, and the amount is an Int, unlike
     * the Long balance in WithdrawData.
     */
    @POST("legacy/object")
    suspend fun requestWithdraw(
        @Header("__et")et: Int = 0,
        @Header("__pr")pr: String = "wda_CashPointRequest_ObjSave",
        @Query("account_bank_name") accountBankName: String,
        @Query("account_num") accountNum: String,
        @Query("account_person_name") accountPersonName: String,
        @Query("req_cash_point_amount") reqCashPointAmount: Int,
        @Query("reg_memo") regMemo: String
    ): APIParseResult<MelnerenAPICommonResponse>

    @POST("legacy/object")
    suspend fun requestWithdrawAccountChange(
        @Header("__et")et: Int = 0,
        @Header("__pr")pr: String = "wda_WithdrawAccount_Change",
        @Query("account_bank_cd") accountBankCd: String,
        @Query("account_bank_name") accountBankName: String,
        @Query("account_num") accountNum: String,
        @Query("account_person_name") accountPersonName: String
    ): APIParseResult<MelnerenAPICommonResponse>
}
