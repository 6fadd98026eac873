/*
 * Declares Retrofit suspend endpoints that upload a multipart file into a named container and
 * delete one by container and hash. Each call sends the __tp header, which is 2 unless the caller
 * overrides it. Both calls wrap their replies in APIParseResult.
 */
package melneren.driver.mobileapp.base

import okhttp3.MultipartBody

import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import melneren.driver.mobileapp.api.retrofit.APIParseResult

@JvmSuppressWildcards
interface FileApi {
    /**
     * Exactly one multipart part is sent per call, and the String result is the server's reply for
     * that upload.
     */
    @Multipart
    @POST("legacy/file/{containerName}")
    suspend fun uploadFile(
        @Header("__tp") __tp: Int = 2,
        @Path("containerName") containerName: String,
        @Part files: MultipartBody.Part,
    ): APIParseResult<String>

    /**
     * Both path segments are substituted into the URL, so the hash has to be the value that
     * identifies the stored file.
     */
    @DELETE("legacy/file/{containerName}/{hash}")
    suspend fun deleteFile(
        @Header("__tp") __tp: Int = 2,
        @Path("containerName") containerName: String,
        @Path("hash") hash: String,
    ): APIParseResult<Unit>
}
