package melneren.driver.mobileapp.partners.model

import c8.f_2
import c8.i_2
import c8.o_2
import c8.t_2

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface PartnersApi {
    @f_2("legacy/list")
    suspend fun getPartners(
        @i_2("__et") etCase: Int = 0,
        @i_2("__pr") pr: String = "wda_BusinessPartners_InfoGet",
    ): APIParseResult<List<PartnerData>>

    /**
     * bannerId follows defaulted parameters, so Kotlin callers must pass it by name; the defaults
     * fix __et and __pr per call.
     */
    @o_2("legacy/object")
    suspend fun requestClickCountUpdate(
        @i_2("__et") etCase: Int = 0,
        @i_2("__pr") pr: String = "wda_BusinessPartners_EventLog_ObjSave",
        @t_2("banner_id") bannerId: Int,
    ): APIParseResult<MelnerenAPICommonResponse>
}
