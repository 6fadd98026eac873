/*
 * Lets the splash screen read the term-agreement flag and the theme-mode flow from the data store
 * manager, and clear or tag the shared login info.
 */
package melneren.driver.mobileapp.splash.repository

import kotlinx.coroutines.flow.Flow

import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo

class SplashRepository(
    private val dataStoreManager: DataStoreManager,
    private val loginInfo:LoginInfo
){

    fun clearLoginInfo() = loginInfo.release()

    fun getTermAgreed():Boolean = dataStoreManager.termAgreement

    fun getThemeModeFlow(): Flow<String> = dataStoreManager.themeModeFlow

    fun setExternalPackageName(packageName:String){
        // The only caller passes a non-empty referrer host that is not in the app whitelist.
        loginInfo.externalPackageName = packageName
    }
}
