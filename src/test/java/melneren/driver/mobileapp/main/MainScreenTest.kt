package melneren.driver.mobileapp.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.setting.chat.messageBox.view.MessageBoxActivity
import melneren.driver.mobileapp.setting.config.view.ConfigActivity
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.setting.pastOrderHistory.view.PastOrderHistoryActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen (order tabs, drawer, order taps) after a real login against the stand-in server. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")   // tall enough for every row to be laid out
class MainScreenTest {
    private var server: StubServer? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin(); server?.stop(); System.clearProperty("melneren.seed")
    }

    /** Logs driver 0 in to company 1 through LoginActivity (seed after [edit]) and opens the main screen it starts. */
    private fun main(edit: (JsonObject) -> Unit = {}): MainActivity {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("drivers")[0].asJsonObject.apply { add("companies", ints(1)); add("terms_agreed", ints(1, 2)) }
        edit(seed)
        System.setProperty("melneren.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        server = StubServer.startForApp()
        StubServer.markOnline(app)
        // markOnline's TimeZone.getTimeZone("Asia/Seoul") did not take here (still Etc/UTC): receipt orders stayed "delayed" 9 h
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneId.of("Asia/Seoul")))
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS)
        val store = GlobalContext.get().get<DataStoreManager>()
        store.userPhoneNumber = "01012345678"; store.showGuide = true
        idleUntil { store.userPhoneNumber == "01012345678" && store.showGuide }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = nextScreen(login)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The app's BackgroundService (started by the main screen) connects the socket, which loads the orders.
        shadowOf(app).nextStartedService?.let { Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1) }
        return main
    }

    private fun ints(vararg v: Int) = JsonArray().apply { v.forEach { add(it) } }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        assertTrue("no screen started by ${activity.javaClass.simpleName}", idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    private fun page(main: MainActivity, i: Int) = main.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }

    /** The newest showing dialog that shows [text]. */
    private fun dialogWith(text: String): Dialog {
        var found: Dialog? = null
        idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && textView(it.window!!.decorView, text) != null }?.also { found = it } != null }
        return found ?: throw AssertionError("no dialog with '$text'; showing: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}")
    }
    private fun textView(root: View, text: String) = find(root) { it is TextView && it.isShown && it.text.toString() == text }
    private fun click(d: Dialog, text: String) = (textView(d.window!!.decorView, text) as? Button ?: throw AssertionError("no button $text")).performClick()
    /** Taps the row of [shop] on tab [tab] (its nearest clickable ancestor). */
    private fun tapRow(main: MainActivity, tab: Int, shop: String) {
        var v: View? = textView(page(main, tab), shop) ?: throw AssertionError("no row $shop in ${texts(page(main, tab))}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
    private fun order(seed: JsonObject, id: Long) = seed.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("order_id").asLong == id }
    private fun closeNotice() = ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }

    @Test
    fun tabsCountAndListTheReceiptRunningAndDoneOrders() {
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }   // this driver's assigned order
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5004); addProperty("state_cd", 6); addProperty("shop_name", "완료분식"); addProperty("dpt_locate_name", "완료분식"); addProperty("date_6_ticks_sec", -60)
            })
        }
        assertTrue(texts(main.window.decorView).toString(), idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && text(main, R.id.btn_running_order) == "진행 1" && text(main, R.id.btn_done_order) == "완료 1" })
        closeNotice()
        assertTrue(idleUntil { textView(page(main, 0), "맛있는피자") != null })
        assertTrue(texts(page(main, 0)).containsAll(listOf("행복치킨", "맛있는피자")))
        assertTrue(texts(page(main, 1)).contains("서초분식"))
        assertTrue(texts(page(main, 2)).contains("완료분식"))
        assertEquals(1, calls("wda_Order_List6"))
    }

    @Test
    fun drawerShowsNameAndPointsAndChangesTheWorkingState() {
        val main = main()
        closeNotice()
        assertEquals("홍길동 기사님", text(main, R.id.tv_drawer_menu_user_name))
        main.findViewById<View>(R.id.lay_point)!!.performClick()
        assertTrue(idleUntil { text(main, R.id.tv_drawer_menu_point_amount) == "35,000원" })

        main.findViewById<View>(R.id.btn_start_work)!!.performClick()        // already ACTIVE: nothing sent
        idleUntil { false }
        assertEquals(0, calls("wda_Driver_StateChange"))

        main.findViewById<View>(R.id.btn_rest_work)!!.performClick()
        click(dialogWith("휴식 상태로 바뀌었습니다."), "확인")
        assertEquals(2, server!!.drivers[0].get("working_state_cd").asInt)

        val tabs = main.findViewById<TabLayout>(R.id.tl_main_tab)!!
        main.findViewById<View>(R.id.btn_running_order)!!.performClick()
        assertTrue(idleUntil { tabs.selectedTabPosition == 1 })
        main.findViewById<View>(R.id.btn_start_work)!!.performClick()
        click(dialogWith("출근 처리되었습니다."), "확인")
        assertTrue("the start alert leads to the receipt tab", idleUntil { tabs.selectedTabPosition == 0 })
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
        assertEquals(2, calls("wda_Driver_StateChange"))
    }

    @Test
    fun leavingActiveIsRefusedWhileOwnOrdersRun() {
        val main = main { order(it, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) } }
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 1" })
        closeNotice()
        main.findViewById<View>(R.id.btn_finish_work)!!.performClick()
        dialogWith(app.getString(R.string.workingStateChangeFailHaveRunningOrderWarning))
        assertEquals(0, calls("wda_Driver_StateChange"))
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
    }

    @Test
    fun drawerMenuEntriesOpenTheirScreens() {
        val main = main()
        closeNotice()
        val menu = main.findViewById<NavigationView>(R.id.main_navigation_view)!!.menu
        mapOf(R.id.drawer_menu_notice to NoticeListActivity::class.java, R.id.drawer_menu_message_box to MessageBoxActivity::class.java,
            R.id.drawer_menu_setting to ConfigActivity::class.java, R.id.drawer_menu_history_order_path to PastOrderHistoryActivity::class.java,
            R.id.drawer_menu_bad_customer_response_guide to WebViewActivity::class.java).forEach { (id, screen) ->
            menu.performIdentifierAction(id, 0)
            assertEquals(screen.name, nextScreen(main).component?.className)
        }
    }

    @Test
    fun tappingAReceiptOrderWhenNotActiveOffersToStartThenOpensItsDetail() {
        val main = main { it.getAsJsonArray("drivers")[0].asJsonObject.addProperty("working_state_cd", 2) }
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        closeNotice()
        assertTrue(idleUntil { textView(page(main, 0), "행복치킨") != null })
        tapRow(main, 0, "행복치킨")
        click(dialogWith("현재 휴식 상태입니다. 출근하시겠습니까?"), "예")
        val detail = nextScreen(main)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals(5001L, detail.getLongExtra("orderId", 0))
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
    }

    @Test
    fun oneClickSettingAssignsTheTappedOrder() {
        val main = main()
        val store = GlobalContext.get().get<DataStoreManager>()
        store.useOrderOneClick = true
        assertTrue(idleUntil { store.useOrderOneClick })
        assertTrue(texts(main.window.decorView).toString(), idleUntil { textView(page(main, 0), "맛있는피자") != null })
        closeNotice()
        tapRow(main, 0, "맛있는피자")
        assertTrue(idleUntil { calls("wda_Order_RunRequest") == 1 })
        assertTrue(idleUntil { order(server!!.seed, 5002).get("state_cd").asInt == 4 && order(server!!.seed, 5002).get("driver_id").asInt == 101 })
        // the stand-in socket does not push the assignment back; the pull-to-refresh reload shows it
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.slay_home_order_list)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 1" && text(main, R.id.btn_receipt_order) == "접수 1" })
        assertTrue(idleUntil { textView(page(main, 1), "맛있는피자") != null })
        assertEquals(2, calls("wda_Order_List6"))
    }

    @Test
    fun companyFilterShowsOwnAllOrTheCheckedCompaniesOrders() {
        val main = main { seed ->
            seed.getAsJsonArray("companies")[1].asJsonObject.add("share_to", ints(1))
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5005); addProperty("state_cd", 2); remove("driver_id"); remove("driver_order_flag"); addProperty("shop_name", "서초김밥"); addProperty("dpt_locate_name", "서초김밥")
            })
        }
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && text(main, R.id.tv_company_filter_value) == "대리점 : 자사" })
        closeNotice()
        main.findViewById<View>(R.id.tv_company_filter_value)!!.performClick()
        main.findViewById<View>(R.id.rbAll)!!.performClick()
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 3" })
        assertTrue(idleUntil { textView(page(main, 0), "서초김밥") != null })

        main.findViewById<View>(R.id.rbOtherCompany)!!.performClick()
        val list = main.findViewById<RecyclerView>(R.id.companyFilterList)!!
        assertTrue(idleUntil { textView(list, "서초지사") != null })
        val seocho = textView(list, "서초지사") as CheckBox
        assertTrue(seocho.isChecked)
        seocho.performClick()
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        assertTrue(idleUntil { textView(page(main, 0), "서초김밥") == null })
        assertEquals(CompanyType.CUSTOM.value, GlobalContext.get().get<DataStoreManager>().orderCompanyType)
    }

    @Test
    fun sortFilterOrdersTheReceiptListByDeadlineOrByReceiptTime() {
        val main = main { order(it, 5002).addProperty("shop_request_time", 5) }   // received later, due sooner
        val shops = { texts(page(main, 0)).filter { it == "행복치킨" || it == "맛있는피자" } }
        assertTrue(idleUntil { shops().size == 2 })
        closeNotice()
        assertEquals("긴급순", text(main, R.id.tv_align_filter_value))
        assertEquals(listOf("맛있는피자", "행복치킨"), shops())
        main.findViewById<View>(R.id.tv_align_filter_value)!!.performClick()
        main.findViewById<View>(R.id.rbRegister)!!.performClick()
        assertTrue(idleUntil { shops() == listOf("행복치킨", "맛있는피자") })
        assertEquals("접수순", text(main, R.id.tv_align_filter_value))
    }

    @Test
    fun forcedDispatchRefusesTheDriversOneClickUnlessTheCompanyAllowsIt() {
        val main = main { it.getAsJsonArray("companies")[0].asJsonObject.addProperty("company_driver_app_config_flag", 2) }
        val store = GlobalContext.get().get<DataStoreManager>()
        store.useOrderOneClick = true
        assertTrue(idleUntil { store.useOrderOneClick && textView(page(main, 0), "행복치킨") != null })
        closeNotice()
        tapRow(main, 0, "행복치킨")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "대리점 설정에 의해 배차가 불가능합니다." })
        assertEquals(0, calls("wda_Order_RunRequest"))
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun assigningPastTheRunningCapIsRefusedBeforeAnyCall() {
        val main = main { seed ->
            seed.getAsJsonArray("companies")[0].asJsonObject.addProperty("order_max_running_count", 1)
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }
        }
        val store = GlobalContext.get().get<DataStoreManager>()
        store.useOrderOneClick = true
        assertTrue(idleUntil { store.useOrderOneClick && text(main, R.id.btn_running_order) == "진행 1" && textView(page(main, 0), "행복치킨") != null })
        closeNotice()
        tapRow(main, 0, "행복치킨")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "동시에 수행할 수 있는 오더는 최대 1건 입니다." })
        assertEquals(0, calls("wda_Order_RunRequest"))
    }

    @Test
    fun anOrderTakenByAnotherDriverLeavesTheReceiptTabThroughTheSocket() {
        val main = main()
        val s = server!!
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && s.sync!!.clients.isNotEmpty() })
        closeNotice()
        order(s.seed, 5001).apply { addProperty("state_cd", 4); addProperty("driver_id", 102) }
        s.sync!!.orderDeleted(5001, 102)
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 1" })
        assertTrue(idleUntil { textView(page(main, 0), "행복치킨") == null })
        assertEquals(1, calls("wda_Order_List6"))
    }

    @Test
    fun startNoticeConfirmMarksItReadOnTheServer() {
        main()
        val notice = dialogWith("연말 안전운행 안내\n\n빙판길 감속 운행 바랍니다.")
        notice.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue(idleUntil { calls("wda_NoticeBoard_ObjRead2") == 1 && !notice.isShowing })
        assertEquals(listOf(101L), server!!.seed.getAsJsonArray("notices")[0].asJsonObject.getAsJsonArray("read_by").map { it.asLong })
    }
}
