/*
 * Runs once per process, before any activity or service starts. It sets up the Koin container with
 * the Application as its Android context, and only then initialises the Kakao SDK.
 */
package melneren.driver.mobileapp

import android.app.Application
import com.kakao.sdk.common.KakaoSdk
import melneren.driver.mobileapp.modules.apiModule
import melneren.driver.mobileapp.modules.appModules
import melneren.driver.mobileapp.modules.firebaseModule
import melneren.driver.mobileapp.modules.networkModule
import melneren.driver.mobileapp.modules.notificationManagerModules
import melneren.driver.mobileapp.modules.repositoryModules
import melneren.driver.mobileapp.modules.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** Starts Koin with every module of modules/ and the Kakao SDK that Navigation's NaviClient needs. */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Lets module definitions obtain the Application context through androidContext().
            androidContext(this@DriverApplication)
            modules(listOf(networkModule, apiModule, appModules, notificationManagerModules, firebaseModule, repositoryModules, viewModelModule))
        }
        KakaoSdk.init(this, BuildConfig.APP_KEY)
    }
}
