/*
 * Retrofit interface whose call sends nothing until the returned Call is executed or enqueued.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface KoshaApi {
    /**
     * The fixed dataType=json parameter is sent together with the crtfcky, la and lo query values.
     */
    @GET("edcVidoRecomend?dataType=json")
    fun getRecommendVideos(
        @Query("crtfcky") certificationKey: String,
        @Query("la") latitude: Double,
        @Query("lo") longitude: Double
    ): Call<KoshaResponse>
}
