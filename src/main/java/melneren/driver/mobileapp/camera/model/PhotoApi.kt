/*
 * Declares Retrofit suspend endpoints for an order's photos: listing them, saving or deleting one
 * image record by hash, and changing the order state. The list call goes to legacy/list and every
 * write goes to the shared legacy/object path, so the __pr header value selects which operation
 * the server runs. Each call returns its body wrapped in APIParseResult.
 */
package melneren.driver.mobileapp.camera.model

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.FileApi

interface PhotoApi: FileApi {
    @GET("legacy/list")
    suspend fun requestOrderImages(
        @Header("__pr") pr: String = "wda_OrderImage_List",
        @Header("__et") et: Int = 0,
        @Query("order_id") orderId: Long
    ): APIParseResult<List<OrderPhoto>>

    @POST("legacy/object")
    suspend fun requestOrderImageObjSave(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_OrderImage_ObjSave",
        @Query("order_id") orderId: Long,
        @Query("image_hash") imageHash: String,
        @Query("image_type") imageType: Int,
        @Query("description") description: String
    ): APIParseResult<MelnerenAPICommonResponse>

    @POST("legacy/object")
    suspend fun requestOrderImageObjDel(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String = "wda_OrderImage_ObjDel",
        @Query("order_id") orderId: Long,
        @Query("image_hash") imageHash: String
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Unlike the other calls, __pr has no default here, so the caller must supply the operation
     * name.
     */
    @POST("legacy/object")
    suspend fun requestOrderStateChange(
        @Header("__et") et: Int = 0,
        @Header("__pr") pr: String,
        @Query("order_id") orderId: Long,
        @Query("old_order_state") oldOrderState: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
