/*
 * Turns incoming push intents on one notice channel into NoticeData objects and posts a notice
 * notification for each. While BackgroundService is running, each notice is also handed to the
 * notice manager. handleIntent is overridden without calling the superclass, so the payload is
 * read straight from the raw intent extras under the gcm.notification keys.
 */
package melneren.driver.mobileapp.service

import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.service.manager.NotificationManager
import melneren.driver.mobileapp.setting.notice.model.NoticeData
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDateTime
import melneren.driver.mobileapp.utils.orDefault

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    companion object {
        private const val FCM_BODY = "gcm.notification.body"
        private const val FCM_TITLE = "gcm.notification.title"
        private const val FCM_CHANNEL = "gcm.notification.android_channel_id"
        private const val FCM_TAG = "gcm.notification.tag"
    }

    private val notificationManager: NotificationManager by KoinJavaComponent.inject(NotificationManager::class.java)
    private val noticeManager: NoticeManager by KoinJavaComponent.inject(NoticeManager::class.java)

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun handleIntent(intent: Intent) {
        // Notice 공지
        intent.extras?.let {
            val channelKey = it.getString(FCM_CHANNEL)
            // Only extras whose channel key matches this value are handled. Other channels, or a
            // missing tag extra, are ignored.
            if (channelKey != null && channelKey == "spidorNoticeNotificationChannel2") {
                // The tag extra is parsed as a JSON object that holds the notice fields.
                it.getString(FCM_TAG)?.let { tags ->
                    val noticeJson = Gson().fromJson(tags, JsonObject::class.java)

                    val showDate = noticeJson["showBeginDatetime"].asString.toLocalDateTime()
                    // If the date cannot be parsed to a LocalDateTime, the raw value with T
                    // replaced by a space is passed to orDefault as the fallback.
                    val showBeginDateTime = showDate?.format(DateTimeFormatType.DATETIME_FORMAT_MINUTE).orDefault(
                        noticeJson["showBeginDatetime"].asString.replace("T", " ")
                    )
                    // The title and body come from the notification extras and fall back to empty
                    // strings.
                    val notice = NoticeData(
                        noticeJson["nid"].asInt,
                        it.getString(FCM_TITLE).orEmpty(),
                        it.getString(FCM_BODY).orEmpty(),
                        noticeJson["regUserLoginId"].asString,
                        0,
                        showBeginDateTime
                    )
                    // The notice is marked open and not ignored before it is shown or stored.
                    notice.isOpen = true
                    notice.isIgnored = false

                    // 공지 알림 생성
                    notificationManager.createNoticeNotification(notice)

                    // 공지 CRUD
                    if (BackgroundService.isRunning()) {
                        // The notification is created even when the service is not running. Only
                        // storing the notice depends on it.
                        noticeManager.addNotice(notice)
                    }
                }
            }
        }
    }

}
