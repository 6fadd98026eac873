package melneren.driver.mobileapp.orderDetail

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** The order detail screen against the stand-in: opening an order and its life cycle through the screen's buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderDetailTest {
    private var server: StubServer? = null

    @After
    fun tearDown() { stopKoin(); server?.stop(); System.clearProperty("melneren.server") }

    /** Driver 101 logged in to company 1 (which allows drivers to cancel), orders loaded and the socket up, as the main screen does. */
    private fun login(edit: (StubServer) -> Unit = {}): StubServer = HistoryScreens.login {
        it.companies.first { c -> c.get("company_id").asLong == 1L }.addProperty("company_driver_config_flag", 16384)
        edit(it)
    }.also { s ->
        server = s
        val load = CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<LocalDBManager>().getOrderList() }
        await("orders loaded") { load.isCompleted }
        GlobalContext.get().get<SocketConnection>(named("socket")).run { init(); start() }
        await("socket login") { s.sync!!.clients.containsValue(101L) }
    }

    private fun await(what: String, condition: () -> Boolean) {
        if (!HistoryScreens.idleUntil(condition)) throw AssertionError("timed out: $what; last toast ${HistoryScreens.lastToast()}; calls ${server?.calls?.takeLast(6)}")
    }

    /** A tap on a view whose listener ignores taps within 800 ms of the last one (setOnClickEvent): a second later, on both clocks. */
    private fun tap(v: View?) { Thread.sleep(900); ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); v!!.performClick() }

    private fun own(s: StubServer, id: Long, state: Int, edit: JsonObject.() -> Unit = {}) = s.order(id)!!.apply {
        addProperty("state_cd", state); addProperty("driver_id", 101); addProperty("driver_order_flag", 2); edit()
    }

    private fun open(id: Long?): OrderDetailActivity = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).apply { id?.let { putExtra("orderId", it) } }).setup().get()

    private fun OrderDetailActivity.next() = binding.labelOrderDetailNextStep.text.toString()
    private fun state(id: Long) = server!!.order(id)!!.get("state_cd").asInt
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }
    private fun press(a: OrderDetailActivity, label: String) { await("button $label") { a.next() == label }; tap(a.binding.btnNextStep) }
    private fun dialogButton(id: Int) = HistoryScreens.shownDialog()?.findViewById<View>(id)

    @Test
    fun opensAnOrderAndRunsItFromAssignToDone() {
        val s = login { it.order(5002)!!.addProperty("customer_pay_type_cd", 2) }   // prepaid: nothing left to pay at the door
        val a = open(5002)
        await("order shown") { a.binding.tvDptName.text.toString() == "맛있는피자" }
        await("customer address shown") { a.binding.tvArvAddress.text.let { it.contains("논현동 50") || it.contains("학동로 20") } }
        assertFalse(a.binding.btnStateCancel.isShown)

        press(a, "배차")
        await("assigned") { state(5002) == 4 && a.next() == "픽업" }
        assertEquals(1, calls("wda_Order_RunRequest"))
        assertEquals(0, calls("wda_Driver_BaechaConfirm"))   // not a forced order: no confirm flag needed
        assertEquals("운행 취소", a.binding.btnStateCancel.text.toString())

        tap(a.binding.btnOrderArrivePickupPlace)
        await("arrived at pickup") { calls("wda_Order_ArrivePickupPlace") == 1 && !a.binding.btnOrderArrivePickupPlace.isShown }

        press(a, "픽업")
        await("picked up") { state(5002) == 5 && a.next() == "완료" }
        assertEquals("픽업 취소", a.binding.btnStateCancel.text.toString())

        tap(a.binding.btnNextStep)
        await("done confirm dialog") { dialogButton(R.id.btn_ok) != null }
        assertEquals(0, calls("wda_Order_DoneReq"))
        tap(dialogButton(R.id.btn_ok))
        await("done") { state(5002) == 6 }
        s.calls.let { c -> assertTrue(c.toString(), c.indexOf("GET /legacy/list wda_OrderImage_List") < 0) }   // no photo flag: no photo check
    }

    @Test
    fun aMissingOrderIdClosesTheScreen() {
        login()
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun aForcedOrderIsConfirmedBeforeItIsAssigned() {
        val s = login { own(it, 5001, 3) { addProperty("driver_order_flag", 1) } }
        val a = open(5001)
        press(a, "배차")
        await("assigned") { state(5001) == 4 }
        assertTrue(s.calls.indexOf("POST /legacy/object wda_Driver_BaechaConfirm") in 0 until s.calls.indexOf("POST /legacy/object wda_Order_RunRequest"))
        assertEquals(8, s.order(5001)!!.get("driver_order_flag").asInt and 8)
    }

    @Test
    fun runAndPickupCancelGoThroughTheStateCancelDialog() {
        login { own(it, 5001, 4); own(it, 5002, 5) }
        for ((id, label, to) in listOf(Triple(5001L, "운행 취소", 2), Triple(5002L, "픽업 취소", 4))) {
            val a = open(id)
            await("cancel button $label") { a.binding.btnStateCancel.isShown && a.binding.btnStateCancel.text.toString() == label }
            a.binding.btnStateCancel.performClick()
            await("state cancel dialog") { dialogButton(R.id.btn_confirm) != null }
            tap(dialogButton(R.id.btn_confirm))
            await("$label sent") { state(id) == to }
            await("toast $label") { HistoryScreens.lastToast() == label }
        }
        assertEquals(1, calls("wda_Order_RunningCancel")); assertEquals(1, calls("wda_Order_PickUpCancel"))
    }

    @Test
    fun doneNeedsAPhotoWhenTheOrderAsksForOne() {
        val s = login { own(it, 5002, 5) { addProperty("extra_flag", 32) } }
        val a = open(5002)
        press(a, "완료")
        await("done confirm dialog") { dialogButton(R.id.btn_ok) != null }
        tap(dialogButton(R.id.btn_ok))
        await("refused") { HistoryScreens.lastToast() == "사진을 1장 이상 첨부해야 합니다." }
        assertEquals(0, calls("wda_Order_DoneReq")); assertEquals(5, state(5002))

        s.order(5002)!!.getAsJsonArray("images") ?: s.order(5002)!!.add("images", com.google.gson.JsonArray())
        s.order(5002)!!.getAsJsonArray("images").add(JsonObject().apply { addProperty("image_hash", "h1"); addProperty("image_type", 1)
            addProperty("description", ""); addProperty("reg_user_name", "기사"); addProperty("updated_at", "") })
        tap(a.binding.btnNextStep)
        await("done confirm dialog again") { dialogButton(R.id.btn_ok) != null }
        tap(dialogButton(R.id.btn_ok))
        await("done") { state(5002) == 6 }
    }
}
