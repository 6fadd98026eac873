package melneren.driver.mobileapp.orderDetail

import android.Manifest
import android.view.View
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.stub.server.StubServer
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** For the order screens' tests: a logged-in driver whose orders the app holds as after the main screen's start. */
object OrderScreens {
    /**
     * Driver 101 logged in to company 1 (flags: its company_driver_config_flag, 16384 = drivers may cancel),
     * boilerplates loaded and the socket up, as the main screen does. The socket login makes the app drop its orders and
     * load them again (after a reconnect, once the company's reconnect_task_time has passed, 0 here): a screen opened
     * before that reload sees its order vanish and closes.
     */
    fun login(flags: Int = 16384, edit: (StubServer) -> Unit = {}): StubServer = HistoryScreens.login {
        it.companies.first { c -> c.get("company_id").asLong == 1L }.apply { addProperty("company_driver_config_flag", flags); addProperty("reconnect_task_time", 0) }
        edit(it)
    }.also { s ->
        // the device's zone (as MainScreenTest: markOnline's zone does not take) and its location, as the start path asks for it
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneId.of("Asia/Seoul")))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val load = CoroutineScope(Dispatchers.IO).launch { db().initBoilerplateData() }
        GlobalContext.get().get<SocketConnection>(named("socket")).run { init(); start() }
        await("socket login") { s.sync!!.clients.containsValue(101L) }
        val (d, c) = s.sessions.values.first()
        val visible = s.orders.filter { s.visible(it, d, c) }.map { it.get("order_id").asLong }
        await("orders loaded after the socket login") { load.isCompleted && s.calls.any { it.endsWith("wda_Order_List6") } && visible.all { local(it) != null } }
    }

    fun db() = GlobalContext.get().get<LocalDBManager>()
    fun local(id: Long) = runBlocking(Dispatchers.IO) { db().getOrder(id) }

    /** Order [id] made driver 101's (taken by the driver: no dispatcher flags), in [state]. */
    fun own(s: StubServer, id: Long, state: Int, edit: JsonObject.() -> Unit = {}) = s.order(id)!!.apply {
        addProperty("state_cd", state); addProperty("driver_id", 101); addProperty("driver_order_flag", 0); edit()
    }

    /** A new order [id] of the server, a copy of [from] changed by [edit]. */
    fun copy(s: StubServer, from: Long, id: Long, edit: JsonObject.() -> Unit = {}) =
        s.orders.add(s.order(from)!!.deepCopy().apply { addProperty("order_id", id); addProperty("order_num", "A-$id"); edit() })

    /** A tap on a view whose listener ignores taps within 800 ms of the last one (setOnClickEvent): a second later, on both clocks; by a [finger] on the window if asked. */
    fun tap(v: View?, finger: Boolean = false) { Thread.sleep(900); ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); if (finger) melneren.driver.mobileapp.tap(v!!) else v!!.performClick() }
}
