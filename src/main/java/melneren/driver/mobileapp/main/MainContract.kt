/*
 * Collects the values the main screen and its notifications share: a result code, bottom-tab
 * indices, notification channel and group identifiers, a list refresh delay, data-binding event
 * keys and a list of allowed external app packages. NotificationType bundles these channel and
 * group constants into one entry per notification kind, and HomeOrderItemColors pairs a background
 * color with a second color resource for each order state. The background channel name is read
 * from the app's string resources through Koin's global context when the companion is first
 * initialized, so a Context must already be registered in Koin before that name, the package list
 * or NotificationType is first used.
 */
package melneren.driver.mobileapp.main

import android.content.Context

import androidx.annotation.ColorRes

import org.koin.core.context.GlobalContext

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.home.model.HomeOrderItem

interface MainContract {

    companion object {
        /**
         * Written in hex but equal to -1.
         */
        const val ACTIVITY_CLOSE: Int = -0x1

        // onActivityResult 결과 코드(START)
        const val PAYMENT_REQUEST_CODE: Int = 3000
        // onActivityResult 결과 코드(END)

        // BottomNavigation 화면 인덱스(START)
        const val RECEIPT_ORDER_TAB_POSITION: Int = 0
        /**
         * Together with the receipt tab this gives the three bottom-navigation positions, numbered
         * 0 to 2 with no gaps.
         */
        const val RUNNING_ORDER_TAB_POSITION: Int = 1
        const val DONE_ORDER_TAB_POSITION: Int = 2
        // BottomNavigation 화면 인덱스(END)

        // 백그라운드 서비스 알림 채널 ID(START)
        val BACKGROUND_SERVICE_NOTIFICATION_CHANNEL_NAME: String = GlobalContext.get().get<Context>().getString(R.string.app_name)
        /**
         * Android keeps a user's settings per channel ID, so changing this string makes the system
         * treat it as a new channel, and settings made under the old ID are not carried over.
         */
        const val BACKGROUND_SERVICE_NOTIFICATION_CHANNEL_ID: String = "spidorBackgroundServiceNotificationChannel2"
        // 백그라운드 서비스 알림 채널 ID(END)

        // 메시지 알림 채널, 그룹 ID(START)
        const val CHATTING_NOTIFICATION_GROUP_ID: Int = 8289
        const val CHATTING_NOTIFICATION_GROUP_KEY: String = "melnerenChattingNotificationGroup"
        const val CHATTING_NOTIFICATION_GROUP_NAME: String = "메시지"
        const val CHATTING_NOTIFICATION_CHANNEL_ID: String = "melnerenChattingNotificationChannel"
        const val CHATTING_NOTIFICATION_CHANNEL_NAME: String = "메시지"
        // 메시지 알림 채널, 그룹 ID(END)

        // 배차요청 알림 채널, 그룹 ID(START)
        const val FORCE_ASSIGN_NOTIFICATION_GROUP_ID: Int = 8290
        const val FORCE_ASSIGN_NOTIFICATION_GROUP_KEY: String = "melnerenForceAssignNotificationGroup"
        const val FORCE_ASSIGN_NOTIFICATION_GROUP_NAME: String = "배차알림"
        const val FORCE_ASSIGN_NOTIFICATION_CHANNEL_ID: String = "melnerenForceAssignNotificationChannel"
        const val FORCE_ASSIGN_NOTIFICATION_CHANNEL_NAME: String = "배차알림"
        // 배차요청 알림 채널, 그룹 ID(END)

        // 공지 알림 채널, 그룹 ID(START)
        const val NOTICE_NOTIFICATION_GROUP_ID: Int = 2400
        const val NOTICE_NOTIFICATION_GROUP_KEY: String = "melnerenNoticeNotificationGroup"
        const val NOTICE_NOTIFICATION_GROUP_NAME: String = "공지 사항"
        const val NOTICE_NOTIFICATION_CHANNEL_ID: String = "spidorNoticeNotificationChannel2"
        const val NOTICE_NOTIFICATION_CHANNEL_NAME: String = "공지 사항"
        // 공지 알림 채널, 그룹 ID(END)

        // 오더 리스트 갱신 주기(START)
        const val ORDER_LIST_REFRESH_MINIMUM_DELAY_MS: Long = 10000L
        // 오더 리스트 갱신 주기(END)

        // 데이터바인딩 arg 이벤트 Key(START)
        const val SHOW_ORDER_FILTER_LAYER: Int = 1000
        const val SCROLL_TO_TOP: Int = 1020
        const val OPEN_DRAWER: Int = 1030
        const val CLOSE_DRAWER: Int = 1031
        // 데이터바인딩 arg 이벤트 Key(END)

        // 허용된 외부 앱 패키지 목록
        val appWhiteList: Array<String> = arrayOf(
            "infradriverapp.melneren.driver.mobileapp",
            "kr.co.nicevan.apppos",
            "com.smartro.secapps.freepay",
            "com.hknfc.nfcpayment",
            "kr.co.kisvan.mobile.konpay"
        )
    }

