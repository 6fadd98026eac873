package melneren.driver.mobileapp.setting.withdraw.request.model

import c8.f_2
import c8.i_2
import c8.o_2
import c8.t_2

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface WithdrawApi: BaseApi {

    /**
     * The legacy paths are shared across calls; the __pr default alone selects which request the
     * server handles, so it must not be changed on its own.
     */
    @f_2("legacy/object")
    suspend fun getWithdrawInfo(
        @i_2("__et")et: Int = 0,
        @i_2("__pr")pr: String = "wda_CashPointRequest_Info3"
    ): APIParseResult<WithdrawData>

    @f_2("legacy/list")
    suspend fun getBankList(
        @i_2("__et")et: Int = 0,
        @i_2("__pr")pr: String = "wda_Bank_List"
    ): APIParseResult<List<Bank>>

    /**
     * Same path as getWithdrawInfo; only the __pr value and the query fields differ.
     */
    @o_2("legacy/object")
    suspend fun requestWithdraw(
        @i_2("__et")et: Int = 0,
        @i_2("__pr")pr: String = "wda_CashPointRequest_ObjSave",
        @t_2("account_bank_name") accountBankName: String,
        @t_2("account_num") accountNum: String,
        @t_2("account_person_name") accountPersonName: String,
        @t_2("req_cash_point_amount") reqCashPointAmount: Int,
        @t_2("reg_memo") regMemo: String
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Unlike requestWithdraw, this also sends a bank code, passed as a String.
     */
    @o_2("legacy/object")
    suspend fun requestWithdrawAccountChange(
        @i_2("__et")et: Int = 0,
        @i_2("__pr")pr: String = "wda_WithdrawAccount_Change",
        @t_2("account_bank_cd") accountBankCd: String,
        @t_2("account_bank_name") accountBankName: String,
        @t_2("account_num") accountNum: String,
        @t_2("account_person_name") accountPersonName: String
    ): APIParseResult<MelnerenAPICommonResponse>
}
