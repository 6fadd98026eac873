package melneren.driver.mobileapp.setting.chat.messageBox.model

import c8.f_2
import c8.i_2
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.setting.chat.model.TargetData

/**
 * Callers normally pass no arguments, since the defaults for __et and __pr select the target-list
 * program on legacy/list.
 */
interface MessageBoxApi : BaseApi {
    /**
     * 取得訊息對象列表
     */
    @f_2("legacy/list")
    suspend fun getMessageTargetList(
        @i_2("__et")
        execType: Int = 0,
        @i_2("__pr")
        programName: String = "wda_Chat_GetMessageTargetList"
    ): APIParseResult<ArrayList<TargetData>>
}
