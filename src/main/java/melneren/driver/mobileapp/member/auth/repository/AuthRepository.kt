/*
 * Passes AuthApi calls through the shared `request` helper so callers get each verification
 * response as a Flow. It also stores the user's phone number in DataStoreManager on demand.
 */
package melneren.driver.mobileapp.member.auth.repository

import kotlinx.coroutines.flow.Flow

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.member.auth.model.AuthApi

class AuthRepository(
    private val authApi: AuthApi,
    private val dataStoreManager: DataStoreManager
) {
    suspend fun confirmAuthorityNumber(
        phoneNumber: String?,
        authNumber: String?,
    ): Flow<MelnerenAPICommonResponse> {
        return request {
            // The phone number is sent in the `lk` header, while AuthApi's defaults fill `__et`
            // and `__pr`.
            authApi.confirmAuthorityNumber(lk = phoneNumber, authorityNum = authNumber)
        }
    }

    suspend fun requestAuthorityNumber(
        phoneNumber: String?
    ): Flow<MelnerenAPICommonResponse> {
        return request {
            authApi.requestAuthorityNumber(lk = phoneNumber)
        }
    }

    fun setUserPhoneNumber(
        phoneNum: String
    ) {
        // Neither verification method calls this, so the caller must store the number itself.
        dataStoreManager.userPhoneNumber = phoneNum
    }
}
