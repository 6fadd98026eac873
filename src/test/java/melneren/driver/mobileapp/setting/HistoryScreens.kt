package melneren.driver.mobileapp.setting

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.member.login.model.LoginApi
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.driver.mobileapp.utils.TsUtil
import melneren.stub.server.StubServer
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.time.LocalDate

/** For the settings' history tests: the stand-in server, a logged-in driver, the open screen, its toast, dialog and calendar (waiting, texts and taps: ScreenTestKit). */
object HistoryScreens {
    /** Starts the stand-in and logs [phone] in to [companyId] through the app's LoginApi, filling LoginInfo as the login does. */
    fun login(phone: String = "01012345678", companyId: Int = 1, before: (StubServer) -> Unit = {}): StubServer {
        val server = StubServer.startForApp()
        before(server)
        val app = RuntimeEnvironment.getApplication()
        StubServer.markOnline(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val loginInfo = GlobalContext.get().get<LoginInfo>()
        loginInfo.setApiAddress(server.url)
        loginInfo.encryptKey = TsUtil.getBase64encode(phone)
        val login = runBlocking {
            GlobalContext.get().get<LoginApi>().requestLogin(deviceName = "robolectric", deviceUniqueId = "u1", appHashKey = "",
                loginFlag = 0, fcmToken = "", companyId = companyId, cert = "", hash = "")
        }
        val info = (login as? APIParseResult.Success)?.data ?: throw AssertionError("login failed: $login")
        loginInfo.saveLoginInfo(info)
        loginInfo.loginKey = info.loginKey
        return server
    }

    fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Taps [day] on [calendar], first paging with its arrows to the day's month. */
    fun tapDay(calendar: MaterialCalendarView, day: LocalDate) {
        val past = find(calendar) { it.javaClass.simpleName == "DirectionButton" }!!
        val future = find(calendar) { it.javaClass.simpleName == "DirectionButton" && it !== past }!!
        fun month(d: CalendarDay) = d.year * 12 + d.month
        while (month(calendar.currentDate) != month(day.toCalendarDay())) {
            tap(if (month(calendar.currentDate) > month(day.toCalendarDay())) past else future)
            // the page slides in; Robolectric draws no frames, so one is drawn for the pager's scroll to land
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            calendar.draw(Canvas(Bitmap.createBitmap(calendar.width, calendar.height, Bitmap.Config.ARGB_8888)))
        }
        tap(find(calendar) { it.javaClass.simpleName == "DayView" && it.isShown && it.getGlobalVisibleRect(Rect()) &&
            ReflectionHelpers.callInstanceMethod<CalendarDay>(it, "getDate") == day.toCalendarDay() } ?: throw AssertionError("no day $day shown"))
    }
}
