/*
 * Opens MultiAssignActivity on a tab given by the selectedTabPosition extra and reaches its Naver
 * map through two nested fragment managers. Orders show as polylines tagged with their order id.
 * The first test seeds a StubServer with one running order and copies of order 5001. It selects
 * orders by calling each polyline's click listener, checks the cap of four, submits while one
 * order was taken meanwhile, checks the result dialog and the server's records, then opens the
 * running tab. The second test checks the pay icons of a selected row under a company flag.
 * tearDown stops the app and the server and clears the melneren.server property.
 */
package melneren.driver.mobileapp.multiAssign

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.PolylineOverlay
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.multiAssign.view.MultiAssignActivity
import melneren.driver.mobileapp.orderDetail.OrderScreens
import melneren.driver.mobileapp.orderDetail.OrderScreens.copy
import melneren.driver.mobileapp.orderDetail.OrderScreens.own
import melneren.driver.mobileapp.orderDetail.OrderScreens.tap
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Multi-assign (started by the main screen's map button with its tab): receipt orders on the map, selection, assign in turn, result alert. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MultiAssignTest {
    /**
     * Set inside each test; nullable so tearDown's ?. does nothing when a test failed before
     * starting a server.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() { stopApp(); server?.stop(); System.clearProperty("melneren.server") }

    /**
     * setup() runs the activity through create, start and resume; the tests use tab 0 for receipt
     * orders and tab 1 for running ones.
     */
    private fun open(tab: Int): MultiAssignActivity = Robolectric.buildActivity(MultiAssignActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MultiAssignActivity::class.java).putExtra("selectedTabPosition", tab)).setup().get()

    /**
     * getMapAsync may deliver the map later, so await polls until the callback has stored it.
     */
    private fun MultiAssignActivity.map(): NaverMap {
        var map: NaverMap? = null
        (supportFragmentManager.findFragmentById(R.id.mapContainer)!!.childFragmentManager.findFragmentById(R.id.mapView) as MapFragment).getMapAsync { map = it }
        await("map") { map != null }
        return map!!
    }

    /**
     * Keeps only polylines whose map is set, that is, the ones currently drawn.
     */
    private fun NaverMap.lines() = overlays.filterIsInstance<PolylineOverlay>().filter { it.map != null }
    /**
     * Counts the selected-orders list's rows; 0 while its adapter is not yet set.
     */
    private fun MultiAssignActivity.selected() = binding.selectedOrders.adapter?.itemCount ?: 0

    @Test
    fun receiptOrdersAreSelectedOnTheMapAndAssignedInTurn() {
        val s = OrderScreens.login { s ->
            own(s, 5002, 4)   // one running order: four may be selected
            (5011L..5015L).forEachIndexed { i, id -> copy(s, 5001, id) { addProperty("dpt_locate_crypt_y", 37.49 + i * 0.002) } }
            copy(s, 5001, 5016) { addProperty("dpt_locate_crypt_x", 0.0); addProperty("dpt_locate_crypt_y", 0.0) }   // no place: not on the map
        }
        server = s
        val a = open(0)
        val map = a.map()
        // 5016 has no place and must be missing; 5002 is the running order.
        await("receipt and running orders drawn") { map.lines().map { it.tag }.toSet() == setOf(5001L, 5011L, 5012L, 5013L, 5014L, 5015L, 5002L) }
        assertEquals(4, map.lines().first { it.tag == 5002L }.width)   // the running order: thin, not selectable
        assertEquals(null, map.lines().first { it.tag == 5002L }.onClickListener)
        // Calls the polyline's own listener instead of simulating a touch on the map.
        fun pick(id: Long) { map.lines().first { it.tag == id }.let { it.onClickListener!!.onClick(it) } }

        (5011L..5014L).forEach { pick(it); await("selected $it") { a.selected() == (it - 5010).toInt() } }
        a.binding.selectedOrders.getChildAt(0).let { row ->   // the row's coloured button lies under its map icon and distances
            fun v(id: Int) = row.findViewById<View>(id)!!
            assertTrue(v(R.id.buttonOrderDetail).isShown && v(R.id.buttonOrderDetail).top <= v(R.id.iconMap).top &&
                v(R.id.buttonOrderDetail).bottom >= v(R.id.labelDistanceFromShopToCustomer).bottom)
        }
        pick(5015L)
        await("fifth refused") { HistoryScreens.lastToast() == "선택 가능 오더수를 초과했습니다!!!" }
        assertEquals(4, a.selected())

        s.order(5014)!!.apply { addProperty("state_cd", 4); addProperty("driver_id", 102) }   // taken meanwhile by another driver
        tap(a.binding.button)
        // The dialog must report three orders assigned and one that failed.
        await("result") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView) { (it as? TextView)?.text?.contains("3개 배차 완료") == true && it.text.contains("1개 배차 실패") } != null } == true }
        assertEquals(listOf(4, 4, 4, 4), listOf(5011L, 5012L, 5013L, 5014L).map { s.order(it)!!.get("state_cd").asInt })
        // 5014 keeps driver 102 from the change above; the three orders that were assigned got
        // driver 101.
        assertEquals(listOf(101, 101, 101, 102), listOf(5011L, 5012L, 5013L, 5014L).map { s.order(it)!!.get("driver_id").asInt })
        click(ShadowDialog.getLatestDialog(), "확인")
        await("closed") { a.isFinishing }

        // the running tab: every running order shown at once, nothing to assign
        val running = open(1)
        // The running tab lists 5002 plus 5011 to 5013, which are now assigned to driver 101: four
        // rows.
        await("running orders") { running.selected() == 4 }
        assertFalse(running.binding.button.isShown)
    }

    /** The company hides the pay type before assign: a selected non-prepaid receipt row shows neither pay icon (attach must not bring them back). */
    @Test
    fun payIconsStayHiddenWhileTheCompanyHidesThePayTypeBeforeAssign() {
        // 16384 is combined with the flag that hides the pay type.
        server = OrderScreens.login(flags = 16384 or 2097152)   // ORDER_PAY_TYPE_HIDE_BEFORE_ASSIGN
        val a = open(0)
        val map = a.map()
        await("order drawn") { map.lines().any { it.tag == 5001L } }
        map.lines().first { it.tag == 5001L }.let { it.onClickListener!!.onClick(it) }
        // Waits for a laid-out child as well as the adapter count, so getChildAt(0) below returns
        // a row.
        await("selected") { a.selected() == 1 && a.binding.selectedOrders.childCount == 1 }
        val row = a.binding.selectedOrders.getChildAt(0)
        fun v(id: Int) = row.findViewById<View>(id)!!
        assertTrue(row.isShown)
        assertFalse("pay icon shown", v(R.id.iconOrderPostCashPayment).isShown || v(R.id.iconOrderPointAutoMoveOnPostPayment).isShown)
    }
}
