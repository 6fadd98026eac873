/*
 * Builds and posts this app's Android notifications for chat messages, force-assigned orders and
 * notices, plus the lasting notification of a foreground service, and creates the channels they
 * use. Each create…Notification method starts a coroutine on BaseCoroutine.default. That coroutine
 * builds the item notification and, on API 23 and up, a group summary, then switches to
 * BaseCoroutine.ui to post both. Channels and channel groups are created only inside
 * startNotificationManager, through makeNotificationChannels and NotificationChannelBuilder. Most
 * PendingIntents draw their request code from a shared counter in the companion object.
 * deleteNotification cancels one item and then drops the group summary once that group is empty.
 */
package melneren.driver.mobileapp.service.manager

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.service.BackgroundService
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.messageBox.view.MessageBoxActivity
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.setting.notice.model.NoticeData
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.splash.view.SplashActivity
import melneren.driver.mobileapp.utils.ActivityUtil
import melneren.driver.mobileapp.utils.NotificationActionBroadcastReceiver

/**
 * Takes localDBManager for chat target lookups and unread counts, and dataStoreManager for the
 * address display type and the sound stream choice.
 */
class NotificationManager(
    val context: Context,
    private val localDBManager: LocalDBManager,
    private val dataStoreManager: DataStoreManager,
) {
    /**
     * Fixed id shared by startForeground and the later notify call, so both act on one and the
     * same service notification.
     */
    private val notificationID = 8288

    /**
     * Compat wrapper used to post and cancel notifications and to create channels;
     * NotificationChannelBuilder.build also uses it to create channel groups.
     */
    val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Looks up the chat target and skips everything if that chat is already on screen. Otherwise
     * it posts one notification per target, plus an unread summary on API 23 and up.
     */
    fun createMessageNotification(msg: Message) {
        CoroutineScope(BaseCoroutine.default).launch {
            // The same targetData is compared with the open chat screen below and is later passed
            // as the "target" extra of the tap intent.
            val targetData = localDBManager.getTargetData(msg.targetID, msg.targetType)

            // Skip the notification when the chat with this target is already open in the foreground
            val topActivity = ActivityUtil.topActivity
            // All four checks must hold: a paused chat screen, or an open chat whose target
            // matches only by id but not by type, still lets the notification through.
            if (topActivity is ChatScreenActivity &&
                topActivity.lifecycle.currentState == Lifecycle.State.RESUMED &&
                topActivity.targetData?.id == targetData.id &&
                topActivity.targetData?.type == targetData.type
            ) {
                // Ends the coroutine before anything is built, so neither the item nor the summary
                // is posted or refreshed.
                return@launch
            }

            // Stays null below API 23, so only the item notification is posted there; the let
            // block at the end then does nothing.
            var groupNotification: Notification? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(context, MessageBoxActivity::class.java)
                // SINGLE_TOP reuses MessageBoxActivity if it is already on top instead of stacking
                // a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // A fresh request code per call keeps this PendingIntent from matching one made
                // for an earlier notification.
                val groupIntent = PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )

                val notification =
                    NotificationCompat.Builder(
                        context,
                        MainContract.NotificationType.TYPE_MESSAGE.channelID
                    )

                // The text is built around getTotalUnreadAmount(), the unread count across all
                // targets. The same query runs again for the inbox summary text below.
                notification.setContentText("${localDBManager.getTotalUnreadAmount()}개의 읽지 않은 메시지가 있습니다.")
                notification.setContentIntent(groupIntent)
                notification.setSmallIcon(R.drawable.ic_launcher_msg)

                val inboxStyle = NotificationCompat.InboxStyle()
                    .setSummaryText("${localDBManager.getTotalUnreadAmount()}개의 읽지 않은 메시지가 있습니다.")

                notification.setStyle(inboxStyle)
                notification.setGroup(MainContract.NotificationType.TYPE_MESSAGE.groupKey)
                // Marks this as the summary of the message group; the item notification below uses
                // the same group key, so the system bundles them under it.
                notification.setGroupSummary(true)

                groupNotification = notification.build()
            }

            val intentMsg = Intent(context, ChatScreenActivity::class.java)
            intentMsg.putExtra("target", targetData)

            // FLAG_CANCEL_CURRENT drops any matching earlier PendingIntent, so a tap never
            // delivers an older "target" extra.
            val pendingIntent = PendingIntent.getActivity(
                context,
                nextRequestCode(),
                intentMsg,
                PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

            val notification =
                NotificationCompat.Builder(context, MainContract.NotificationType.TYPE_MESSAGE.channelID)
            // The icon is picked by comparing msg.targetType with the typeCD of TYPE_SHOP and
            // TYPE_COMPANY; any other type code falls back to the common icon.
            val smallIcon = when (msg.targetType) {
                TargetType.TYPE_SHOP.typeCD -> {
                    R.drawable.ic_type_shop
                }
                TargetType.TYPE_COMPANY.typeCD -> {
                    R.drawable.ic_type_company
                }
                else -> {
                    R.drawable.ic_type_common
                }
            }
            notification.setSmallIcon(smallIcon)
            notification.setContentTitle(msg.targetName)
            notification.setContentText(msg.message)
            // Auto-cancel removes the item when it is tapped; the summary at the group id is left
            // for deleteNotification to clear.
            notification.setAutoCancel(true)
            notification.setContentIntent(pendingIntent)
            notification.setShowWhen(true)
            notification.setGroup(MainContract.NotificationType.TYPE_MESSAGE.groupKey)

            val nb = notification.build()

            // Building happens on the default dispatcher; only the posting is done on the ui
            // dispatcher.
            withContext(BaseCoroutine.ui) {
                val nh = NotificationManagerCompat.from(context)

                // Keyed by tag (the type's value) plus targetID, so a newer message from the same
                // target replaces the older one. A shop and a company that share id 42 get two
                // separate notifications because their tags differ.
                nh.notify(TargetType.typeCDOf(msg.targetType).value, msg.targetID.toInt(), nb)

                groupNotification?.let {
                    // Posted after the item at a fixed group id, so each call replaces the
                    // previous summary with the current unread count.
                    nh.notify(MainContract.NotificationType.TYPE_MESSAGE.groupID, it)
                }
            }
        }
    }

    /**
     * 서비스 관련 노티 제거
     */
    fun releaseBackgroundServiceNotification() {
        // cancelAll removes every notification this app has posted, including message, order and
        // notice ones, not just the service notification.
        notificationManager.cancelAll()
    }

    /**
     * tag defaults to null, which matches only untagged notifications. To remove a message
     * notification, the caller must pass the tag and id used when it was posted.
     */
    fun deleteNotification(
        type: MainContract.NotificationType,
        notiID: Int,
        tag: String? = null
    ) {
        // Uses the class-level compat manager; the local val declared below shadows that name only
        // inside the version block.
        notificationManager.cancel(tag, notiID)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The framework manager is fetched because activeNotifications is read from it, which
            // is why this runs only on API 23 and up.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as android.app.NotificationManager

            // Remove the group summary once no notification of the group is left
            val activeNotification = notificationManager.activeNotifications.none {
                (it.notification.group == type.groupKey) && (it.id != type.groupID)
            }

            // True means no notification other than the summary is left in the group, so the
            // summary at type.groupID is cancelled too.
            if (activeNotification) {
                this.notificationManager.cancel(type.groupID)
            }
        }
    }

    /**
     * Posts one lasting notification per order, plus a group summary on API 23 and up. Dismissal
     * and action buttons are routed to NotificationActionBroadcastReceiver with the orderId.
     */
    fun createForceAssignNotification(order: Order) {
        CoroutineScope(BaseCoroutine.default).launch {
            var groupNotification: Notification? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                val contentIntent = Intent(context, MainActivity::class.java)
                contentIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                val contentPendingIntent =
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        contentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                    )

                val groupNotificationBuilder =
                    NotificationCompat.Builder(
                        context,
                        MainContract.NotificationType.TYPE_FORCE_ASSIGN.channelID
                    )
                groupNotificationBuilder.setContentText("확인하지 않은 배차오더가 있습니다.")
                groupNotificationBuilder.setContentIntent(contentPendingIntent)
                groupNotificationBuilder.setSmallIcon(R.drawable.ic_launcher_msg)
                // The summary is both auto-cancel and ongoing, so a tap removes it but a swipe
                // does not.
                groupNotificationBuilder.setAutoCancel(true)
                groupNotificationBuilder.setOngoing(true)
                groupNotificationBuilder.setGroup(MainContract.NotificationType.TYPE_FORCE_ASSIGN.groupKey)
                groupNotificationBuilder.setGroupSummary(true)

                groupNotification = groupNotificationBuilder.build()
            }

            val broadcastIntent =
                Intent(context, NotificationActionBroadcastReceiver::class.java)
            // The order state decides what dismissal means: for ASSIGN_REQUESTED, dismissing sends
            // the deny action; in any other state it sends the change-order-flag action.
            broadcastIntent.action =
                if (Order.OrderState.ASSIGN_REQUESTED.match(order.orderState)) {
                    ACTION_FORCE_ASSIGN_DENY
                } else {
                    ACTION_FORCE_ASSIGN_CHANGE_ORDER_FLAG
                }
            // The receiver gets the order only through this "orderId" extra; the accept and deny
            // intents below carry the same key.
            broadcastIntent.putExtra("orderId", order.orderId)
            val broadcastPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    nextRequestCode(),
                    broadcastIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )

            val contentIntent = Intent(context, OrderDetailActivity::class.java)
            contentIntent.putExtra("orderId", order.orderId)
            // OrderDetailActivity is opened with the orderId and isForceAssign set to true.
            contentIntent.putExtra("isForceAssign", true)
            val contentPendingIntent = PendingIntent.getActivity(
                context,
                nextRequestCode(),
                contentIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

            // 기본 메시지
            val contentText =
                "배달료 : ${order.getFormattedShopCost()}\n" +
                        "출발 : ${order.shopLocateName}\n" +
                        "도착 : ${
                            order.getFormattedCustomerAddress(
                                SettingContract.AddressType.typeCodeOf(
                                    dataStoreManager.addressType
                                )
                            )
                        }"

            // The big text set later has three lines: delivery fee, origin shop name, and the
            // customer address formatted by the address type saved in dataStoreManager.
            val notificationBuilder =
                NotificationCompat.Builder(
                    context,
                    MainContract.NotificationType.TYPE_FORCE_ASSIGN.channelID
                )

            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_msg)
            notificationBuilder.setContentIntent(contentPendingIntent)
            // The delete intent fires when the notification is dismissed, sending the action
            // chosen above for this order.
            notificationBuilder.setDeleteIntent(broadcastPendingIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setShowWhen(true)
            // Ongoing, together with FLAG_NO_CLEAR added after build, keeps the notification in
            // place until it is tapped or cancelled by code.
            notificationBuilder.setOngoing(true)
            notificationBuilder.setGroup(MainContract.NotificationType.TYPE_FORCE_ASSIGN.groupKey)

            // Only ASSIGN_REQUESTED orders get the requested title and two buttons, accept and
            // deny; every other state gets the plain assign title and no buttons.
            if (Order.OrderState.ASSIGN_REQUESTED.match(order.orderState)) {
                val notificationAcceptBroadcastIntent =
                    Intent(context, NotificationActionBroadcastReceiver::class.java)
                notificationAcceptBroadcastIntent.action = ACTION_FORCE_ASSIGN_ACCEPT
                notificationAcceptBroadcastIntent.putExtra("orderId", order.orderId)
                val notificationDenyBroadcastIntent =
                    Intent(context, NotificationActionBroadcastReceiver::class.java)
                notificationDenyBroadcastIntent.action = ACTION_FORCE_ASSIGN_DENY
                notificationDenyBroadcastIntent.putExtra("orderId", order.orderId)

                notificationBuilder.setContentTitle(
                    context.getString(R.string.force_assign_order_notification_title_assign_requested)
                )

                val acceptPendingIntent = PendingIntent.getBroadcast(
                    context,
                    nextRequestCode(),
                    notificationAcceptBroadcastIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )

                // Icon 0 adds the action with text only; each button has its own request code, so
                // the accept and deny intents never match each other.
                notificationBuilder.addAction(0, "수락", acceptPendingIntent)

                val denyPendingIntent = PendingIntent.getBroadcast(
                    context,
                    nextRequestCode(),
                    notificationDenyBroadcastIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )

                notificationBuilder.addAction(0, "거절", denyPendingIntent)
            } else {
                notificationBuilder.setContentTitle(context.getString(R.string.force_assign_order_notification_title_assign))
            }

            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))

            val notification = notificationBuilder.build()
            // FLAG_NO_CLEAR is added to the built flags, so "clear all" does not remove it.
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

            withContext(BaseCoroutine.ui) {
                // The id is orderId.toInt() with no tag, so a repeat for the same order replaces
                // it. deleteNotification(TYPE_FORCE_ASSIGN, id) with no tag removes it.
                notificationManager.notify(order.orderId.toInt(), notification)
                groupNotification?.let {
                    notificationManager.notify(
                        MainContract.NotificationType.TYPE_FORCE_ASSIGN.groupID,
                        it
                    )
                }
            }
        }
    }

    /**
     * Posts one notification per notice, keyed by notice id, plus a notice group summary on API 23
     * and up.
     */
    fun createNoticeNotification(noticeData: NoticeData) {
        CoroutineScope(BaseCoroutine.default).launch {
            var groupNotification: Notification? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If BackgroundService is running, the summary opens NoticeListActivity directly.
                // Otherwise it goes through SplashActivity, with goToNoticeListActivity set to
                // true.
                val noticeGroupIntent = if (BackgroundService.isRunning()) {
                    Intent(context, NoticeListActivity::class.java)
                } else {
                    Intent(context, SplashActivity::class.java).apply {
                        putExtra("goToNoticeListActivity", true)
                    }
                }
                noticeGroupIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                val groupPendingIntent =
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        noticeGroupIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                    )

                val notificationGroupBuilder =
                    NotificationCompat.Builder(
                        context,
                        MainContract.NotificationType.TYPE_NOTICE.channelID
                    )

                notificationGroupBuilder.setAutoCancel(true)
                notificationGroupBuilder.setContentText("공지 사항이 있습니다.")
                notificationGroupBuilder.setContentIntent(groupPendingIntent)
                notificationGroupBuilder.setSmallIcon(R.drawable.ic_launcher_msg)

                notificationGroupBuilder.setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText("공지 사항이 있습니다.")
                )
                notificationGroupBuilder.setGroup(MainContract.NotificationType.TYPE_NOTICE.groupKey)
                notificationGroupBuilder.setGroupSummary(true)

                groupNotification = notificationGroupBuilder.build()
            }

            // The item uses the same running check, but it always passes the notice id and sets
            // goToNoticeListActivity to false. This is how the item differs from the summary when
            // it arrives at SplashActivity.
            val intent = if (BackgroundService.isRunning()) {
                Intent(context, NoticeListActivity::class.java)
            } else {
                Intent(context, SplashActivity::class.java)
            }
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("noticeNid", noticeData.id)
            intent.putExtra("goToNoticeListActivity", false)
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )

            val notificationBuilder =
                NotificationCompat.Builder(
                    context,
                    MainContract.NotificationType.TYPE_NOTICE.channelID
                )

            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_msg)
            notificationBuilder.setShowWhen(true)

            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setGroup(MainContract.NotificationType.TYPE_NOTICE.groupKey)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(noticeData.body))
            notificationBuilder.setContentTitle(noticeData.title)
            val notification = notificationBuilder.build()

            withContext(BaseCoroutine.ui) {
                val notificationManager =
                    NotificationManagerCompat.from(context)
                // The notice id becomes the notification id, so posting the same notice again
                // replaces the earlier one.
                notificationManager.notify(
                    noticeData.id.toInt(),
                    notification
                )
                groupNotification?.let {
                    notificationManager.notify(MainContract.NotificationType.TYPE_NOTICE.groupID, it)
                }
            }
        }
    }


    /**
     * Builds the lasting service notification. On API 26 and up it also creates every channel and
     * makes the service foreground, so it must run before the other notifications can show on
     * those versions.
     */
    fun startNotificationManager(service: Service) {
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Request code 0 is fixed here rather than taken from the counter; FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

        val notification =
            NotificationCompat.Builder(
                context,
                MainContract.NotificationType.TYPE_BACKGROUND.channelID
            )
        notification.setSmallIcon(R.drawable.ic_launcher_msg)
        notification.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        notification.setContentTitle(context.getString(R.string.app_name))
        notification.setContentText(context.getString(R.string.foreground_service_notification_body))
        notification.setAutoCancel(false)
        // Priority takes effect only below API 26. From API 26 the background channel's
        // IMPORTANCE_NONE decides instead.
        notification.setPriority(Notification.PRIORITY_MAX)
        notification.setContentIntent(pendingIntent)
        notification.setShowWhen(false)
        notification.setOngoing(true)
        val nb = notification.build()

        // Channels are created before startForeground, because the notification names the
        // background channel. Below API 26 the service is not made foreground here; only the
        // notify call below shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannels()
            service.startForeground(notificationID, nb)
        }
        // Runs on every version with the same id, so on API 26 and up it re-posts the foreground
        // notification.
        notificationManager.notify(notificationID, nb)
    }

    /**
     * Creates four channels. Android keeps a channel's importance and sound once it exists, so
     * changing those values here affects only installs where the channel is new.
     */
    private fun makeNotificationChannels() {
        val channelBuilder = NotificationChannelBuilder()
            .setType(MainContract.NotificationType.TYPE_BACKGROUND)
            .setShowBadge(false)
            .setImportance(NotificationManagerCompat.IMPORTANCE_NONE)
            .build()

        // soundFromMedia picks the media stream over the notification stream for the message
        // sound. The choice is read only when the channels are built.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(if (dataStoreManager.soundFromMedia) AudioAttributes.USAGE_MEDIA else AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // Only the message channel gets a custom sound, taken from the raw resource sound_msg.
        val messageChannelBuilder = NotificationChannelBuilder()
            .setType(MainContract.NotificationType.TYPE_MESSAGE)
            .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
            .setSound(
                Uri.parse("android.resource://infradriverapp.melneren.driver.mobileapp/" + R.raw.sound_msg),
                audioAttributes
            )
            .build()

        // The force-assign and notice channels set no sound, so they keep the channel's default
        // sound.
        val forceAssignOrderChannelBuilder = NotificationChannelBuilder()
            .setType(MainContract.NotificationType.TYPE_FORCE_ASSIGN)
            .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
            .build()

        val noticeBuilder = NotificationChannelBuilder()
            .setType(MainContract.NotificationType.TYPE_NOTICE)
            .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
            .build()

        notificationManager.createNotificationChannel(channelBuilder)
        notificationManager.createNotificationChannel(messageChannelBuilder)
        notificationManager.createNotificationChannel(forceAssignOrderChannelBuilder)
        notificationManager.createNotificationChannel(noticeBuilder)
    }

    /**
     * Inner class so build can reach the outer notificationManager and create channel groups.
     * setType must be called before build, or reading the lateinit type throws
     * UninitializedPropertyAccessException.
     */
    inner class NotificationChannelBuilder {
        private lateinit var audioAttributes: AudioAttributes
        private lateinit var soundUri: Uri
        private lateinit var type: MainContract.NotificationType
        /**
         * Defaults used when no setter is called: default importance and a badge shown.
         */
        private var importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        private var showBadge = true

        fun setType(type: MainContract.NotificationType): NotificationChannelBuilder {
            this.type = type
            return this
        }

        fun setImportance(importance: Int): NotificationChannelBuilder {
            this.importance = importance
            return this
        }

        fun setShowBadge(showBadge: Boolean): NotificationChannelBuilder {
            this.showBadge = showBadge
            return this
        }

        /**
         * The URI and the audio attributes are set together, because build applies a sound only
         * when both are present.
         */
        fun setSound(uri: Uri, audioAttributes: AudioAttributes): NotificationChannelBuilder {
            this.soundUri = uri
            this.audioAttributes = audioAttributes
            return this
        }

        /**
         * Besides returning the channel, this creates a channel group as a side effect for every
         * type except TYPE_BACKGROUND.
         */
        fun build(): NotificationChannelCompat {
            val channelBuilder = NotificationChannelCompat.Builder(type.channelID, importance)
                .setName(type.channelName)
                .setShowBadge(showBadge)

            // Every channel except the background one is placed in its own channel group
            if (type != MainContract.NotificationType.TYPE_BACKGROUND) {
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroupCompat.Builder(type.groupKey)
                        .setName(type.groupName)
                        .build()
                )

                channelBuilder.setGroup(type.groupKey)
            }

            // Without setSound both lateinit fields stay unset, and the channel keeps the system
            // default sound.
            if (::soundUri.isInitialized && ::audioAttributes.isInitialized) {
                channelBuilder.setSound(soundUri, audioAttributes)
            }

            return channelBuilder.build()
        }
    }

    companion object {
        /**
         * Shared across all instances and starts at 0. Every PendingIntent except the service one
         * takes its request code from here.
         */
        var notificationIntentRequestCode: Int = 0

        @Synchronized
        private fun nextRequestCode(): Int = notificationIntentRequestCode++

        const val ACTION_FORCE_ASSIGN_ACCEPT = "herodv.melneren.driver.mobileapp.release.ACTION_FORCE_ASSIGN_ACCEPT"
        /**
         * Used both as the delete intent of a requested order and as its deny button, so
         * dismissing it follows the same path as tapping deny.
         */
        const val ACTION_FORCE_ASSIGN_DENY = "herodv.melneren.driver.mobileapp.release.ACTION_FORCE_ASSIGN_DENY"
        const val ACTION_FORCE_ASSIGN_CHANGE_ORDER_FLAG = "herodv.melneren.driver.mobileapp.release.ACTION_FORCE_ASSIGN_CHANGE_ORDER_FLAG"
    }
}
