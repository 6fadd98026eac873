/*
 * Wraps Firebase Analytics, Crashlytics and Messaging for the logged-in driver held in LoginInfo.
 * initialize tags analytics and crash reports with the driver id, while logEvent and
 * recordException pass straight through to Firebase. initFcmToken fetches the messaging token
 * asynchronously and stores it on the shared LoginInfo. subscribeNoticeTopic subscribes to a
 * notice topic built from the company level-1 id. Both async methods answer through a callback:
 * true with an empty message on success, or false with a fixed Korean error text on failure.
 */
package melneren.driver.mobileapp.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import melneren.driver.mobileapp.loginInfo.LoginInfo

internal class FirebaseUtil(context: Context, private val loginInfo: LoginInfo){
    private val message: FirebaseMessaging = FirebaseMessaging.getInstance()
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun initialize() {
        analytics.setUserId(loginInfo.driverId.toString())
        crashlytics.setUserId(loginInfo.driverId.toString())
    }

    fun logEvent(eventName: String, bundle: Bundle? = null) {
        analytics.logEvent(eventName, bundle)
    }

    fun recordException(e: Throwable) {
        crashlytics.recordException(e)
    }

    fun initFcmToken(callback: (success: Boolean, errMsg: String) -> Unit) {
        message.token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    callback.invoke(false, "FCM Token 획득에 실패하였습니다.")
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                // The token is written to the shared LoginInfo before the callback runs, so the
                // caller can read loginInfo.fcmToken inside the success branch.
                loginInfo.fcmToken = token
                callback.invoke(true, "")
            }
    }

    fun subscribeNoticeTopic( callback: (success: Boolean, errMsg: String) -> Unit) {
        val builder = StringBuilder()
        builder.append("melneren.herodelivery.notice.rider")

        // A level-1 id of 1000 keeps the base topic; 2001 gives
        // "melneren.herodelivery.notice.rider.2001".
        val level1Id = loginInfo.companyLevel1Id.orDefault(1000L)
        if (level1Id != 1000L) {
            builder.append(".${level1Id}")
        }

        // The callback fires only once Firebase finishes the subscription task, not when this
        // method returns.
        message.subscribeToTopic(builder.toString())
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    callback.invoke(false, "FCM Topic 구독에 실패하였습니다.")
                    return@addOnCompleteListener
                }

                callback.invoke(true, "")
            }
    }

}
