package melneren.driver.mobileapp.member.auth.model

import c8.i_2
import c8.o_2
import c8.t_2

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface AuthApi {
    /**
     * Shares its path with confirmAuthorityNumber. Only the et and pr defaults tell the two apart,
     * so callers should leave both unset.
     */
    @o_2("legacy/object")
    suspend fun requestAuthorityNumber(
        @i_2("__et") et: Int = 1,
        @i_2("__pr") pr: String = "wda_TcmAuthorityNumber_Request",
        @i_2("__lk") lk: String?,
    ): APIParseResult<MelnerenAPICommonResponse>

    @o_2("legacy/object")
    suspend fun confirmAuthorityNumber(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String = "wda_TcmAuthorityNumber_Confirm",
        @i_2("__lk") lk: String?,
        @t_2("authority_num") authorityNum: String?,
    ): APIParseResult<MelnerenAPICommonResponse>
}
