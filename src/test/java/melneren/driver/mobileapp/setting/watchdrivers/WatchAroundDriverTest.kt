/*
 * Robolectric tests for WatchAroundDriverActivity, built through an ActivityController after
 * login() sets up a StubServer. watch() first logs two more drivers in by posting straight to the
 * server's legacy endpoint, so they count as logged in. It then creates the screen. The tests read
 * the driver list, the order rows and the NaverMap overlays, waiting with await because loading is
 * asynchronous. server.calls is counted to prove a throttled refresh sent no request.
 * server.sessions is edited to make one request fail.
 */
package melneren.driver.mobileapp.setting.watchdrivers

import android.content.Intent
import android.view.View
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.MultipartPathOverlay
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.watchdrivers.view.WatchAroundDriverActivity
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.textView
import melneren.driver.mobileapp.texts
import melneren.stub.server.StubServer
import melneren.stub.server.StubServer.Companion.long
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Watching nearby drivers (setting/watchdrivers) against the stand-in server, after a real login of driver 101 to company 1. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for both order rows
class WatchAroundDriverTest {
    /**
     * Set only in watch(), so every test must call watch() before tearDown reads it.
     */
    private lateinit var server: StubServer
    /**
     * Kept so tearDown can pause, stop and destroy the screen; null if a test never built it.
     */
    private var controller: ActivityController<WatchAroundDriverActivity>? = null

    /** The screen polls every 10 s until it is destroyed: destroy it, or it would go on into the next tests. */
    @After
    fun tearDown() { controller?.pause()?.stop()?.destroy(); stopKoin(); server.stop(); System.clearProperty("melneren.server") }

    /** Drivers 103 (active, order 5101) and 104 (resting) log in on their own phones; 105 (active) does not. */
    private fun watch(): WatchAroundDriverActivity {
        server = login()
        // Each post sends wda_Driver_Login10 in __pr and the phone in __lk with an empty body. The
        // response is closed at once to release the connection.
        listOf("01033330003", "01044440004").forEach { phone ->
            OkHttpClient().newCall(Request.Builder().url("${server.url}legacy/object?company_id=1").header("__pr", "wda_Driver_Login10")
                .header("__lk", phone).post(ByteArray(0).toRequestBody()).build()).execute().close()
        }
        // setup() runs create, start and resume. The controller is stored before the activity is
        // returned.
        return Robolectric.buildActivity(WatchAroundDriverActivity::class.java).setup().also { controller = it }.get()
    }

