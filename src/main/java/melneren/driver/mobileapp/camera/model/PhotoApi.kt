package melneren.driver.mobileapp.camera.model

import c8.f_2
import c8.i_2
import c8.o_2
import c8.t_2
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.FileApi

interface PhotoApi: FileApi {
    /**
     * et and pr have defaults but come before the required fields, so callers must pass orderId
     * and the rest by name.
     */
    @f_2("legacy/list")
    suspend fun requestOrderImages(
        @i_2("__pr") pr: String = "wda_OrderImage_List",
        @i_2("__et") et: Int = 0,
        @t_2("order_id") orderId: Long
    ): APIParseResult<List<OrderPhoto>>

    /**
     * Save and delete post to the same path and differ only by pr.
     */
    @o_2("legacy/object")
    suspend fun requestOrderImageObjSave(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String = "wda_OrderImage_ObjSave",
        @t_2("order_id") orderId: Long,
        @t_2("image_hash") imageHash: String,
        @t_2("image_type") imageType: Int,
        @t_2("description") description: String
    ): APIParseResult<MelnerenAPICommonResponse>

    @o_2("legacy/object")
    suspend fun requestOrderImageObjDel(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String = "wda_OrderImage_ObjDel",
        @t_2("order_id") orderId: Long,
        @t_2("image_hash") imageHash: String
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * pr has no default here, so every caller must name the state-change routine itself.
     */
    @o_2("legacy/object")
    suspend fun requestOrderStateChange(
        @i_2("__et") et: Int = 0,
        @i_2("__pr") pr: String,
        @t_2("order_id") orderId: Long,
        @t_2("old_order_state") oldOrderState: Int
    ): APIParseResult<MelnerenAPICommonResponse>
}
