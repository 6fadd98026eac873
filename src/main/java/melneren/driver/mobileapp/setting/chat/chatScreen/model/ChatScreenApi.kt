/*
 * Declares the Retrofit call that sends a chat message as a POST to legacy/object. The target id,
 * target type, message type and body travel as query parameters, and __et and __pr go in headers.
 * The headers and msgType have defaults, so callers normally supply only targetId, targetType and
 * msgBody.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.model

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface ChatScreenApi : BaseApi {

    @POST("legacy/object")
    suspend fun requestSendMessage(
        @Header("__et")         et: Int = 0,
        @Header("__pr")         pr: String = "wda_SendMessage",
        @Query("target_id")     targetId: Long,
        @Query("target_type")   targetType: Int,
        @Query("msg_type")      msgType: Int = 0,
        @Query("msg_body")      msgBody: String
    ): APIParseResult<MelnerenAPICommonResponse>
}