    /**
     * The MapFragment sits inside the fragment in mapContainer. getMapAsync answers later, so the
     * map is polled until the callback has stored it.
     */
    private fun map(screen: WatchAroundDriverActivity): NaverMap {
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.mapContainer)!!
        var map: NaverMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.mapView) as MapFragment).getMapAsync { map = it }
        await("map") { map != null }
        return map!!
    }

    private fun markers(map: NaverMap) = map.overlays.filterIsInstance<Marker>()
    /**
     * Turns each marker's icon resource id into its entry name, such as "ic_shop_marker", so
     * assertions do not depend on generated ids.
     */
    private fun icons(map: NaverMap) = markers(map).map { RuntimeEnvironment.getApplication().resources.getResourceEntryName(it.icon.resourceId) }
    /**
     * Gives one list of texts per child of the order list, in child order.
     */
    private fun rows(screen: WatchAroundDriverActivity) = screen.binding.selectedDriverOrders.let { rv -> (0 until rv.childCount).map { texts(rv.getChildAt(it)) } }
    /**
     * Counts recorded requests ending in wda_Driver_ControlOrderList, that is, how often the order
     * list was asked for.
     */
    private fun orderCalls() = server.calls.count { it.endsWith("wda_Driver_ControlOrderList") }
    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private fun shown(v: View) = v.visibility == View.VISIBLE

    @Test
    fun watchListsSelectsAndCallsADriver() {
        val screen = watch()
        val b = screen.binding
        // self (101), the resting 104 and the logged-out 105 are left out
        await("drivers") { b.aroundDrivers.childCount == 1 }
        // A running count of 1 is driver 103's single order, 5101.
        assertEquals(listOf("이민호", "진행 : 1"), texts(b.aroundDrivers.getChildAt(0)))
        val map = map(screen)
        await("driver marker") { markers(map).size == 1 }
        assertEquals(listOf("이민호"), markers(map).map { it.captionText })
        assertEquals(listOf("ic_around_driver_marker"), icons(map))
        // Before a driver is chosen, the driver sheet is open and the order sheet is hidden.
        assertEquals(listOf(true, false), listOf(shown(b.bottomSheetDrivers), shown(b.bottomSheetOrders)))
        assertNull(textView(b.root, "전화하기")) // a hidden sheet hides its widgets

        // Choosing a driver swaps the sheets. It loads the driver's orders and replaces the one
        // driver marker with three.
        tap(b.aroundDrivers.getChildAt(0))
        await("orders") { rows(screen).size == 1 }
        assertEquals(listOf("배차", "행복치킨", "선릉빌라"), rows(screen)[0])
        assertEquals(listOf("이민호", "진행 : 1"), listOf(b.labelDriverName.text.toString(), b.labelDriverRunningCount.text.toString()))
        assertEquals(listOf(false, true), listOf(shown(b.bottomSheetDrivers), shown(b.bottomSheetOrders)))
        await("order markers") { markers(map).size == 3 }
        // Marker order is selected driver, shop, then customer.
        assertEquals(listOf("ic_selected_driver_marker", "ic_shop_marker", "ic_customer_marker"), icons(map))
        // Exactly one path overlay with one part is expected; its three points are checked in
        // order.
        val route = map.overlays.filterIsInstance<MultipartPathOverlay>().single().coordParts.single()
        assertEquals(listOf(37.5010 to 127.0330, 37.4999 to 127.0365, 37.5045 to 127.0490), route.map { it.latitude to it.longitude })

        tap(b.callingDriverButton)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The dial intent carries the phone that driver 103 logged in with in watch().
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:01033330003"), listOf(dial.action, dial.dataString))

        tap(b.dismissButton)
        await("sheets closed") { !shown(b.bottomSheetOrders) }
        assertEquals(false, shown(b.bottomSheetDrivers))
        assertEquals(3, markers(map).size) // the map stays on the driver
        tap(b.root, "주변 기사 보기") // the select-driver button brings the list back
        await("driver list reopened") { shown(b.bottomSheetDrivers) && markers(map).size == 1 }
        tap(b.aroundDrivers.getChildAt(0))
        await("orders again") { shown(b.bottomSheetOrders) }
        // The back button returns from the order sheet to the driver list and its single marker;
        // btnBack then finishes the screen.
        tap(b.backButton)
        await("driver list again") { shown(b.bottomSheetDrivers) && markers(map).size == 1 }
        tap(b.btnBack)
        await("closed") { screen.isFinishing }
    }

    @Test
    fun refreshIsThrottledAndTheScreenOutlivesAFailedOrderRequest() {
        val screen = watch()
        val b = screen.binding
        await("drivers") { b.aroundDrivers.childCount == 1 }
        tap(b.aroundDrivers.getChildAt(0))
        await("orders") { rows(screen).size == 1 }

        // the dispatcher gives 103 another order: refresh shows it, a second tap within 10 s is refused
        server.order(5002)!!.apply { addProperty("state_cd", StubServer.ASSIGN); addProperty("driver_id", 103) }
        tap(b.buttonRefresh)
        await("refreshed") { rows(screen).size == 2 }
        // The count is taken after the first refresh, so any further order-list request would
        // raise it.
        val calls = orderCalls()
        tap(b.buttonRefresh)
        // The toast holds a single-digit number of seconds left, such as "9초 후에 다시 시도해주세요.".
        assertTrue(lastToast().orEmpty(), lastToast().orEmpty().matches(Regex("[0-9]초 후에 다시 시도해주세요.")))
        // Leaves a short time for any request the second tap might have sent, before the count is
        // compared.
        Thread.sleep(300)
        assertEquals(calls, orderCalls())

        // the watcher's session is lost for a moment: choosing the driver again fails, later choices still load
        val session = server.sessions.entries.first { it.value.first.long("driver_key") == 101L }.toPair()
        server.sessions.remove(session.first)
        val map = map(screen)
        // A marker tap is simulated by calling its click listener with the marker itself.
        markers(map).first { it.captionText == "이민호" }.let { it.onClickListener.onClick(it) }
        // After the failed order request the selected driver is cleared again.
        await("failed request") { b.selectedDriver == null }
        server.sessions += session
        await("all drivers on the map") { markers(map).size == 1 }
        markers(map).single().let { it.onClickListener.onClick(it) }
        await("orders again") { rows(screen).size == 2 }
        // The second text of each row is the shop name; the refreshed order 5002 is listed before
        // order 5101.
        assertEquals(listOf("맛있는피자", "행복치킨"), rows(screen).map { it[1] })
    }
}
