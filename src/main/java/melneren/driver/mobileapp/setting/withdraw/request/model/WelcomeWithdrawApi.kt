package melneren.driver.mobileapp.setting.withdraw.request.model

import c8.a_2
import c8.o_2

import e7.f0_2

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface WelcomeWithdrawApi {
    /**
     * Unlike WithdrawApi.requestWithdraw, this uses rest/withdraw and sends no __et or __pr
     * values.
     */
    @o_2("rest/withdraw")
    suspend fun requestWithdraw(
        @a_2 paramsBody: f0_2
    ): APIParseResult<MelnerenAPICommonResponse>
}
