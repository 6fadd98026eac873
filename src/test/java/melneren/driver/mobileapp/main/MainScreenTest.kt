/*
 * Logs a seeded driver in through LoginActivity against StubServer, opens MainActivity from the
 * intent login starts, and starts the BackgroundService the main screen asked for. The screen is
 * then driven with taps, swipes and reflection into private fields, while the test pushes socket
 * frames and procedure changes from the server side. Each test edits a fresh copy of
 * stubs/server/seed.json in main(). Assertions read the server's order and driver records and its
 * call log, where calls are counted by procedure name. tearDown stops the service or socket first,
 * then the server, then clears the seed property.
 */
package melneren.driver.mobileapp.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.settle
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.touch
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.main.view.custom.DistanceFilter
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.multiAssign.view.MultiAssignActivity
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.service.BackgroundService
import melneren.driver.mobileapp.service.FirebaseMessagingService
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.messageBox.view.MessageBoxActivity
import melneren.driver.mobileapp.setting.config.view.ConfigActivity
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.setting.pastOrderHistory.view.PastOrderHistoryActivity
import melneren.driver.mobileapp.setting.watchdrivers.view.WatchAroundDriverActivity
import melneren.driver.mobileapp.setting.withdraw.request.view.WithdrawActivity
import melneren.driver.mobileapp.partners.view.PartnersActivity
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.pointMovementHistory.view.PointMovementHistoryActivity
import melneren.driver.mobileapp.setting.recommendationVideo.view.RecommendationVideoActivity
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.DailyStatisticsActivity
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.view.UnpaidMoneyHistoryActivity
import melneren.driver.mobileapp.setting.withdraw.history.view.WithdrawHistoryActivity
import melneren.driver.mobileapp.usage.view.UsageActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import melneren.driver.mobileapp.textView
import melneren.driver.mobileapp.texts
import melneren.stub.server.MainProcedures
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The main screen after a real login against the stand-in server: order tabs, filters, drawer, order taps and swipes,
 * the force-assign sheet, and what the background service and the stand-in's socket pushes do.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")   // tall enough for every row to be laid out
