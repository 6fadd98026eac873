/*
 * Declares suspend Retrofit calls for notices; each sends the __et and __pr headers with default
 * values a caller may override, and wraps its parsed body in APIParseResult.
 */
package melneren.driver.mobileapp.setting.notice.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi

interface NoticeApi : BaseApi {
    @GET("legacy/list")
    suspend fun getNoticeList(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_NoticeBoard_List"
    ): APIParseResult<ArrayList<NoticeData>>

    /**
     * The caller must pass noticeNid, which has no default; it goes in the query string, not in a
     * request body.
     */
    @POST("legacy/object")
    suspend fun readNotice(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_NoticeBoard_ObjRead2",
        @Query("notice_nid") noticeNid: Int,
    ): APIParseResult<MelnerenAPICommonResponse>
}