    /**
     * Carries the order to open in the payment screen; because it is a data class, two instances
     * compare equal when their items are equal.
     */
    data class GoPaymentActivity(val item: HomeOrderItem)

    /**
     * groupID, groupKey and groupName default to 0 and empty strings for kinds that have no
     * notification group; only TYPE_BACKGROUND relies on these defaults.
     */
    enum class NotificationType(
        val channelID: String,
        val channelName: String,
        val groupID: Int = 0,
        val groupKey: String = "",
        val groupName: String = ""
    ) {
        /**
         * Uses the name taken from the resources, so first access to this enum triggers the Koin
         * lookup in the companion.
         */
        TYPE_BACKGROUND(
            BACKGROUND_SERVICE_NOTIFICATION_CHANNEL_ID,
            BACKGROUND_SERVICE_NOTIFICATION_CHANNEL_NAME
        ),
        TYPE_MESSAGE(
            CHATTING_NOTIFICATION_CHANNEL_ID,
            CHATTING_NOTIFICATION_CHANNEL_NAME,
            CHATTING_NOTIFICATION_GROUP_ID,
            CHATTING_NOTIFICATION_GROUP_KEY,
            CHATTING_NOTIFICATION_GROUP_NAME
        ),
        TYPE_FORCE_ASSIGN(
            FORCE_ASSIGN_NOTIFICATION_CHANNEL_ID,
            FORCE_ASSIGN_NOTIFICATION_CHANNEL_NAME,
            FORCE_ASSIGN_NOTIFICATION_GROUP_ID,
            FORCE_ASSIGN_NOTIFICATION_GROUP_KEY,
            FORCE_ASSIGN_NOTIFICATION_GROUP_NAME
        ),
        TYPE_NOTICE(
            NOTICE_NOTIFICATION_CHANNEL_ID,
            NOTICE_NOTIFICATION_CHANNEL_NAME,
            NOTICE_NOTIFICATION_GROUP_ID,
            NOTICE_NOTIFICATION_GROUP_KEY,
            NOTICE_NOTIFICATION_GROUP_NAME
        )
    }

    // 상태별 홈화면 오더 리스트 아이템 색상 목록
    enum class HomeOrderItemColors(@ColorRes val bgColor: Int, @ColorRes val btnColor: Int) {

        RECEIPT_COMMON(R.color.orderlist_bg_normal00, R.color.orderlist_btn_normal01),  // 접수 일반 콜
        RECEIPT_EMERGENCY(R.color.orderlist_bg_emergency00, R.color.orderlist_btn_emergency02),  // 접수 급송 콜
        /**
         * Uses the same pair of colors as RECEIPT_COMMON.
         */
        ASSIGN_REQUEST(R.color.orderlist_bg_normal00, R.color.orderlist_btn_normal01),  // 배차요청 콜
        /**
         * From here down, the second value is a line color resource rather than a button color,
         * even though the property is named btnColor.
         */
        ASSIGN_AWAIT(R.color.orderlist_bg_delivery_await00, R.color.orderlist_line_delivery_await00),
        ASSIGN(R.color.orderlist_bg_delivery00, R.color.orderlist_line_delivery00),
        PICKUP(R.color.orderlist_bg_pickup00, R.color.orderlist_line_pickup00),
        /**
         * DONE stores -1 in btnColor instead of a color resource ID.
         */
        DONE(R.color.orderlist_bg_normal00, -0x1)
    }
}
