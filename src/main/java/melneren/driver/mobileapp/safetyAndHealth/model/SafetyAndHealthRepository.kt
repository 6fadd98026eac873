package melneren.driver.mobileapp.safetyAndHealth.model

import e7.y_2
import kotlinx.coroutines.withContext
import o2.g_2
import o2.j_2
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
     * Runs on the IO dispatcher. The attachment URL is built from the hash, with the access key,
     * "__et" = "0" and the login key as headers.
     */
    suspend fun getImageUrl(hash: String) = withContext(BaseCoroutine.io) {
        val headers = j_2.a_2()
        headers.a("__ak", "YOUR_API_KEY")
        headers.a("__et", "0")
        // The login key is read on every call, so a new login is used without rebuilding this
        // repository.
        headers.a("__lk", loginInfo.getLoginKey())
        // the builder's flag is set before its header map is taken over
        headers.a = true
        g_2(
            "https://api.service.example/legacy/attaches/$hash",
            j_2(headers.b)
        )
    }

    /**
     * Only the license part may be null; every other part must be supplied.
     */
    suspend fun saveDriverSafety(
        licenseTypeCode: y_2.c_2,
        licenseNumber: y_2.c_2,
        certDate: y_2.c_2,
        helmet: y_2.c_2,
        license: y_2.c_2?,
        cert: y_2.c_2
    ) = request {
        api.saveDriverSafety(
            licenseTypeCode = licenseTypeCode,
            licenseNumber = licenseNumber,
            certDate = certDate,
            helmet = helmet,
            license = license,
            cert = cert
        )
    }

    fun isShowFirstGuide() = dataStoreManager.getShowGuide()

    fun setShowFirstGuide(bool: Boolean) {
        dataStoreManager.setShowGuide(bool)
    }
}
