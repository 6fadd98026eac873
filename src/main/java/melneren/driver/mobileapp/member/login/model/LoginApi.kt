/*
 * Retrofit suspend endpoints for the login flow: app info, the company list, remote config, terms,
 * safety records and the login call itself. Most of them share the legacy/object or legacy/list
 * paths and pick the server procedure through the __pr header, while the __et header value differs
 * from call to call. Every call returns an APIParseResult that wraps its typed payload.
 */
package melneren.driver.mobileapp.member.login.model

import android.os.Build

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.safetyAndHealth.model.DriverSafetyInfo

interface LoginApi {

    @GET("legacy/object")
    suspend fun getAppInfo(
        @Header(value = "__et") et: Int = 1,
        @Header(value = "__pr") pr: String = "wda_Application_InfoGet3"
    ): APIParseResult<AppInfo>

    @GET("legacy/list")
    suspend fun getCompanyList(
        @Header(value = "__et") et: Int = 1,
        @Header(value = "__pr") pr: String = "wda_Company_List"
    ): APIParseResult<java.util.ArrayList<LoginCompany>>

    @GET
    suspend fun getDriverAppConfig(
        @Header(value = "__et") et: Int = -1,
        @Url url: String = System.getProperty("melneren.server")?.plus("driverAppConfig.json?v=159") ?: "https://api-storage.cloud.toast.com/v1/AUTH_YOUR_ACCOUNT_ID/service-config/driverAppConfig.json?v=159",
    ): APIParseResult<DriverAppConfig>

    @GET("legacy/list")
    suspend fun getDriverTerms(
        @Header(value = "__et") et: Int = 0,
        @Header(value = "__pr") pr: String = "wda_Driver_Terms_List"
    ): APIParseResult<java.util.ArrayList<Terms>>

    @GET("legacy/object")
    suspend fun requestDriveSafety(
        @Header(value = "__et") et: Int = 0,
        @Header(value = "__pr") pr: String = "wda_DriverSafety_ObjLoad"
    ): APIParseResult<DriverSafetyInfo>

    /**
     * Device, token, company and cert values are passed as query strings. Only app_version and
     * sdk_version have defaults, and sdk_version is read from the running device.
     */
    @GET("legacy/object")
    suspend fun requestLogin(
        @Header(value = "__et") et: Int = 1,
        @Header(value = "__pr") pr: String = "wda_Driver_Login10",
        @Query(value = "app_version") appVersion: Int = 159,
        @Query(value = "device_name") deviceName: String,
        @Query(value = "device_unique_id") deviceUniqueId: String,
        @Query(value = "app_hash_key") appHashKey: String,
        @Query(value = "sdk_version") sdkVersion: Int = Build.VERSION.SDK_INT,
        @Query(value = "login_flag") loginFlag: Int,
        @Query(value = "fcm_token") fcmToken: String,
        @Query(value = "company_id") companyId: Int,
        @Query(value = "cert") cert: String,
        @Query(value = "hash") hash: String
    ): APIParseResult<DriverLoginInfo>

    /**
     * A multipart POST with six nullable photo parts; Retrofit leaves out a part that is null, so
     * callers can send any subset.
     */
    @Multipart
    @POST("legacy/savedriversafety")
    suspend fun saveDriverSafety(
        @Header(value = "__et") et: Int = 0,
        @Part newPhoto: MultipartBody.Part?,
        @Part newPhoto2: MultipartBody.Part?,
        @Part newPhoto3: MultipartBody.Part?,
        @Part newPhoto4: MultipartBody.Part?,
        @Part newPhoto5: MultipartBody.Part?,
        @Part newPhoto6: MultipartBody.Part?
    ): APIParseResult<MelnerenAPICommonResponse>

    /**
     * Records an agreement through a GET that passes the nid of a Terms item from getDriverTerms
     * as terms_nid.
     */
    @GET("legacy/object")
    suspend fun setDriverTerms(
        @Header(value = "__et") et: Int = 0,
        @Header(value = "__pr") pr: String = "wda_Driver_Terms_Agreement",
        @Query(value = "terms_nid") termsNid: Long
    ): APIParseResult<MelnerenAPICommonResponse>
}
