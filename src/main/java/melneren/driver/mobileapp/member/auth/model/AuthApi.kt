/*
 * Declares Retrofit calls for requesting and confirming a phone verification code. Both POST to
 * the same endpoint and differ only in header values. The caller fills in `lk`, and for
 * confirmation also the code as a query parameter.
 */
package melneren.driver.mobileapp.member.auth.model

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface AuthApi {
    @POST("legacy/object")
    suspend fun requestAuthorityNumber(
        @Header("__et") et: Int = 1,
        @Header("__pr") pr: String = "wda_TcmAuthorityNumber_Request",
        @Header("__lk") lk: String?,
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Unlike the request call, `__et` defaults to 0 here, and the entered code travels as the
     * `authority_num` query parameter.
     */
    @POST("legacy/object")
    suspend fun confirmAuthorityNumber(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_TcmAuthorityNumber_Confirm",
        @Header("__lk") lk: String?,
        @Query("authority_num") authorityNum: String?,
    ): APIParseResult<MelnerenAPICommonResponse>
}
