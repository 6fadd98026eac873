/*
 * Tests the order detail screen against a StubServer seeded by OrderScreens.login, which helpers
 * here wrap to keep the server for tearDown. Screens are built with Robolectric from an intent
 * carrying an orderId extra. The controller form is kept when a test sends a new intent to the
 * same screen. The tests press the next-step button after waiting for its label, then check the
 * server's recorded calls and order fields and the app's toasts and dialogs. Pre-assign tests
 * trigger MainRepository on an IO coroutine, and awaitLong covers the countdown. tearDown stops
 * the app and the server and clears the melneren.server property.
 */
package melneren.driver.mobileapp.orderDetail

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.refuse
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.orderDetail.OrderScreens.copy
import melneren.driver.mobileapp.orderDetail.OrderScreens.local
import melneren.driver.mobileapp.orderDetail.OrderScreens.own
import melneren.driver.mobileapp.orderDetail.OrderScreens.tap
import melneren.driver.mobileapp.main.repository.MainRepository
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.textView
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The order detail screen against the stand-in: opening an order, its life cycle through the screen's buttons and its other actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderDetailTest {
    /**
     * Set by login(); nullable so tearDown's ?. does nothing when a test failed before starting a
     * server.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() { stopApp(); server?.stop(); System.clearProperty("melneren.server") }

    /**
     * edit runs on the new server before the app loads its orders, so tests can change the seed;
     * the default flags are 16384.
     */
    private fun login(flags: Int = 16384, edit: (StubServer) -> Unit = {}) = OrderScreens.login(flags, edit).also { server = it }

    /**
     * A null id leaves the orderId extra out, which is how the missing-id case is tested.
     */
    private fun intent(id: Long?) = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).apply { id?.let { putExtra("orderId", it) } }
    /**
     * Returns the controller so a test can later call newIntent on the same screen; open() keeps
     * only the activity.
     */
    private fun screen(id: Long?): ActivityController<OrderDetailActivity> = Robolectric.buildActivity(OrderDetailActivity::class.java, intent(id)).setup()
    private fun open(id: Long?): OrderDetailActivity = screen(id).get()

    private fun OrderDetailActivity.next() = binding.labelOrderDetailNextStep.text.toString()
    /**
     * Reads state_cd as the server now stores it; !! fails the test if the order does not exist.
     */
    private fun state(id: Long) = server!!.order(id)!!.get("state_cd").asInt
    /**
     * Matches on the end of each recorded call, so "POST /legacy/object wda_Order_RunRequest"
     * counts for "wda_Order_RunRequest".
     */
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }
    /**
     * Waiting for the label first means the tap never lands on an earlier step's button.
     */
    private fun press(a: OrderDetailActivity, label: String) { await("button $label") { a.next() == label }; tap(a.binding.labelOrderDetailNextStep, finger = true) }
    /**
     * Null while no dialog is shown or the shown one lacks the view.
     */
    private fun dialogButton(id: Int) = HistoryScreens.shownDialog()?.findViewById<View>(id)
    private fun toast() = HistoryScreens.lastToast()
    /** Waits up to ~30 s (the pre-assign countdown runs 11 s). */
    private fun awaitLong(what: String, condition: () -> Boolean) { if (!(idleUntil(condition) || idleUntil(condition) || idleUntil(condition))) throw AssertionError("timed out: $what") }

    /** The pre-assign the main screen sends for a tap on a receipt order (useAssignRequest): wda_Order_DriverAssignRequest, then the wait for the pushed order. */
    private fun preAssign(id: Long) {
        // Runs on an IO coroutine so the main looper stays free for await to drive; first() ends
        // the flow after its first value.
        val sent = CoroutineScope(Dispatchers.IO).async { GlobalContext.get().get<MainRepository>().orderPreAssign(id).first() }
        await("pre-assigned") { sent.isCompleted }
        // Already complete here; await() rethrows any exception the request raised.
        runBlocking { sent.await() }
    }

    @Test
    fun opensAnOrderAndRunsItFromAssignToDone() {
        val s = login { it.order(5002)!!.addProperty("customer_pay_type_cd", 2) }   // prepaid: nothing left to pay at the door
        val a = open(5002)
        await("order shown") { a.binding.tvDptName.text.toString() == "맛있는피자" }
        await("customer address shown") { a.binding.tvArvAddress.text.let { it.contains("논현동 50") || it.contains("학동로 20") } }
        // No cancel button is offered before the order is assigned.
        assertFalse(a.binding.btnStateCancel.isShown)

        press(a, "배차")
        // After the run request the server holds state 4 and the button moves on to 픽업.
        await("assigned") { state(5002) == 4 && a.next() == "픽업" }
        assertEquals(1, calls("wda_Order_RunRequest"))
        assertEquals(0, calls("wda_Driver_BaechaConfirm"))   // not a forced order: no confirm flag needed
        assertEquals("운행 취소", a.binding.btnStateCancel.text.toString())

        tap(a.binding.btnOrderArrivePickupPlace)
        // The arrival button hides once its single call is recorded.
        await("arrived at pickup") { calls("wda_Order_ArrivePickupPlace") == 1 && !a.binding.btnOrderArrivePickupPlace.isShown }

        press(a, "픽업")
        // Picked up: state 5, the button moves on to 완료 and the cancel becomes 픽업 취소.
        await("picked up") { state(5002) == 5 && a.next() == "완료" }
        assertEquals("픽업 취소", a.binding.btnStateCancel.text.toString())

        // The label was already checked just above, so the button is tapped without press().
        tap(a.binding.labelOrderDetailNextStep, finger = true)
        await("done confirm dialog") { dialogButton(R.id.btn_ok) != null }
        // Nothing is sent until the confirm dialog is accepted.
        assertEquals(0, calls("wda_Order_DoneReq"))
        tap(dialogButton(R.id.btn_ok))
        await("done, back to the list") { state(5002) == 6 && a.isFinishing }
        s.calls.let { c -> assertTrue(c.toString(), c.indexOf("GET /legacy/list wda_OrderImage_List") < 0) }   // no photo flag: no photo check
    }

    @Test
    fun aMissingIdClosesTheScreenANewIdSwitchesItAndBoundOrdersAreListed() {
        // 5011 gets its own shop name so the screen can show which of the two bound orders it
        // displays.
        login { s -> copy(s, 5001, 5011) { addProperty("bind_order_id", 5001L); addProperty("shop_name", "행복치킨 2호점"); addProperty("dpt_locate_name", "행복치킨 2호점") } }
        // With no id the screen finishes at once.
        assertTrue(open(null).isFinishing)

        val c = screen(5001)
        await("first order") { c.get().binding.tvDptName.text.toString() == "행복치킨" }
        // 5011 is bound to 5001: the strip lists both, a tap selects one
        await("bound orders strip") { c.get().binding.rvBindingOrderList.isShown && c.get().binding.rvBindingOrderList.adapter?.itemCount == 2 }
        // Rows are labelled "A-" plus the order id.
        await("rows") { textView(c.get().binding.rvBindingOrderList, "A-5011") != null }
        textView(c.get().binding.rvBindingOrderList, "A-5011")!!.performClick()
        await("bound order selected") { c.get().binding.tvDptName.text.toString() == "행복치킨 2호점" }

        c.newIntent(intent(null))   // no id: the screen keeps its order
        c.newIntent(intent(5002))
        await("switched") { c.get().binding.tvDptName.text.toString() == "맛있는피자" }
        assertFalse(c.get().isFinishing)
        // 5002 has no bound orders, so the strip hides after the switch.
        await("no bound orders: the strip is hidden") { !c.get().binding.rvBindingOrderList.isShown }
    }

    @Test
    fun paymentOpensForTheOrderANewIntentSwitchedTo() {
        login { own(it, 5002, 5) { addProperty("customer_pay_type_cd", 2) }; own(it, 5001, 5) { addProperty("customer_pay_type_cd", 1) } }   // 5001: card, unpaid
        val c = screen(5002)
        await("first order") { c.get().binding.tvDptName.text.toString() == "맛있는피자" }
        c.newIntent(intent(5001))
        await("switched") { c.get().binding.tvDptName.text.toString() == "행복치킨" }
        // Payment is offered for 5001, the order switched to, so the payment screen must get 5001
        // and not 5002.
        press(c.get(), "결제")
        val payment = nextScreen(c.get())
        // Both values are compared in one list so a failure shows both.
        assertEquals(listOf(PaymentActivity::class.java.name, 5001L), listOf(payment.component?.className, payment.getLongExtra("orderId", 0)))
    }

    @Test
    fun assignIsRefusedWhenTheOrderWasTakenOrChanged() {
        // 5001 is taken by driver 102 and 5002 picked up elsewhere, both after the app loaded them (no socket news yet)
        val s = login { own(it, 5002, 4) }
        val taken = open(5001)
        await("order shown") { taken.binding.tvDptName.text.toString() == "행복치킨" }
        // Changed only on the server, after the screen loaded the order.
        s.order(5001)!!.apply { addProperty("state_cd", 4); addProperty("driver_id", 102) }
        press(taken, "배차")
        // ret_val -2: the app drops its copy, shows the server's message, and the screen has no order left
        await("refused") { toast() == "처리할 수 없는 오더입니다. (다른 기사에게 배차되었거나 취소됨)" }
        await("closed") { taken.isFinishing }
        // local() reads the app's own copy; null means the app dropped it.
        assertNull(local(5001))

        val changed = open(5002)
        // The server moves 5002 to state 5 while the app still shows state 4.
        s.order(5002)!!.addProperty("state_cd", 5)
        press(changed, "픽업")
        // ret_val -1: the app reloads the order (wda_Order_ObjLoad) and shows it as it now is
        await("refreshed") { toast() == "오더 상태가 변경되었습니다." && changed.next() == "완료" }
        // Exactly one reload is sent.
        assertEquals(1, calls("wda_Order_ObjLoad"))
    }

    @Test
    fun aForcedOrderIsConfirmedBeforeItIsAssignedUnlessTheAdminTookItBackOrChangedIt() {
        // 5001, 5002 and 5011: the admin's requests to driver 101
        val s = login { s -> copy(s, 5001, 5011); listOf(5001L, 5002L, 5011L).forEach { own(s, it, 3) { addProperty("driver_order_flag", 1) } } }
        val a = open(5001)
        press(a, "배차")
        await("assigned") { state(5001) == 4 }
        // The confirm's index must be at least 0 (present) and below the run request's, so the
        // confirm was sent first; a missing confirm gives -1 and fails.
        assertTrue(s.calls.indexOf("POST /legacy/object wda_Driver_BaechaConfirm") in 0 until s.calls.indexOf("POST /legacy/object wda_Order_RunRequest"))
        // After the confirm, bit 8 of the order's flag is set.
        assertEquals(8, s.order(5001)!!.get("driver_order_flag").asInt and 8)

        // the confirm refused: 507 (taken back by the admin), 508 (its state changed): the server's message, nothing assigned
        s.order(5002)!!.apply { addProperty("state_cd", 2); addProperty("driver_id", 0) }
        s.order(5011)!!.addProperty("state_cd", 7)   // cancelled
        for ((id, message) in listOf(5002L to "해당 오더는 배정 권한이 박탈된 상태입니다.", 5011L to "오더 상태가 변경되어 요청을 진행할 수 없습니다.")) {
            press(open(id), "배차")
            await("refused $id") { toast() == message }
        }
        // Only 5001 reached the run request.
        assertEquals(1, calls("wda_Order_RunRequest"))
    }

    @Test
    fun aPreAssignCountsDownThenCancelsAndAnAdminRequestIsDeniedByBack() {
        val s = login { own(it, 5002, 3) { addProperty("driver_order_flag", 1) } }   // 5002: the admin's request to driver 101
        preAssign(5001)
        // The pre-assign moves 5001 from receipt to state 3.
        assertEquals(1, calls("wda_Order_DriverAssignRequest")); assertEquals(3, state(5001))
        val a = open(5001)
        // The countdown is visible and shows a number from 1 to 9.
        await("countdown shown") { a.binding.tvCountdown.isShown && a.binding.tvCountdown.text.toString().toIntOrNull() in 1..9 }
        awaitLong("countdown expired") { a.isFinishing }
        // The expiry sends a single cancel and the order returns to state 2.
        assertEquals(1, calls("wda_Order_DriverAssignCancel")); assertEquals(2, state(5001))

        val admin = open(5002)
        await("admin request shown") { admin.binding.tvDptName.text.toString() == "맛있는피자" && admin.next() == "배차" }
        // An admin's request shows no countdown.
        assertFalse(admin.binding.tvCountdown.isShown)
        // Back on an admin's request sends the confirm and then a deny, not a cancel.
        admin.onBackPressed()
        await("denied") { admin.isFinishing }
        assertTrue(s.calls.indexOf("POST /legacy/object wda_Driver_BaechaConfirm") in 0 until s.calls.indexOf("POST /legacy/object wda_Order_DriverAssignDeny"))
        // The cancel count is still 1 from 5001, so the back press sent no cancel.
        assertEquals(2, state(5002)); assertEquals(1, calls("wda_Order_DriverAssignCancel"))
    }

    @Test
    fun aPreAssignLeftForABoundOrderAfterTheScreenSwitchedToItIsNotCancelledByTheCountdown() {
        login { s -> copy(s, 5001, 5011) { addProperty("bind_order_id", 5001L) } }
        val c = screen(5002)   // a receipt order first: no countdown yet
        await("order shown") { c.get().binding.tvDptName.text.toString() == "맛있는피자" }
        // Pre-assigns 5001, then switches the open screen to it, which starts the countdown.
        preAssign(5001); c.newIntent(intent(5001))
        await("countdown shown") { c.get().binding.tvCountdown.isShown && c.get().binding.tvCountdown.text.toString().toIntOrNull() in 1..9 }
        // Thirteen seconds from now, past the whole countdown.
        val end = System.currentTimeMillis() + 13_000
        // the bound receipt order selected in the strip stops the countdown, as on a screen opened on 5001
        await("rows") { textView(c.get().binding.rvBindingOrderList, "A-5011") != null }
        textView(c.get().binding.rvBindingOrderList, "A-5011")!!.performClick()
        awaitLong("past the countdown") { System.currentTimeMillis() > end }
        // 5001 stays at state 3 and no cancel was sent.
        assertEquals(3, state(5001)); assertEquals(0, calls("wda_Order_DriverAssignCancel"))
        assertFalse(c.get().isFinishing)
    }

    @Test
    fun runAndPickupCancelGoThroughTheStateCancelDialog() {
        login { own(it, 5001, 4); own(it, 5002, 5) }
        // Each case is the order, its cancel label and the state expected after it: 5001 goes from
        // 4 to 2, and 5002 goes from 5 to 4.
        for ((id, label, to) in listOf(Triple(5001L, "운행 취소", 2), Triple(5002L, "픽업 취소", 4))) {
            val a = open(id)
            await("cancel button $label") { a.binding.btnStateCancel.isShown && a.binding.btnStateCancel.text.toString() == label }
            a.binding.btnStateCancel.performClick()
            await("state cancel dialog") { dialogButton(R.id.btn_confirm) != null }
            tap(dialogButton(R.id.btn_confirm))
            await("$label sent") { state(id) == to }
            // The toast repeats the button's label.
            await("toast $label") { toast() == label }
        }
        assertEquals(1, calls("wda_Order_RunningCancel")); assertEquals(1, calls("wda_Order_PickUpCancel"))
    }

    @Test
    fun doneNeedsAPhotoWhenTheOrderAsksForOne() {
        // With extra_flag 32 on 5002, this test expects done to be refused until the order has an
        // image.
        val s = login { own(it, 5002, 5) { addProperty("extra_flag", 32) } }
        val a = open(5002)
        press(a, "완료")
        await("done confirm dialog") { dialogButton(R.id.btn_ok) != null }
        tap(dialogButton(R.id.btn_ok))
        // Neither a done request nor a state change goes out.
        await("refused") { toast() == "사진을 1장 이상 첨부해야 합니다." }
        assertEquals(0, calls("wda_Order_DoneReq")); assertEquals(5, state(5002))

        // getAsJsonArray returns null when "images" is missing, and an empty array is then added.
        s.order(5002)!!.getAsJsonArray("images") ?: s.order(5002)!!.add("images", com.google.gson.JsonArray())
        // Adds one image record to the server's copy of the order.
        s.order(5002)!!.getAsJsonArray("images").add(JsonObject().apply { addProperty("image_hash", "h1"); addProperty("image_type", 1)
            addProperty("description", ""); addProperty("reg_user_name", "기사"); addProperty("updated_at", "") })
        // Tapping the step button again reopens the done confirm.
        tap(a.binding.labelOrderDetailNextStep, finger = true)
        await("done confirm dialog again") { dialogButton(R.id.btn_ok) != null }
        tap(dialogButton(R.id.btn_ok))
        await("done") { state(5002) == 6 }
    }

    @Test
    fun moneyToShopPaymentInfoAndArrivalAddressAreChangedOnTheServer() {
        val s = login(16384 or 512) { own(it, 5001, 5) }   // 512: drivers may edit the arrival
        val a = open(5001)
        await("order shown") { a.binding.tvDptName.text.toString() == "행복치킨" }

        a.binding.ivSendMoneyToShop.performClick()
        // 99999999999 is larger than Int.MAX_VALUE (2,147,483,647).
        dialogWith("송금").let { d -> d.findViewById<EditText>(R.id.et_dialog_send_money_price)!!.setText("99999999999"); click(d, "송금") }
        await("more than an Int holds: refused by the server") { toast() == "잔액이 부족합니다." }
        a.binding.ivSendMoneyToShop.performClick()
        // The amount is typed with a thousands separator; 5000 must be remitted.
        dialogWith("송금").let { d -> d.findViewById<EditText>(R.id.et_dialog_send_money_price)!!.setText("5,000"); click(d, "송금") }
        await("remitted") { toast() == "송금되었습니다." }
        // The driver's remaining points drop to 30000, and shop 11's balance (keyed by the string
        // "11") rises to 5000.
        assertEquals(30000, s.drivers.first().get("remain_point_amount").asInt)
        assertEquals(5000, s.seed.getAsJsonObject("shop_points").get("11").asInt)

        await("payment info loaded") { a.binding.btnChangePaymentInfo.isShown }
        melneren.driver.mobileapp.tap(a.binding.btnChangePaymentInfo)
        // Selects the cash radio button, then taps the view showing 변경.
        dialogWith("결제 정보 변경").let { d -> melneren.driver.mobileapp.tap(d.findViewById(R.id.rb_dialog_payment_type_cash)!!); melneren.driver.mobileapp.tap(d.window!!.decorView, "변경") }
        // The server stores cash as customer_pay_type_cd 0.
        await("pay type changed") { s.order(5001)!!.get("customer_pay_type_cd").asInt == 0 }
        // The screen's cost line changes only once the server pushes the updated order.
        await("the pushed order shows it") { a.binding.tvCustomerCost.text.toString() == "현금 23,000원" }

        await("address change offered") { a.binding.ivChangeArvAddress.isShown }
        a.binding.ivChangeArvAddress.performClick()
        val d = dialogWith("주소 변경")
        val keyword = d.findViewById<EditText>(R.id.etSearchKeyword)!!
        // A one-character keyword must be refused without any request.
        keyword.setText("역"); d.findViewById<View>(R.id.btnSearchAddress)!!.performClick()
        await("one character refused") { toast() == "검색어를 두 글자 이상 입력해 주세요." }
        assertFalse(s.calls.any { it.startsWith("POST /legacy/address") })
        keyword.setText("역삼"); tap(d.findViewById<View>(R.id.btnSearchAddress))
        // Result rows read as the place name followed by its address in parentheses.
        await("results") { textView(d.window!!.decorView, "역삼푸르지오 (서울 강남구 역삼동 835)") != null }
        textView(d.window!!.decorView, "역삼푸르지오 (서울 강남구 역삼동 835)")!!.performClick()
        d.findViewById<EditText>(R.id.etAddressDetail)!!.setText("203동 1102호")
        // The returned Boolean is ignored; this only gives the button time to show.
        idleUntil { d.findViewById<View>(R.id.btnChangeAddress)!!.isShown }
        d.findViewById<View>(R.id.btnChangeAddress)!!.performClick()
        // The server stores the address from inside the parentheses, and the typed detail goes
        // into arv_locate_memo.
        await("address changed") { s.order(5001)!!.get("arv_locate_address").asString == "서울 강남구 역삼동 835" }
        assertEquals("203동 1102호", s.order(5001)!!.get("arv_locate_memo").asString)
        // Either of the two address forms is accepted.
        await("shown") { a.binding.tvArvAddress.text.let { it.contains("역삼동 835") || it.contains("논현로 432") } }
    }

    @Test
    fun aRefusedPaymentInfoChangeKeepsTheDivisionPay() {
        val s = login { own(it, 5001, 5) { addProperty("is_division", 1) } }
        s.refuse("wda_Order_ChangeCustomerPaymentInfo2")   // the server refuses the change
        val a = open(5001)
        await("payment info loaded") { a.binding.btnChangePaymentInfo.isShown }
        melneren.driver.mobileapp.tap(a.binding.btnChangePaymentInfo)
        dialogWith("결제 정보 변경").let { d -> melneren.driver.mobileapp.tap(d.findViewById(R.id.rb_dialog_payment_type_cash)!!); melneren.driver.mobileapp.tap(d.window!!.decorView, "변경") }
        await("refused") { toast() == "서버 점검 중입니다." }
        assertEquals(1, local(5001)!!.isDivisionPay)   // the server kept the old pay info: so does the app
    }

    /** The Naver map (stand-in) of the order detail's map fragment. */
    private fun OrderDetailActivity.map(): NaverMap {
        var map: NaverMap? = null
        // The map lies one fragment deeper than on the multi-assign screen: mapContainer, then
        // mapFragment, then mapView.
        val naver = supportFragmentManager.findFragmentById(R.id.mapContainer)!!.childFragmentManager.findFragmentById(R.id.mapFragment)!!
        (naver.childFragmentManager.findFragmentById(R.id.mapView) as MapFragment).getMapAsync { map = it }
        await("map") { map != null }
        return map!!
    }

    @Test
    fun anAssignedOrderShowsItsMapAndPlanTimesAndLeavesForContactsSmsChatAndNavigation() {
        // Adds a notify memo, a brand company id and extern data to assigned order 5001.
        login { own(it, 5001, 4) { addProperty("order_notify_memo", "공동현관 1234#"); addProperty("brand_company_id", 7); addProperty("extern_data_string", "EXT-77") } }
        val a = open(5001)
        // The admin call button is shown only once the order has loaded.
        await("order shown") { a.binding.tvDptName.text.toString() == "행복치킨" && a.binding.btnCallToAdmin.isShown }
        assertTrue(a.binding.tvTitle.text.toString(), a.binding.tvTitle.text.contains("A-5001"))
        // the map: shop (caption) and customer markers
        val map = a.map()
        // Exactly two markers are drawn: the shop and the customer.
        await("markers") { map.overlays.filterIsInstance<Marker>().count { it.map != null } == 2 }
        // Only the shop's marker has a caption.
        assertEquals("행복치킨", map.overlays.filterIsInstance<Marker>().first { it.map != null && it.captionText.isNotEmpty() }.captionText)
        await("plan times") { a.binding.tvPlanTime.text.matches(Regex("\\d\\d:\\d\\d / \\d\\d:\\d\\d")) }   // wda_Order_ExtraInfoGet of an ASSIGN order
        await("date ticks") { a.binding.layDateTicks.isShown && a.binding.tvDate2Ticks.text.matches(Regex("접수경과 : [4-6]분")) }   // received 5 minutes ago

        // delivery guide, extern data (subtitle) and the shop address copied
        a.binding.btnDeliveryGuide.performClick()
        // The delivery guide dialog shows the notify memo.
        assertTrue(textView(dialogWith("배달 안내").window!!.decorView, "공동현관 1234#") != null)
        await("subtitle") { a.binding.tvSubTitle.isShown }
        a.binding.tvSubTitle.performClick()
        // Tapping the subtitle opens a dialog showing the extern data; its copy button puts it on
        // the clipboard.
        click(dialogWith("EXT-77"), "복사")
        val clip = a.getSystemService(ClipboardManager::class.java)!!
        await("extern data copied") { clip.primaryClip?.getItemAt(0)?.text == "EXT-77" }
        a.binding.tvDptAddress.performClick()
        // Tapping the shop address copies it in either of two forms.
        await("address copied") { toast() == "주소가 복사되었습니다." && clip.primaryClip!!.getItemAt(0).text.let { it.contains("역삼동 123-4") || it.contains("테헤란로 10") } }

        // calls to the shop, the customer and the company's staff: the dialler with the number
        a.binding.ivCallToShop.performClick()
        // Each call opens the dialler prefilled with a number and does not place the call.
        nextScreen(a).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0211112222", it.dataString) }
        a.binding.ivCallToCustomer.performClick()
        nextScreen(a).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:05011112222", it.dataString) }
        a.binding.btnCallToAdmin.performClick()
        val contacts = dialogWith("관리자 연락처")
        await("contact row") { textView(contacts.window!!.decorView, "김관리") != null }
        // Clicks the clickable view with a click listener that contains the name, because the rows
        // in this list carry their own listener.
        find(contacts.window!!.decorView) { it.isClickable && it.hasOnClickListeners() && find(it) { v -> v is android.widget.TextView && v.text.toString() == "김관리" } != null }!!.performClick()
        nextScreen(a).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0212345678", it.dataString) }

        a.binding.ivMessageToCustomer.performClick()
        val sms = dialogWith("메시지 보내기")
        await("boilerplates") { textView(sms.window!!.decorView, "문 앞에 두었습니다.") != null && textView(sms.window!!.decorView, "직접 입력") != null }
        // Focusing the boilerplate row selects it, so 전송 sends that text as sms_body.
        textView(sms.window!!.decorView, "문 앞에 두었습니다.")!!.apply { isFocusableInTouchMode = true; requestFocus() }
        click(sms, "전송")
        nextScreen(a).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("sms:05011112222", it.dataString); assertEquals("문 앞에 두었습니다.", it.getStringExtra("sms_body")) }

        a.binding.ivMessageToShop.performClick()
        // The shop message opens the chat screen with a target whose id is 11.
        nextScreen(a).let { assertEquals(it.toString(), ChatScreenActivity::class.java.name, it.component?.className); assertEquals(11L, (it.getSerializableExtra("target") as TargetData).id) }

        a.binding.ivNavigateToShop.performClick()   // Kakao navi is not installed: its install page
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await("navigation") { app.nextStartedActivity?.dataString == "https://kakaonavi.kakao.com/launch/index.do" }
    }
}
