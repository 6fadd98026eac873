/*
 * Declares two Retrofit calls to the same "legacy/object" path, told apart only by the "__pr"
 * header: a GET that loads the contract details and a POST that records the driver's approval.
 * Both send "__et" as 0 by default and return their parsed result in APIParseResult.
 */
package melneren.driver.mobileapp.member.contract.model

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult

interface ContractApi {
    @GET("legacy/object")
    suspend fun requestContractInfo(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_DriverAgreement_ObjLoad"
    ): APIParseResult<ContractInfo>

    /**
     * Approval sends no body, only the same two headers.
     */
    @POST("legacy/object")
    suspend fun requestContractApprove(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_DriverAgreement_ObjSave"
    ): APIParseResult<MelnerenAPICommonResponse>
}
