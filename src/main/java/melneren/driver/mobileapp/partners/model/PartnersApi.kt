/*
 * Declares two Retrofit suspend endpoints for partner banners, one listing them and one logging a
 * click on a banner. Both send default __et and __pr header values and return APIParseResult
 * wrappers.
 */
package melneren.driver.mobileapp.partners.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface PartnersApi {
    @GET("legacy/list")
    suspend fun getPartners(
        @Header("__et") etCase: Int = 0,
        @Header("__pr") pr: String = "wda_BusinessPartners_InfoGet",
    ): APIParseResult<List<PartnerData>>

    /**
     * The banner id goes in the banner_id query parameter.
     */
    @POST("legacy/object")
    suspend fun requestClickCountUpdate(
        @Header("__et") etCase: Int = 0,
        @Header("__pr") pr: String = "wda_BusinessPartners_EventLog_ObjSave",
        @Query("banner_id") bannerId: Int,
    ): APIParseResult<MelnerenAPICommonResponse>
}
