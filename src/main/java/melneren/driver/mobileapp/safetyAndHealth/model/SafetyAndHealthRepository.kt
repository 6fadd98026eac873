/*
 * Supplies the safety-and-health screen with its data. It builds Glide URLs, with headers, for
 * attachments stored on the server, and sends the multipart safety form to LoginApi through the
 * shared request wrapper. It also reads and writes the first-guide flag kept in DataStoreManager.
 * The login key from loginInfo is read each time an image URL is built.
 */
package melneren.driver.mobileapp.safetyAndHealth.model

import okhttp3.MultipartBody
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.member.login.model.LoginApi

class SafetyAndHealthRepository(
    private val dataStoreManager: DataStoreManager,
    val loginInfo: LoginInfo,
    private val api: LoginApi
) {
    /**
     * Runs on the IO dispatcher and returns a GlideUrl, so Glide sends these headers with the
     * image request. The base URL comes from the system property melneren.server, with a fallback,
     * and the hash is appended directly. The base therefore has to end in a slash.
     */
    suspend fun getImageUrl(hash: String) = withContext(BaseCoroutine.io) {
        val headers = LazyHeaders.Builder()
        headers.addHeader("__ak", "YOUR_API_KEY")
        headers.addHeader("__et", "0")
        headers.addHeader("__lk", loginInfo.loginKey)
        GlideUrl(
            "${System.getProperty("melneren.server", "https://api.service.example/")}legacy/attaches/$hash",
            headers.build()
        )
    }

    /**
     * The image parts may be null: an image already on the server is not sent again.
     */
    suspend fun saveDriverSafety(
        licenseTypeCode: MultipartBody.Part,
        licenseNumber: MultipartBody.Part,
        certDate: MultipartBody.Part,
        helmet: MultipartBody.Part?,
        license: MultipartBody.Part?,
        cert: MultipartBody.Part?
    ) = request {
        // The arguments map by position onto newPhoto through newPhoto6, so the three text parts
        // also travel under photo-named parameters. Reordering them would send each value under
        // the wrong part.
        api.saveDriverSafety(
            newPhoto = licenseTypeCode,
            newPhoto2 = licenseNumber,
            newPhoto3 = certDate,
            newPhoto4 = helmet,
            newPhoto5 = license,
            newPhoto6 = cert
        )
    }

    /**
     * Reads and writes go straight to dataStoreManager, so the flag persists there.
     */
    fun isShowFirstGuide() = dataStoreManager.showGuide

    fun setShowFirstGuide(bool: Boolean) {
        dataStoreManager.showGuide = bool
    }
}
