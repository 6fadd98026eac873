package melneren.driver.mobileapp.payment

import android.app.Activity
import android.content.Intent
import android.widget.Spinner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.setting.HistoryScreens.await
import melneren.driver.mobileapp.setting.HistoryScreens.idleUntil
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.texts
import melneren.stub.server.PaymentApps
import melneren.stub.server.StubServer
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.objs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The payment screen (payment/) of the driver's own picked-up orders against the stand-in server and payment apps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaymentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        PaymentApps.approve = false
        server = login { s ->
            // The driver's own orders: 5101 picked up (card), 5102 picked up (prepaid), both of seed order 5001's shop.
            for ((id, type) in listOf(5101L to 1, 5102L to 2)) s.orders += s.order(5001)!!.deepCopy().apply {
                addProperty("order_id", id); addProperty("order_num", "A-$id"); addProperty("state_cd", StubServer.PICKUP)
                addProperty("driver_id", 101); addProperty("customer_pay_type_cd", type)
            }
        }
        // the order list as the app loads it after login (wda_Order_List6 into Room)
        // (it hands over to the main thread, so the main looper runs meanwhile)
        val load = CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<LocalDBManager>().getOrderList() }
        await("order list") { load.isCompleted }
    }

    @After
    fun tearDown() { PaymentApps.approve = false; server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    private fun open(orderId: Long?): ActivityController<PaymentActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).apply { orderId?.let { putExtra("orderId", it) } }
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
    }

    private fun ready(c: ActivityController<PaymentActivity>): PaymentActivity = c.get().also { a ->
        await("payment info and VANs in ${texts(a.window.decorView)}") {
            a.viewModel.paymentInfo.value?.remainAmount == 23000 && texts(a.window.decorView).containsAll(listOf("23,000원", "카드", "결제하기")) && a.findViewById<Spinner>(R.id.spinnerVan)!!.adapter != null
        }
    }

    private fun calls() = server.calls.map { it.substringAfterLast(' ') }
    private val order get() = server.order(5101)!!

    @Test
    fun opensForOwnPickedUpOrderWithDefaultVan() {
        val a = ready(open(5101))
        val van = a.findViewById<Spinner>(R.id.spinnerVan)!!
        assertEquals("NICE", van.selectedItem) // the stored default VAN (10)
        assertEquals(3, van.adapter.count)
        assertTrue(calls().containsAll(listOf("wda_Order_GetPaymentInfo", "wda_Order_VanInfoGet", "wda_Order_PaymentApprovalList")))
        assertFalse(a.isFinishing)
    }

    @Test
    fun closesWithoutOrderIdOrForWrongStateOrPrepaid() {
        for (id in listOf(null, 5001L /* RECEIPT */, 5102L /* prepaid */)) {
            val a = open(id).get()
            assertTrue("order $id", idleUntil { a.isFinishing })
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        }
    }

    @Test
    fun cashPaymentChangesPayTypeFirstThenPays() {
        val a = ready(open(5101))
        a.findViewById<android.view.View>(R.id.btnTypeCash)!!.performClick()
        a.findViewById<android.view.View>(R.id.btnPay)!!.performClick()
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val pay = calls().filter { it.startsWith("wda_Order_ChangeCustomerPaymentInfo2") || it.startsWith("wda_Order_SimpleCashPayResultSet2") }
        assertEquals(listOf("wda_Order_ChangeCustomerPaymentInfo2", "wda_Order_SimpleCashPayResultSet2"), pay)
        assertEquals(0L, order.long("customer_pay_type_cd"))
        assertEquals(23000L, order.long("paid_amount"))
    }

    @Test
    fun declinedCardPaymentShowsFailureAndPaysNothing() {
        val c = open(5101)
        val a = ready(c)
        a.findViewById<android.view.View>(R.id.btnPay)!!.performClick()
        await("request to the payment app") { PaymentApps.answer(c) }
        await("failure toast, got ${lastToast()}") { lastToast() == "결제에 실패했습니다. 오류코드 : ${PaymentApps.DECLINED}" }
        await("result log") { order.objs("pay_results").isNotEmpty() }
        assertEquals(0L, order.long("paid_amount"))
        assertTrue(order.objs("payments").isEmpty())
        assertFalse(a.isFinishing)
    }

    /** (the test sets the stand-in to approve) VAN [index] of the spinner; its app answers through its own channel. */
    private fun approvedThrough(index: Int, request: String) {
        PaymentApps.approve = true
        val c = open(5101)
        val a = ready(c)
        a.findViewById<Spinner>(R.id.spinnerVan)!!.setSelection(index)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        a.findViewById<android.view.View>(R.id.btnPay)!!.performClick()
        await("request to the payment app") { PaymentApps.answer(c) }
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(request, PaymentApps.requests.last())
        assertEquals(23000L, order.long("paid_amount"))
        assertEquals(1L, order.objs("payments").single().long("type"))
    }

    @Test
    fun approvedKiccPaymentIsSentToServer() = approvedThrough(1, "kicc.payment.request.example") // activity result

    @Test
    fun approvedKisPaymentIsSentToServer() = approvedThrough(2, "co.kr.kisvan.konpay.request") // broadcast
}
