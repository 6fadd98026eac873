/*
 * Declares a single suspend POST to rest/withdraw that sends a RequestBody the caller has already
 * built and returns the parsed common response.
 */
package melneren.driver.mobileapp.setting.withdraw.request.model

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.RequestBody

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface WelcomeWithdrawApi {
    @POST("rest/withdraw")
    suspend fun requestWithdraw(
        @Body paramsBody: RequestBody
    ): APIParseResult<MelnerenAPICommonResponse>
}