class MainScreenTest {
    /**
     * Both nullable so tearDown still runs when main() fails midway. With no service, stopApp
     * stops the socket through Koin instead.
     */
    private var server: StubServer? = null
    private var service: ServiceController<Service>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopApp(service); server?.stop(); System.clearProperty("melneren.seed")
    }

    /** Logs driver 0 in to company 1 through LoginActivity (seed after [edit]) and opens the main screen it starts. */
    /** Waits until the main screen lists the two receipt orders and its socket is connected to the stand-in. */
    private fun awaitOnline(main: MainActivity) = assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && server!!.sync!!.clients.isNotEmpty() })

    private fun main(edit: (JsonObject) -> Unit = {}): MainActivity {
        // The seed is read relative to the working directory, and a new copy is parsed for every
        // test.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // The first driver gets company 1 and terms 1 and 2 before edit runs, so an edit can still
        // change them.
        seed.getAsJsonArray("drivers")[0].asJsonObject.apply { add("companies", ints(1)); add("terms_agreed", ints(1, 2)) }
        edit(seed)
        // The edited seed goes to a temp file named by melneren.seed, which is set before the
        // server starts and cleared in tearDown.
        System.setProperty("melneren.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        server = StubServer.startForApp()
        StubServer.markOnline(app)
        // The shadows report GPS on, battery optimisation ignored and every listed permission
        // granted before any screen is built.
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS)
        val store = GlobalContext.get().get<DataStoreManager>()
        store.userPhoneNumber = "01012345678"; store.showGuide = true
        // The store's writes are awaited until they read back, so login sees the phone number and
        // the guide flag.
        idleUntil { store.userPhoneNumber == "01012345678" && store.showGuide }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = nextScreen(login)
        // Login must lead straight to the main screen; any other screen fails here.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Built from login's own intent, so the main screen gets the extras login put in.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The app's BackgroundService (started by the main screen) connects the socket, which loads the orders.
        service = shadowOf(app).nextStartedService?.let { Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1) }
        return main
    }

    private fun ints(vararg v: Int) = JsonArray().apply { v.forEach { add(it) } }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, and the ids here are the
     * positions: "f0" is receipt, "f1" running, "f2" done.
     */
    private fun page(main: MainActivity, i: Int) = main.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    /**
     * Counts logged calls whose text ends with the procedure name.
     */
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }

    /** A finger on the row of [shop] on tab [tab]. */
    private fun tapRow(main: MainActivity, tab: Int, shop: String) = tap(page(main, tab), shop)
    /**
     * The drawer is looked up as the navigation view's parent.
     */
    private fun drawer(main: MainActivity) = main.findViewById<View>(R.id.main_navigation_view)!!.parent as DrawerLayout
    /** The list item that shows [shop] on tab [tab]. */
    private fun row(main: MainActivity, tab: Int, shop: String) = generateSequence(textView(page(main, tab), shop)) { it.parent as? View }.first { it.parent is RecyclerView }
    /** Opens the drawer with a finger on the menu icon, if it is closed. */
    private fun openDrawer(main: MainActivity) {
        // Opens the drawer only when closed. settle lets the animation end, so later taps land on
        // laid-out drawer items.
        if (!drawer(main).isDrawerOpen(GravityCompat.START)) { tap(main.findViewById(R.id.iv_home_drawer_menu)!!); settle(main) }
    }
    private fun tapInDrawer(main: MainActivity, id: Int) { openDrawer(main); tap(main.findViewById(id)!!) }
    /**
     * Looks up an order in a seed object, either the edited seed or the server's live one; a
     * missing id throws.
     */
    private fun order(seed: JsonObject, id: Long) = seed.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("order_id").asLong == id }
    /**
     * Dismisses every showing dialog, among them the start notice shown after login.
     */
    private fun closeNotice() = ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    private fun store() = GlobalContext.get().get<DataStoreManager>()
    /**
     * The dispatcher registers a new receipt order (5007, 새벽국밥) received at the app's own now: the app's clock runs from the
     * time sync on Robolectric's elapsed clock, which lags the real one.
     */
    private fun registerNewOrder(s: StubServer) = MainProcedures.register(s, s.order(5002)!!.deepCopy().apply {
        addProperty("order_id", 5007); addProperty("shop_name", "새벽국밥"); addProperty("dpt_locate_name", "새벽국밥")
        // Uses the app's clock rather than the system time, so the new order counts as received
        // now on the app's timeline.
        addProperty("date_2_ticks_sec", GlobalContext.get().get<melneren.driver.mobileapp.time.TimeManager>().getCurrentTimeSecondTicks())
    })
    /** Puts the device at [lat], [lon] (the fused location client gets no fix under Robolectric). */
    private fun standAt(lat: Double, lon: Double) {
        // Setting the private MutableStateFlow's value emits the location to whatever collects it,
        // and a later call replaces it.
        val lm = GlobalContext.get().get<melneren.driver.mobileapp.service.manager.LocationManager>(named("locationManager"))
        (lm.javaClass.getDeclaredField("_currentLocationFlow").apply { isAccessible = true }.get(lm) as MutableStateFlow<Location?>).value =
            Location("gps").apply { latitude = lat; longitude = lon }
    }
    /** The bounds of the distance seek bar's touch buckets, one more than its steps. */
    private fun touchSteps(bar: DistanceFilter) = DistanceFilter::class.java.getDeclaredField("touchEventSteps").apply { isAccessible = true }.get(bar) as List<Float>
    /** Touches step [step] of the distance seek bar (down and up in the middle of its touch bucket). */
    private fun slide(bar: DistanceFilter, step: Int) {
        val edges = touchSteps(bar)
        // Aims at the middle of the bucket. With 8 edges there are 7 steps, and step 0 lies
        // between edges[0] and edges[1].
        val x = (edges[step] + edges[step + 1]) / 2
        // Down and up at the same point go straight to the bar, not through the window, so nothing
        // above it intercepts them.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0)) }
    }
    /** Swipes the row of [shop] on tab [tab] towards [dir] through the list's ItemTouchHelper callback and lets the change animation end. */
    private fun swipe(main: MainActivity, tab: Int, shop: String, dir: Int) {
        val fragment = main.supportFragmentManager.findFragmentByTag("f$tab")!!
        // The fragment's private swipeHelper is read by reflection so its callback can be called
        // without a finger.
        val helper = fragment.javaClass.getDeclaredField("swipeHelper").apply { isAccessible = true }.get(fragment) as ItemTouchHelper
        val list = find(fragment.requireView()) { it is RecyclerView } as RecyclerView
        // The helper is attached to this list only while swiping is on, so this checks the setting
        // took effect.
        assertTrue("swiping is on", ItemTouchHelper::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }.get(helper) === list)
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .firstOrNull { it.bindingAdapterPosition != RecyclerView.NO_POSITION && textView(it.itemView, shop) != null } ?: throw AssertionError("no row $shop in ${texts(list)}")
        (ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback).onSwiped(holder, dir)
        settle(main)
    }
    /** Picks [item] in the message dialog [d] (the list takes a pick by focus) and sends it. */
    private fun send(d: Dialog, item: String) {
        // The dialog's list takes a pick by focus, so requestFocus returns true only for a
        // focusable item.
        assertTrue("$item in ${texts(d.window!!.decorView)}", textView(d.window!!.decorView, item)?.requestFocus() == true)
        click(d, "전송")
    }
    private fun state(id: Long) = server!!.order(id)!!.get("state_cd").asInt
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Waits until a notification with that id is posted, then returns it.
     */
    private fun notice(id: Int): Notification { await("notification $id") { notifications.getNotification(id) != null }; return notifications.getNotification(id) }



    @Test
    fun tabsCountAndListTheReceiptRunningAndDoneOrders() {
        // Order 5003 becomes this driver's running order, and a done copy 5004 is added, so the
        // tabs count 2, 1 and 1.
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }   // this driver's assigned order
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5004); addProperty("state_cd", 6); addProperty("shop_name", "완료분식"); addProperty("dpt_locate_name", "완료분식"); addProperty("date_6_ticks_sec", -60)
            })
        }
        // On a timeout the message lists every text in the window.
        assertTrue(texts(main.window.decorView).toString(), idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && text(main, R.id.btn_running_order) == "진행 1" && text(main, R.id.btn_done_order) == "완료 1" })
        closeNotice()
        assertTrue(idleUntil { textView(page(main, 0), "맛있는피자") != null })
        assertTrue(texts(page(main, 0)).containsAll(listOf("행복치킨", "맛있는피자")))
        assertTrue(texts(page(main, 1)).contains("서초분식"))
        assertTrue(texts(page(main, 2)).contains("완료분식"))
        // One list load: the tabs come from the one call, not from repeated loads.
        assertEquals(1, calls("wda_Order_List6"))
    }

    @Test
    fun drawerShowsNameAndPointsAndChangesTheWorkingState() {
        val main = main()
        closeNotice()
        assertEquals("홍길동 기사님", text(main, R.id.tv_drawer_menu_user_name))
        val menu = main.findViewById<NavigationView>(R.id.main_navigation_view)!!.menu
        val badge = { id: Int -> menu.findItem(id).actionView!!.findViewById<TextView>(R.id.tvUnreadCount)!!.let { if (it.visibility == View.VISIBLE) it.text.toString() else "" } }
        // Badge texts are read only while visible; a hidden badge counts as empty.
        assertTrue(idleUntil { badge(R.id.drawer_menu_notice) == "2" && badge(R.id.drawer_menu_message_box) == "1" })   // unread notices 1 and 3; the company's message
        tapInDrawer(main, R.id.lay_point)
        // Points appear after a tap on the points row, shown with the thousands separator.
        assertTrue(idleUntil { text(main, R.id.tv_drawer_menu_point_amount) == "35,000원" })

        tapInDrawer(main, R.id.btn_start_work)        // already ACTIVE: nothing sent
        // Runs the looper for the full wait, about 10 s, so a late state change would have time to
        // reach the server before the count is read.
        idleUntil { false }
        assertEquals(0, calls("wda_Driver_StateChange"))

        tapInDrawer(main, R.id.btn_rest_work)
        click(dialogWith("휴식 상태로 바뀌었습니다."), "확인")
        // Rest stores working_state_cd 2 on the server.
        assertEquals(2, server!!.drivers[0].get("working_state_cd").asInt)

        val tabs = main.findViewById<TabLayout>(R.id.tl_main_tab)!!
        drawer(main).closeDrawers(); settle(main)
        // Switching to the running tab first lets the start alert's move back to tab 0 show.
        tap(main.findViewById(R.id.btn_running_order)!!)
        assertTrue(idleUntil { tabs.selectedTabPosition == 1 })
        tapInDrawer(main, R.id.btn_start_work)
        click(dialogWith("출근 처리되었습니다."), "확인")
        assertTrue("the start alert leads to the receipt tab", idleUntil { tabs.selectedTabPosition == 0 })
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
        // Two state changes: rest, then start.
        assertEquals(2, calls("wda_Driver_StateChange"))
    }

    @Test
    fun leavingActiveIsRefusedWhileOwnOrdersRun() {
        val main = main { order(it, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) } }
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 1" })
        closeNotice()
        tapInDrawer(main, R.id.btn_finish_work)
        // The refusal comes from the app's own warning string while order 5003 runs, before any
        // call is made.
        dialogWith(app.getString(R.string.workingStateChangeFailHaveRunningOrderWarning))
        // No call was sent, and the server keeps working_state_cd 1.
        assertEquals(0, calls("wda_Driver_StateChange"))
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
    }

    @Test
    fun drawerMenuEntriesOpenTheirScreens() {
        // driver_config_flag 2 makes the watch entry appear, as the comment says, so the mapping
        // below covers it.
        val main = main { it.getAsJsonArray("drivers")[0].asJsonObject.addProperty("driver_config_flag", 2) }   // AROUND_RIDER_VIEW shows the watch entry
        closeNotice()
        val nav = main.findViewById<NavigationView>(R.id.main_navigation_view)!!
        mapOf(R.id.drawer_menu_notice to NoticeListActivity::class.java, R.id.drawer_menu_message_box to MessageBoxActivity::class.java,
            R.id.drawer_menu_setting to ConfigActivity::class.java, R.id.drawer_menu_history_order_path to PastOrderHistoryActivity::class.java,
            R.id.drawer_menu_bad_customer_response_guide to WebViewActivity::class.java, R.id.drawer_menu_driver_watch to WatchAroundDriverActivity::class.java,
            R.id.drawer_menu_drive_stats to DailyStatisticsActivity::class.java, R.id.drawer_menu_unpaid_money to UnpaidMoneyHistoryActivity::class.java,
            R.id.drawer_menu_withdraw to WithdrawHistoryActivity::class.java, R.id.drawer_menu_withdrawal_history to PointMovementHistoryActivity::class.java,
            R.id.drawer_menu_driver_information to DriverInfoActivity::class.java, R.id.drawer_menu_recommendation_video to RecommendationVideoActivity::class.java,
            R.id.drawer_menu_melneren_partners to PartnersActivity::class.java, R.id.drawer_menu_usage to UsageActivity::class.java,
            R.id.btn_withdraw to WithdrawActivity::class.java).forEach { (id, screen) ->
            openDrawer(main)
            // Menu items are tapped by their title inside the navigation view. Ids that are not
            // menu items (the withdraw button) are tapped directly.
            nav.menu.findItem(id)?.let { tap(nav, it.title.toString()) } ?: tap(main.findViewById(id)!!)
            // Each entry must start exactly its mapped screen.
            assertEquals(screen.name, nextScreen(main).component?.className)
            // settle lets the drawer finish closing, so openDrawer sees its real state on the next
            // entry.
            settle(main)
        }
    }

    @Test
    fun tappingAReceiptOrderWhenNotActiveOffersToStartThenOpensItsDetail() {
        // The driver starts resting (working_state_cd 2), so tapping an order first asks whether
        // to start.
        val main = main { it.getAsJsonArray("drivers")[0].asJsonObject.addProperty("working_state_cd", 2) }
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        closeNotice()
        assertTrue(idleUntil { textView(page(main, 0), "행복치킨") != null })
        tapRow(main, 0, "행복치킨")
        click(dialogWith("현재 휴식 상태입니다. 출근하시겠습니까?"), "예")
        val detail = nextScreen(main)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        // Answering yes opens the tapped order's detail (5001) and sets the server's working state
        // to 1.
        assertEquals(5001L, detail.getLongExtra("orderId", 0))
        assertEquals(1, server!!.drivers[0].get("working_state_cd").asInt)
    }

    @Test
    fun oneClickSettingAssignsTheTappedOrder() {
        val main = main()
        val store = GlobalContext.get().get<DataStoreManager>()
        store.useOrderOneClick = true
        // The setting is awaited until it reads back before any row is tapped.
        assertTrue(idleUntil { store.useOrderOneClick })
        assertTrue(texts(main.window.decorView).toString(), idleUntil { textView(page(main, 0), "맛있는피자") != null })
        closeNotice()
        // the row's route button opens the detail without assigning
        tap(row(main, 0, "맛있는피자").findViewById(R.id.buttonOrderDetail)!!)
        // The route button opens order 5002's detail, and no assignment is sent.
        assertEquals(5002L, nextScreen(main).getLongExtra("orderId", 0))
        assertEquals(0, calls("wda_Order_RunRequest"))
        tapRow(main, 0, "맛있는피자")
        assertTrue(idleUntil { calls("wda_Order_RunRequest") == 1 })
        // The server's order 5002 ends in state 4 with driver 101.
        assertTrue(idleUntil { order(server!!.seed, 5002).get("state_cd").asInt == 4 && order(server!!.seed, 5002).get("driver_id").asInt == 101 })
        // the stand-in pushes the assigned order back over the socket (1201), which moves it to the running tab
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 1" && text(main, R.id.btn_receipt_order) == "접수 1" })
        assertTrue(idleUntil { textView(page(main, 1), "맛있는피자") != null })
        // Still one list load: the tabs moved because of the socket push, not a reload.
        assertEquals(1, calls("wda_Order_List6"))
    }

    @Test
    fun companyFilterShowsOwnAllOrTheCheckedCompaniesOrders() {
        // Company index 1 shares with company 1, so its new receipt order 5005 is seen only when
        // other companies are included.
        val main = main { seed ->
            seed.getAsJsonArray("companies")[1].asJsonObject.add("share_to", ints(1))
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5005); addProperty("state_cd", 2); remove("driver_id"); remove("driver_order_flag"); addProperty("shop_name", "서초김밥"); addProperty("dpt_locate_name", "서초김밥")
            })
        }
        // The filter starts on own company, with two receipt orders.
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && text(main, R.id.tv_company_filter_value) == "대리점 : 자사" })
        closeNotice()
        main.findViewById<View>(R.id.tv_company_filter_value)!!.performClick()
        main.findViewById<View>(R.id.rbAll)!!.performClick()
        // Choosing all adds the shared order: 3.
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 3" })
        assertTrue(idleUntil { textView(page(main, 0), "서초김밥") != null })

        main.findViewById<View>(R.id.rbOtherCompany)!!.performClick()
        val list = main.findViewById<RecyclerView>(R.id.companyFilterList)!!
        assertTrue(idleUntil { textView(list, "서초지사") != null })
        val seocho = textView(list, "서초지사") as CheckBox
        // The sharing company is listed checked. Unchecking it drops its order again, back to 2.
        assertTrue(seocho.isChecked)
        seocho.performClick()
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        assertTrue(idleUntil { textView(page(main, 0), "서초김밥") == null })
        // The choice is stored as the custom company type.
        assertEquals(CompanyType.CUSTOM.value, GlobalContext.get().get<DataStoreManager>().orderCompanyType)
    }

    @Test
    fun sortFilterOrdersTheReceiptListByDeadlineOrByReceiptTime() {
        // shop_request_time 5 on order 5002 makes it due sooner, though it was received later.
        val main = main { order(it, 5002).addProperty("shop_request_time", 5) }   // received later, due sooner
        val shops = { texts(page(main, 0)).filter { it == "행복치킨" || it == "맛있는피자" } }
        assertTrue(idleUntil { shops().size == 2 })
        closeNotice()
        assertEquals("긴급순", text(main, R.id.tv_align_filter_value))
        // The default urgency sort puts order 5002 first.
        assertEquals(listOf("맛있는피자", "행복치킨"), shops())
        main.findViewById<View>(R.id.tv_align_filter_value)!!.performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.rbDistance)!!.visibility)   // the company does not allow distance sort
        main.findViewById<View>(R.id.rbRegister)!!.performClick()
        // Receipt order reverses it.
        assertTrue(idleUntil { shops() == listOf("행복치킨", "맛있는피자") })
        assertEquals("접수순", text(main, R.id.tv_align_filter_value))
    }

    @Test
    fun distanceSortNeedsTheCompanysLeaveAndOrdersByTheShopsDistance() {
        // The flag lets the distance option show; it is hidden without it.
        val main = main { it.getAsJsonArray("companies")[0].asJsonObject.addProperty("company_driver_config_flag", 128) }   // DISTANCE_SORT_ABLE
        standAt(37.4980, 127.0280)                                         // at 맛있는피자
        val shops = { texts(page(main, 0)).filter { it == "행복치킨" || it == "맛있는피자" } }
        // Before choosing, the default sort puts 5001 first.
        assertTrue(idleUntil { shops() == listOf("행복치킨", "맛있는피자") })   // by deadline
        closeNotice()
        main.findViewById<View>(R.id.tv_align_filter_value)!!.performClick()
        main.findViewById<View>(R.id.rbDistance)!!.performClick()
        // Standing at order 5002's shop puts 5002 first under distance sort.
        assertTrue(idleUntil { shops() == listOf("맛있는피자", "행복치킨") && text(main, R.id.tv_align_filter_value) == "거리순" })
    }

    @Test
    fun forcedDispatchRefusesTheDriversOneClickUnlessTheCompanyAllowsIt() {
        // With this company flag, a one-click tap is refused with a toast, no call and no screen.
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
        // A running cap of 1 with order 5003 already running.
        val main = main { seed ->
            seed.getAsJsonArray("companies")[0].asJsonObject.addProperty("order_max_running_count", 1)
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }
        }
        val store = GlobalContext.get().get<DataStoreManager>()
        store.useOrderOneClick = true
        assertTrue(idleUntil { store.useOrderOneClick && text(main, R.id.btn_running_order) == "진행 1" && textView(page(main, 0), "행복치킨") != null })
        closeNotice()
        tapRow(main, 0, "행복치킨")
        // The cap is enforced in the app: a toast naming the cap, and no call.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "동시에 수행할 수 있는 오더는 최대 1건 입니다." })
        assertEquals(0, calls("wda_Order_RunRequest"))
    }

    @Test
    fun anOrderTakenByAnotherDriverLeavesTheReceiptTabThroughTheSocket() {
        val main = main()
        val s = server!!
        awaitOnline(main)
        closeNotice()
        // The server record is changed first, then the socket's delete push for order 5001 by
        // driver 102.
        order(s.seed, 5001).apply { addProperty("state_cd", 4); addProperty("driver_id", 102) }
        s.sync!!.orderDeleted(5001, 102)
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 1" })
        assertTrue(idleUntil { textView(page(main, 0), "행복치킨") == null })
        // The count dropped without a reload.
        assertEquals(1, calls("wda_Order_List6"))
    }

    @Test
    fun aFrameSplitOnTheWayIsReadWholeAndAFrameThatFailsToParseMakesTheAppReconnect() {
        val main = main()
        val s = server!!
        awaitOnline(main)
        closeNotice()
        order(s.seed, 5001).apply { addProperty("state_cd", 4); addProperty("driver_id", 102) }
        // The first connected client is the app's socket.
        val socket = s.sync!!.clients.keys.first()
        // 1102 OrderDelete of 5001, its body cut after its first byte
        s.sync!!.send(socket, 1102, splitAt = 9) { putLong(5001); putInt(0); putInt(0); putLong(System.currentTimeMillis()) }
        // The body is an 8-byte id, two ints and an 8-byte time: 24 bytes. The app must join the
        // split frame to drop order 5001.
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 1" })
        // One list load: the split frame did not cause a reconnect.
        assertEquals(1, calls("wda_Order_List6"))                        // read on the same connection, not reloaded after a reconnect
        s.sync!!.send(socket, 1102) { putShort(1) }                       // a body too short for an OrderDelete
        // The unparsable frame leads to the first reconnect attempt, counted in the toast.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "서버에 다시 연결하는 중입니다. (1회)" })
    }

    @Test
    fun aNarrowerDistanceRangeFromTheCompanyKeepsAllSelectedAndTheBarStillDraws() {
        val main = main()
        val s = server!!
        awaitOnline(main)                                                  // distance: all
        closeNotice()
        main.findViewById<View>(R.id.tv_distance_filter_value)!!.performClick()
        val bar = main.findViewById<DistanceFilter>(R.id.distanceFilter)!!
        // The bar is awaited until shown and laid out, so its touch steps exist.
        await("seek bar laid out") { bar.isShown && bar.width > 0 }
        // the company's range becomes 500 m to 1 km, and the server says so (8001 DomainObjectChangedNotify "CompanySettings")
        s.companies.first { it.get("company_id").asLong == 1L }.addProperty("driver_distance_filter_max_distance", 1000)
        // The 8001 body is a 4-byte length (15) followed by the bytes of "CompanySettings".
        s.sync!!.send(s.sync!!.clients.keys.first(), 8001) { "CompanySettings".toByteArray().let { putInt(it.size); put(it) } }
        // 500 m to 1 km by 500 m gives 2 steps plus all, so 3 steps and 4 edges.
        assertTrue(idleUntil { touchSteps(bar).size == 4 })
        settle(main)                                                       // the bar is drawn on the next frames
        // All stays selected although the range shrank.
        assertEquals("거리 : 전 체", text(main, R.id.tv_distance_filter_value))
    }

    @Test
    fun startNoticeConfirmMarksItReadOnTheServer() {
        main()
        // The dialog shows the notice's title and body separated by a blank line.
        val notice = dialogWith("연말 안전운행 안내\n\n빙판길 감속 운행 바랍니다.")
        notice.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue(idleUntil { calls("wda_NoticeBoard_ObjRead2") == 1 && !notice.isShowing })
        // Confirming records driver 101 as a reader of the first notice.
        assertEquals(listOf(101L), server!!.seed.getAsJsonArray("notices")[0].asJsonObject.getAsJsonArray("read_by").map { it.asLong })
    }

    @Test
    fun distanceFilterStepsThroughTheCompanysRangeToAllStoresItAndFiltersTheReceiptList() {
        val main = main()
        standAt(37.4999, 127.0365)   // at 행복치킨; 맛있는피자 is about 780 m away
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" && text(main, R.id.tv_distance_filter_value) == "거리 : 전 체" })
        closeNotice()
        main.findViewById<View>(R.id.tv_distance_filter_value)!!.performClick()
        val bar = main.findViewById<DistanceFilter>(R.id.distanceFilter)!!
        await("seek bar laid out") { bar.isShown && bar.width > 0 }
        // company 1: 500 m to 3 km by 500 m, then "all": seven steps
        assertEquals(8, touchSteps(bar).size)
        // Each row is step, label, stored value and receipt count. 500 m keeps only 5001, since
        // 5002 is about 780 m away. 1 km and above keep both. All stores -1. Going from 1 km back
        // to 500 m checks that the filter narrows again.
        for ((step, label, stored, count) in listOf(listOf(0, "500 m", 500, 1), listOf(1, "1 km", 1000, 2), listOf(0, "500 m", 500, 1), listOf(5, "3 km", 3000, 2), listOf(6, "전 체", -1, 2))) {
            slide(bar, step as Int)
            assertTrue("step $step", idleUntil { text(main, R.id.tv_distance_filter_value) == "거리 : $label" && store().distanceFilterValue == stored && text(main, R.id.btn_receipt_order) == "접수 $count" })
        }
        slide(bar, 0)
        // On the list itself, only the near order is left.
        assertTrue(idleUntil { textView(page(main, 0), "맛있는피자") == null && textView(page(main, 0), "행복치킨") != null })
        main.findViewById<View>(R.id.tv_distance_filter_value)!!.performClick()   // tapping the open filter again closes it
        assertTrue(idleUntil { !bar.isShown })
    }

    @Test
    fun swipingRunningOrdersMessagesTheShopPicksUpOpensPaymentAndConfirmsDone() {
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }   // assigned, card 12,000 unpaid
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5006); addProperty("state_cd", 5); addProperty("customer_pay_type_cd", 2); addProperty("shop_name", "선결제분식"); addProperty("dpt_locate_name", "선결제분식"); addProperty("date_5_ticks_sec", -60)
            })
        }
        // The swipe setting is set in the store before the test waits on the running list.
        store().useOrderSwipe = true
        assertTrue(idleUntil { store().useOrderSwipe && text(main, R.id.btn_running_order) == "진행 2" && textView(page(main, 1), "서초분식") != null })
        closeNotice()
        swipe(main, 1, "서초분식", ItemTouchHelper.LEFT)                 // assigned, left: message to the shop
        send(dialogWith("메시지 보내기"), "직접 입력")                     // direct input: the chat screen
        val chat = nextScreen(main)
        assertEquals(ChatScreenActivity::class.java.name, chat.component?.className)
        // The chat screen gets a target extra for the message.
        assertTrue(chat.hasExtra("target"))
        swipe(main, 1, "서초분식", ItemTouchHelper.RIGHT)                // assigned, right: pick-up
        assertTrue(idleUntil { state(5003) == 5 && texts(page(main, 1)).count { it.replace("\n", "") == "픽업" } == 2 })   // the pushed change relabels the row
        swipe(main, 1, "서초분식", ItemTouchHelper.RIGHT)                // picked up, amount due: payment
        val pay = nextScreen(main)
        assertEquals(PaymentActivity::class.java.name, pay.component?.className)
        // Payment opens after one payment info call.
        assertEquals(1, calls("wda_Order_GetPaymentInfo"))
        swipe(main, 1, "선결제분식", ItemTouchHelper.LEFT)               // picked up, left: SMS to the customer
        send(dialogWith("메시지 보내기"), "가게 앞입니다.")
        val sms = nextScreen(main)
        // An SMS to the customer's number carrying the picked text.
        assertEquals(listOf(Intent.ACTION_SENDTO, "sms:05055556666", "가게 앞입니다."), listOf(sms.action, sms.dataString, sms.getStringExtra("sms_body")))
        swipe(main, 1, "선결제분식", ItemTouchHelper.RIGHT)              // picked up, prepaid: done after the confirm
        click(dialogWith("완료 처리하시겠습니까?"), "완료")
        assertTrue(idleUntil { state(5006) == 6 && text(main, R.id.btn_done_order) == "완료 1" })
        // The pick-up swipe made the one hold call, and the confirm made the one done call.
        assertEquals(listOf(1, 1), listOf(calls("wda_Order_HoldRequest"), calls("wda_Order_DoneReq")))
    }

    @Test
    fun swipesThatCannotCompleteTellWhyAndChangeNothing() {
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1); addProperty("state_flag", 1) }   // awaiting the company's confirm
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                // Order 5006 is picked up with customer_cost 0 and state_flag 0.
                addProperty("order_id", 5006); addProperty("state_cd", 5); addProperty("state_flag", 0); addProperty("customer_cost", 0); addProperty("shop_name", "영원카드"); addProperty("dpt_locate_name", "영원카드")
            })
        }
        store().useOrderSwipe = true
        assertTrue(idleUntil { store().useOrderSwipe && textView(page(main, 1), "영원카드") != null && textView(page(main, 1), "서초분식") != null })
        closeNotice()
        swipe(main, 1, "영원카드", ItemTouchHelper.RIGHT)                // card with nothing to charge: no done, the payment change dialog
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "결제 타입이 카드이면서 결제 금액이 0원인 경우 오더를 완료할 수 없습니다." })
        // Closes the payment change dialog the refused done opened.
        dialogWith("카드").dismiss()
        swipe(main, 1, "서초분식", ItemTouchHelper.RIGHT)                // pick-up refused by the server
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "배차 확정 대기중에는 픽업할 수 없습니다." })
        // Neither order changed state: 5003 stays at 4 and 5006 at 5.
        assertEquals(listOf(4, 5), listOf(state(5003), state(5006)))
        assertEquals(0, calls("wda_Order_DoneReq"))
    }

    @Test
    fun aForcedOrderShowsTheSheetWhichOpensItsDetailAcceptsOrDenies() {
        val main = main()
        val s = server!!
        awaitOnline(main)
        closeNotice()
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.bottomSheet)!!)
        // The sheet starts hidden until a request arrives.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // The server sends driver 101 a request for order 5001.
        MainProcedures.requestFromDriver(s, 5001, 101)
        assertTrue(idleUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED && text(main, R.id.bottomSheetTitle) == "배차요청알림" })
        assertTrue(text(main, R.id.bottomSheetContent).contains("• 출발 : 행복치킨"))
        assertEquals(listOf("수락", "거절"), notice(5001).actions.map { it.title.toString() })          // and it is notified, with its answers
        await("TTS engine") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }         // the request is read aloud
        // Robolectric does not start the engine, so init is signalled by hand, and the queued
        // request is spoken after it.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("행복치킨, 오더, 배차 요청 건이 있습니다.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // A second screen built while the request is open shows the same sheet.
        val notices = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()      // the sheet is on the other screens too
        assertTrue(idleUntil { BottomSheetBehavior.from(notices.findViewById<View>(R.id.bottomSheet)!!).state == BottomSheetBehavior.STATE_EXPANDED && text(notices, R.id.bottomSheetTitle) == "배차요청알림" })
        main.findViewById<View>(R.id.bottomSheetContent)!!.performClick()
        val detail = nextScreen(main)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals(5001L, detail.getLongExtra("orderId", 0))
        // Tapping the sheet's content opens the detail of order 5001 marked as a forced
        // assignment.
        assertTrue(detail.getBooleanExtra("isForceAssign", false))

        main.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        assertTrue(idleUntil { state(5001) == 4 && sheet.state == BottomSheetBehavior.STATE_HIDDEN && text(main, R.id.btn_running_order) == "진행 1" })
        // Accepting removes the request's notification.
        assertNull(notifications.getNotification(5001))
        // The last word of each logged call is the procedure name. The confirm must come before
        // the run request.
        assertEquals(listOf("wda_Driver_BaechaConfirm", "wda_Order_RunRequest"), s.calls.map { it.substringAfterLast(' ') }.filter { it == "wda_Driver_BaechaConfirm" || it == "wda_Order_RunRequest" })

        MainProcedures.requestFromDriver(s, 5002, 101)
        assertTrue(idleUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED && text(main, R.id.bottomSheetContent).contains("맛있는피자") })
        main.findViewById<View>(R.id.buttonDeny)!!.performClick()
        // Denying returns order 5002 to state 2; 5001 runs, so one receipt order is left.
        assertTrue(idleUntil { state(5002) == 2 && sheet.state == BottomSheetBehavior.STATE_HIDDEN && text(main, R.id.btn_receipt_order) == "접수 1" })
        assertEquals(1, calls("wda_Order_DriverAssignDeny"))

        MainProcedures.requestFromDriver(s, 5002, 101)                                                 // denied from the notification
        // Action 1 is the deny answer, second in the order asserted above.
        notice(5002).actions[1].actionIntent.send()
        // Denied a second time, with the order still at 2 and its notification gone.
        assertTrue(idleUntil { calls("wda_Order_DriverAssignDeny") == 2 && state(5002) == 2 && notifications.getNotification(5002) == null })
    }

    @Test
    fun socketPushesANewOrderWithItsAlertsAndAShutdownThatClosesTheApp() {
        val main = main()
        val s = server!!
        // TTS for new orders and a vibration type are stored before waiting.
        store().useTTSNewOrder = true; store().orderAlertVibrateType = OrderNotifyMethodContract.VibrationType.VIBRATE_1.typeValue
        assertTrue(idleUntil { store().useTTSNewOrder && text(main, R.id.btn_receipt_order) == "접수 2" && s.sync!!.clients.isNotEmpty() })
        closeNotice()
        registerNewOrder(s)
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 3" && textView(page(main, 0), "새벽국밥") != null })
        // The new order made the vibrator run.
        assertTrue(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).milliseconds > 0)
        await("TTS engine") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("새벽국밥, 오더가 접수되었습니다.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // Still one list load: the new order came by the socket.
        assertEquals(1, calls("wda_Order_List6"))

        MainProcedures.shutdown(s, 101, "종료", "관리자가 기사앱을 종료하였습니다.")
        click(dialogWith("관리자가 기사앱을 종료하였습니다."), "확인")
        // Confirming the shutdown alert finishes the main screen.
        assertTrue(idleUntil { main.isFinishing })
    }

    @Test
    fun preAssignCompanyRequestsTheTappedOrderThenOpensItsDetail() {
        // With this company flag, a tap requests the assignment and then opens the detail.
        val main = main { it.getAsJsonArray("companies")[0].asJsonObject.addProperty("company_driver_config_flag", 2048) }
        assertTrue(idleUntil { textView(page(main, 0), "행복치킨") != null })
        closeNotice()
        tapRow(main, 0, "행복치킨")
        val detail = nextScreen(main)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals(5001L, detail.getLongExtra("orderId", 0))
        // One assign request, and the server's order 5001 is in state 3 with driver 101.
        assertEquals(listOf(1, 3, 101), listOf(calls("wda_Order_DriverAssignRequest"), state(5001), server!!.order(5001)!!.get("driver_id").asInt))
    }

    @Test
    fun pullToRefreshIsLockedForTenSecondsTheLockIconLocksTheListAndBackClosesTheDrawerThenAsksToExit() {
        val main = main()
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        closeNotice()
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.slay_home_order_list)!!
        // The refresh listener is read by reflection and called as a pull gesture would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        // The first pull reloads: two list loads in total.
        assertTrue(idleUntil { calls("wda_Order_List6") == 2 && text(main, R.id.btn_receipt_order) == "접수 2" })
        refresh.onRefresh()
        // A second pull within the lock is refused with a toast counting the seconds left.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.toString()?.endsWith("초 후에 다시 시도해주세요.") == true })
        assertEquals(2, calls("wda_Order_List6"))

        val lock = main.findViewById<View>(R.id.iv_home_list_lock)!!
        // The toast count is kept, so the lock's own toast can be seen as exactly one more.
        val toasts = ShadowToast.shownToastCount()
        tap(lock)
        assertTrue(idleUntil { main.findViewById<View>(R.id.v_click_preventer)!!.isShown && ShadowToast.shownToastCount() == toasts + 1 })   // and the "locked" toast
        tapRow(main, 0, "행복치킨"); tap(main.findViewById(R.id.iv_home_drawer_menu)!!)   // the list and the drawer icon take no touch
        settle(main)
        // Neither the row nor the drawer icon reacted.
        assertTrue(shadowOf(main).nextStartedActivity == null && !drawer(main).isDrawerOpen(GravityCompat.START))
        tap(lock)
        // A second tap unlocks the list and makes the drawer icon clickable again.
        assertTrue(idleUntil { !main.findViewById<View>(R.id.v_click_preventer)!!.isShown && main.findViewById<View>(R.id.iv_home_drawer_menu)!!.isClickable })
        tapRow(main, 0, "행복치킨")
        assertEquals(OrderDetailActivity::class.java.name, nextScreen(main).component?.className)

        val nav = main.findViewById<View>(R.id.main_navigation_view)!!
        val drawer = nav.parent as DrawerLayout
        drawer.openDrawer(nav, false)
        // The first back closes the drawer and shows no dialog.
        main.onBackPressedDispatcher.onBackPressed()
        settle(main)
        assertTrue(!drawer.isDrawerOpen(nav) && ShadowDialog.getShownDialogs().none { it.isShowing })
        // The second back asks to exit, and confirming finishes the screen.
        main.onBackPressedDispatcher.onBackPressed()
        click(dialogWith("앱을 종료하시겠습니까?"), "앱 종료")
        assertTrue(idleUntil { main.isFinishing })
    }

    @Test
    fun rapidTapsOnTheReceiptTabBlockTheListBehindTheWarningForTheCompanysTime() {
        val main = main { it.getAsJsonArray("companies")[0].asJsonObject.apply {
            // 3 taps within 2 s lock the list for 5 s.
            addProperty("driver_order_click_count_limit", 3); addProperty("driver_order_click_sec_limit", 2); addProperty("driver_order_click_lock_limit", 5) } }
        assertTrue(idleUntil { text(main, R.id.btn_receipt_order) == "접수 2" })
        closeNotice()
        val tab = main.findViewById<View>(R.id.btn_receipt_order)!!
        val empty = page(main, 0).findViewById<View>(R.id.emptyArea)!!
        // A finger near the bottom of the page's empty area, below the rows.
        val belowTheRows = { val at = IntArray(2).also { empty.getLocationInWindow(it) }; touch(empty, at[0] + 10f, at[1] + empty.height - 10f) }
        // The same limit holds for taps on the tab button and on the empty area.
        for (tapOnce in listOf({ tap(tab) }, belowTheRows)) {
            repeat(3) { tapOnce() }                                        // three taps within 2 s
            // The warning names the 5 s lock.
            val warning = dialogWith(app.getString(R.string.empty_touch_description, 5))
            // Advancing 6 s passes the 5 s lock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            assertTrue(idleUntil { !warning.isShowing })
            // The end of the block is cleared from the store.
            assertTrue("the block is over", idleUntil { store().orderListBlockFinishTime.value.isNullOrEmpty() })
        }
    }

    @Test
    fun nearTheShopOrTheCustomerTheBackgroundLoopReportsTheArrivalOnce() {
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1); addProperty("driver_order_flag", 512) }   // assigned; the shop arrival is wanted
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5006); addProperty("state_cd", 5); addProperty("driver_order_flag", 256); addProperty("shop_name", "도착분식")   // picked up; the approach is wanted
            })
        }
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 2" })
        closeNotice()
        standAt(37.4921, 127.0101)                                         // about 15 m from 서초분식
        // Bit 2 of the order's state_flag is set once the shop arrival is reported.
        assertTrue(idleUntil { calls("wda_Order_ArrivePickupPlace") == 1 && server!!.order(5003)!!.get("state_flag").asInt and 2 != 0 })
        standAt(37.4811, 126.9971)                                         // at the customer's door
        // Bit 4 of the picked-up order's state_flag is set once the approach is reported.
        assertTrue(idleUntil { calls("wda_Order_ApproachArrivePlace") == 1 && server!!.order(5006)!!.get("state_flag").asInt and 4 != 0 })
        Thread.sleep(4000)                                                 // one more round of the 3 s loop: nothing is sent again
        // Each arrival was reported exactly once.
        assertEquals(listOf(1, 1), listOf(calls("wda_Order_ArrivePickupPlace"), calls("wda_Order_ApproachArrivePlace")))
    }

    @Test
    fun theServiceReportsTheDriversLocationOverTheSocket() {
        // The location is set before login, so the first report already carries it.
        standAt(37.4999, 127.0365)
        main()
        val me = server!!.drivers[0]
        // Two waits of about 10 s each cover one 10 s report cycle.
        assertTrue(idleUntil { me.has("locate_y") } || idleUntil { me.has("locate_y") })   // sent every 10 s once logged in
        assertEquals(listOf(37.4999, 127.0365), listOf(me.get("locate_y").asDouble, me.get("locate_x").asDouble))   // (Robolectric's geocoder gives no address)
        // the channels the service made: the message channel sounds the app's own message sound
        val sound = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(MainContract.NotificationType.TYPE_MESSAGE.channelID).sound
        // Reading one byte shows the channel's sound Uri resolves to data.
        app.contentResolver.openInputStream(sound)!!.use { assertTrue("the message sound resolves", it.read() >= 0) }
    }

    @Test
    fun aNoticeFromTheMessagingServicePostsItsNotificationAndCountsAsUnread() {
        val main = main()
        val menu = main.findViewById<NavigationView>(R.id.main_navigation_view)!!.menu
        val badge = { menu.findItem(R.id.drawer_menu_notice).actionView!!.findViewById<TextView>(R.id.tvUnreadCount)!!.text.toString() }
        assertTrue(idleUntil { badge() == "2" })
        closeNotice()
        // the BackgroundService that main() started is running
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, BackgroundService::class.java) }))
        // The message arrives as the intent the messaging service handles, with the title, body
        // and a JSON tag carrying nid 9.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(Intent()
            .putExtra("gcm.notification.android_channel_id", "spidorNoticeNotificationChannel2").putExtra("gcm.notification.title", "폭설 안내")
            .putExtra("gcm.notification.body", "오늘은 운행을 쉬어 주세요.").putExtra("gcm.notification.tag", """{"nid": 9, "showBeginDatetime": "2026-12-16T10:00:00", "regUserLoginId": "본사"}"""))
        val n = notice(9)
        assertEquals("폭설 안내", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The notification's intent opens the notice list with noticeNid 9.
        shadowOf(n.contentIntent).savedIntent.let { assertEquals(listOf(NoticeListActivity::class.java.name, 9), listOf(it.component?.className, it.getIntExtra("noticeNid", 0))) }
        // The unread badge goes from 2 to 3.
        assertTrue(idleUntil { badge() == "3" })
    }

    @Test
    fun aDroppedSocketReconnectsAndSaysSo() {
        val main = main()
        val s = server!!
        awaitOnline(main)
        closeNotice()
        s.sync!!.clients.keys.forEach { it.close() }                      // the server drops the connection
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "서버에 다시 연결하는 중입니다. (1회)" })
        // The time of the drop is recorded to measure the reconnect.
        val dropped = System.currentTimeMillis()
        // after 3 s logged in again, and after the company's reconnect_task_time (5 s) the orders are loaded again
        val reconnected = { ShadowToast.getTextOfLatestToast() == "서버에 다시 연결되었습니다." && s.sync!!.clients.isNotEmpty() }
        // Two waits of about 10 s each cover the reconnect.
        assertTrue(idleUntil(reconnected) || idleUntil(reconnected))
        // At least 7 s pass between the drop and the reconnected state.
        assertTrue(System.currentTimeMillis() - dropped >= 7_000)
        // The reconnect loads the orders again: two list loads.
        assertEquals(2, calls("wda_Order_List6"))
    }

    @Test
    fun multiAssignButtonsOpenTheMultiAssignScreenWithTheirTab() {
        val main = main()
        assertTrue(idleUntil { textView(page(main, 0), "묶음 배차") != null })
        closeNotice()
        settle(main)                                                       // the binding sets the buttons' listeners on the next frame
        textView(page(main, 0), "묶음 배차")!!.performClick()
        // The receipt page's button opens the multi-assign screen on tab 0.
        nextScreen(main).let { assertEquals(listOf(MultiAssignActivity::class.java.name, 0), listOf(it.component?.className, it.getIntExtra("selectedTabPosition", -1))) }
        main.findViewById<View>(R.id.btn_running_order)!!.performClick()
        assertTrue(idleUntil { textView(page(main, 1), "지도로 전체 보기") != null })
        textView(page(main, 1), "지도로 전체 보기")!!.performClick()
        // The running page's map button opens it on tab 1.
        nextScreen(main).let { assertEquals(listOf(MultiAssignActivity::class.java.name, 1), listOf(it.component?.className, it.getIntExtra("selectedTabPosition", -1))) }
    }

    @Test
    fun anOrderTheCompanyAssignedBlocksTapsAndMultiAssignOnTheReceiptTabUntilHandled() {
        val main = main { seed ->
            seed.getAsJsonArray("drivers")[0].asJsonObject.addProperty("driver_config_flag", 4)            // FORCED_ORDER_ASSIGN_BLOCK
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }        // assigned by the company (flag 2), unchecked
        }
        assertTrue(idleUntil { text(main, R.id.btn_running_order) == "진행 1" && textView(page(main, 0), "행복치킨") != null })
        closeNotice()
        settle(main)
        tapRow(main, 0, "행복치킨")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "관리자로부터 배정받은 오더를 먼저 처리해주세요." })
        // Clears the toasts, so the next wait sees a new toast, not the first one.
        ShadowToast.reset()
        textView(page(main, 0), "묶음 배차")!!.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "관리자로부터 배정받은 오더를 먼저 처리해주세요." })
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // No assign call of either kind was made.
        assertEquals(0, calls("wda_Order_RunRequest") + calls("wda_Order_DriverAssignRequest"))
    }

    /** A finger across the row of [shop] on the shown tab [tab], from one side to the other (towards the right when [toRight]). */
    private fun fingerSwipe(main: MainActivity, tab: Int, shop: String, toRight: Boolean) {
        val row = row(main, tab, shop)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // From 5% to 95% of the row's width, or the reverse.
        val (from, to) = if (toRight) 0.05f to 0.95f else 0.95f to 0.05f
        val y = at[1] + row.height / 2f
        // Sixty moves at mid-height give the list's swipe handling a drag to follow.
        touch(row, at[0] + row.width * from, y, at[0] + row.width * to, y, 60)
        settle(main)
    }

    @Test
    fun theRunningRowsSwipesMessageTheShopAndChangeThePaymentInfo() {
        val main = main { seed ->
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1) }   // assigned
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                addProperty("order_id", 5006); addProperty("state_cd", 5); addProperty("customer_cost", 0); addProperty("shop_name", "영원카드"); addProperty("dpt_locate_name", "영원카드")   // picked up, card, nothing to charge
            })
        }
        store().useOrderSwipe = true
        assertTrue(idleUntil { store().useOrderSwipe && textView(page(main, 1), "영원카드") != null && textView(page(main, 1), "서초분식") != null })
        closeNotice()
        // The running tab is shown first, so its rows can be touched.
        tap(main.findViewById(R.id.btn_running_order)!!)
        settle(main)
        fingerSwipe(main, 1, "서초분식", toRight = false)                 // assigned, left: a message to the shop
        val message = dialogWith("메시지 보내기").window!!.decorView
        // The preset texts are awaited because the list fills after the dialog shows.
        await("boilerplates") { textView(message, "조금 늦을 것 같습니다. 죄송합니다.") != null }
        tap(message, "조금 늦을 것 같습니다. 죄송합니다.")
        tap(message, "전송")
        // The success toast is a custom view, and its text is read from its data binding.
        assertTrue(idleUntil { ShadowToast.getLatestToast()?.view?.let { androidx.databinding.DataBindingUtil.getBinding<melneren.driver.mobileapp.databinding.LayoutCustomToastBinding>(it)?.message } == "메시지 전송 성공" })   // once the message and its target are stored
        // The server stored the picked text as the last message.
        assertEquals("조금 늦을 것 같습니다. 죄송합니다.", server!!.messages.last().get("message").asString)

        fingerSwipe(main, 1, "영원카드", toRight = true)                  // picked up, card with nothing to charge: the payment change
        val pay = dialogWith("결제 정보 변경")
        tap(pay.findViewById(R.id.rb_dialog_payment_type_cash)!!)
        tap(pay.window!!.decorView, "변경")
        // Changing to cash sends one change call and leaves the pay type 0 on the server.
        assertTrue(idleUntil { calls("wda_Order_ChangeCustomerPaymentInfo2") == 1 && server!!.order(5006)!!.get("customer_pay_type_cd").asInt == 0 })
    }

    @Test
    fun aDoneOrderLeavesTheDatabaseAtRestSoANewOrderIsReadOutOnce() {
        val main = main { seed ->
            seed.getAsJsonArray("orders").add(order(seed, 5003).deepCopy().apply {
                // A done order of this driver is in the seed before login.
                addProperty("order_id", 5004); addProperty("driver_id", 101); addProperty("company_id", 1); addProperty("state_cd", 6)
                addProperty("shop_name", "완료분식"); addProperty("dpt_locate_name", "완료분식"); addProperty("date_6_ticks_sec", -60)
            })
        }
        val s = server!!
        store().useTTSNewOrder = true
        assertTrue(idleUntil { store().useTTSNewOrder && text(main, R.id.btn_done_order) == "완료 1" && s.sync!!.clients.isNotEmpty() })
        closeNotice()
        registerNewOrder(s)
        assertTrue(idleUntil { textView(page(main, 0), "새벽국밥") != null })
        await("TTS engine") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        await("read out") { tts.spokenTextList.isNotEmpty() }
        // Another second of waiting, then idle, so a repeated reading would be recorded.
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idle()
        // The new order is read out exactly once.
        assertEquals(listOf("새벽국밥, 오더가 접수되었습니다."), tts.spokenTextList)
    }

    @Test
    fun anOrderThatAsksForTheDriversLocationGetsItFromTheLocationEventLoop() {
        standAt(37.4999, 127.0365)
        main { seed ->
            seed.getAsJsonArray("drivers")[0].asJsonObject.addProperty("driver_send_locate_event_delay_sec", 1)
            order(seed, 5003).apply { addProperty("driver_id", 101); addProperty("company_id", 1); addProperty("driver_order_flag", 1024) }   // assigned; its driver's location is wanted
        }
        // At least one location event reaches the server.
        assertTrue(idleUntil { calls("wda_Driver_LocateEventSet") > 0 })
    }
}
