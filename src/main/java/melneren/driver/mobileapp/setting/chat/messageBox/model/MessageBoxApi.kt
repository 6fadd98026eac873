/*
 * Declares a suspending Retrofit GET for the message target list, wrapped in APIParseResult;
 * called with no arguments, it sends header __et as 0 and __pr as the fixed program name.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.model

import retrofit2.http.GET
import retrofit2.http.Header
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.setting.chat.model.TargetData

interface MessageBoxApi : BaseApi {
    /**
     * 取得訊息對象列表
     */
    @GET("legacy/list")
    suspend fun getMessageTargetList(
        @Header("__et")
        execType: Int = 0,
        @Header("__pr")
        programName: String = "wda_Chat_GetMessageTargetList"
    ): APIParseResult<ArrayList<TargetData>>
}
