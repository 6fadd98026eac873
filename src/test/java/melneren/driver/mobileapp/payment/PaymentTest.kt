/*
 * Tests the payment screen of the driver's own picked-up orders under Robolectric against a
 * StubServer. setUp logs in with two copies of seed order 5001 and loads the order list before any
 * screen opens. Each test builds PaymentActivity with open, waits in ready until the amounts, VANs
 * and processed payments are shown, then drives buttons or finger taps and answers the payment
 * app's request through PaymentApps.answer. Checks read the server's order 5301 (paid_amount,
 * payments, pay_results), the names of the server calls, the toasts and the local unsent results.
 * PaymentApps keeps its state across tests, so setUp and tearDown reset it.
 */
package melneren.driver.mobileapp.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.refuse
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.databinding.ItemComponentPaymentProcessedBinding
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.texts
import melneren.driver.mobileapp.touch
import melneren.stub.server.PaymentApps
import melneren.stub.server.PaymentProcedures
import melneren.stub.server.PaymentProcedures.APPROVE
import melneren.stub.server.PaymentProcedures.CANCEL
import melneren.stub.server.PaymentProcedures.CARD
import melneren.stub.server.PaymentProcedures.CASH
import melneren.stub.server.StubServer
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.objs
import melneren.stub.server.StubServer.Companion.str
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
import java.io.File
import java.time.Duration

/** The payment screen (payment/) of the driver's own picked-up orders against the stand-in server and payment apps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaymentTest {
    /**
     * Created anew by login in each test; the order getter and calls() read it, and tearDown stops
     * it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // PaymentApps is reached through its type name, so this state outlives a test: approve =
        // false makes declining the default that declinedCardPaymentShowsFailureAndPaysNothing
        // relies on, and requests must start empty for the requests.last(), size and isEmpty
        // checks.
        PaymentApps.approve = false; PaymentApps.ledger.clear(); PaymentApps.requests.clear()
        // The edit lambda adds the orders before login returns, so the order list loaded below
        // already contains them.
        server = login { s ->
            // The driver's own orders: 5301 picked up (card), 5302 picked up (prepaid), both of seed order 5001's shop,
            // of 23,000 won with 3,000 won tax-free, for a brand (brand orders offer cash receipts).
            for ((id, type) in listOf(5301L to 1, 5302L to 2)) s.orders += s.order(5001)!!.deepCopy().apply {
                // Both copies keep order 5001's prices. With 3,000 won tax-free, a cash part of
                // 10,000 won with 1,000 tax-free leaves 13,000 and 2,000 for the card part, as
                // divisionPaysCashPartThenCardPart checks.
                addProperty("order_id", id); addProperty("order_num", "A-$id"); addProperty("state_cd", StubServer.PICKUP)
                // Pay type 1 is card and 2 is prepaid;
                // closesWithoutOrderIdOrForWrongStateOrPrepaid expects the screen to refuse 5302.
                addProperty("driver_id", 101); addProperty("customer_pay_type_cd", type)
                addProperty("customer_taxfree_cost", 3000); addProperty("brand_company_id", 7)
            }
        }
        // the order list as the app loads it after login (wda_Order_List6 into Room)
        // (it hands over to the main thread, so the main looper runs meanwhile)
        val load = CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<LocalDBManager>().getOrderList() }
        // Blocks the test thread until the IO job is done, so every test starts with the list
        // already loaded.
        await("order list") { load.isCompleted }
    }

    /**
     * stopKoin clears the GlobalContext that setUp, unsent() and the screen read, so each test's
     * login starts from none.
     */
    @After
    fun tearDown() { PaymentApps.approve = false; server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /**
     * The extra is put only for a non-null id, so open(null) gives an intent without "orderId".
     * setup() runs the activity through create, start and resume. The controller is returned
     * because PaymentApps.answer takes it.
     */
    private fun open(orderId: Long?): ActivityController<PaymentActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).apply { orderId?.let { putExtra("orderId", it) } }
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
    }

    /** The screen once the payment info ([remain] left to pay), the VANs and the processed payments are shown. */
    private fun ready(c: ActivityController<PaymentActivity>, remain: Int = 23000): PaymentActivity = c.get().also { a ->
        await("payment info and VANs in ${texts(a.window.decorView)}") {
            a.viewModel.paymentInfo.value?.remainAmount == remain && texts(a.window.decorView).containsAll(listOf("23,000원", "결제하기"))
                && a.findViewById<Spinner>(R.id.spinnerVan)!!.adapter != null && a.viewModel.paymentList.value != null
        }
    }

    /** The rows of the processed-payment list once it shows [n] rows and [text]. */
    private fun rows(a: PaymentActivity, n: Int, text: String? = null): List<ItemComponentPaymentProcessedBinding> {
        // rows are read in the RecyclerView's child order, which the cash-receipt tests take to be
        // newest first.
        val list = a.findViewById<RecyclerView>(R.id.rvPayList)!!
        await("$n rows with $text in ${texts(list)}") { list.childCount == n && (text == null || text in texts(list)) }
        // Each child is a data-bound row, so getBinding returns the binding made for it and tests
        // reach its buttons by field.
        return (0 until n).map { DataBindingUtil.getBinding<ItemComponentPaymentProcessedBinding>(list.getChildAt(it))!! }
    }

    /** A payment of order 5301 processed earlier (as the server keeps it). */
    private fun paid(method: Int, amount: Long, van: Long? = 10, receipt: String? = null) = PaymentProcedures.record(order, method, APPROVE, amount, 0,
        vanId = van, approvalNumber = "30001234", cardName = if (method == CARD) "스탠드카드" else "", cardNum = "9411-12**-****-3456",
        cashReceiptNum = receipt, cashReceiptType = receipt?.let { 0 })

    /** A finger tap after the 800 ms that setOnClickEvent blocks repeated clicks for. */
    private fun tap(v: View) { Thread.sleep(850); melneren.driver.mobileapp.tap(v) }

    /** A finger drags the screen up by its height, to the processed payments at its bottom, and the scroll settles. */
    private fun scrollDown(a: PaymentActivity) {
        val screen = a.findViewById<View>(R.id.nestedScrollView)!!
        // getLocationInWindow fills x then y; only y is needed to put the drag in window
        // coordinates.
        val top = IntArray(2).also { screen.getLocationInWindow(it) }[1]
        // Drags from 10 px above the view's bottom edge to 10 px below its top, both at its
        // horizontal middle.
        touch(screen, screen.width / 2f, top + screen.height - 10f, screen.width / 2f, top + 10f, 40)
        // Idling the main looper for two seconds lets the fling finish before the tests tap views
        // it brought on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Each recorded call ends with the procedure name after its last space; a call with no space
     * is kept whole.
     */
    private fun calls() = server.calls.map { it.substringAfterLast(' ') }
    /**
     * Looked up on every read, so each assertion sees what the app's calls have written by then.
     */
    private val order get() = server.order(5301)!!

    @Test
    fun opensForOwnPickedUpOrderWithDefaultVan() {
        val a = ready(open(5301))
        val van = a.findViewById<Spinner>(R.id.spinnerVan)!!
        assertEquals("NICE", van.selectedItem) // the stored default VAN (10)
        // The three VANs are NICE at index 0, KICC at index 1 and KIS at index 2, the indexes the
        // other tests select.
        assertEquals(3, van.adapter.count)
        assertTrue(calls().containsAll(listOf("wda_Order_GetPaymentInfo", "wda_Order_VanInfoGet", "wda_Order_PaymentApprovalList")))
        assertFalse(a.isFinishing)
    }

    @Test
    fun closesWithoutOrderIdOrForWrongStateOrPrepaid() {
        for (id in listOf(null, 5001L /* RECEIPT */, 5302L /* prepaid */)) {
            val a = open(id).get()
            // idleUntil returns whether the activity began finishing, so a case that stays open
            // fails with its id in the message.
            assertTrue("order $id", idleUntil { a.isFinishing })
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        }
    }

    @Test
    fun cashPaymentChangesPayTypeFirstThenPays() {
        val a = ready(open(5301))
        a.findViewById<View>(R.id.btnTypeCash)!!.performClick()
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // Keeping only these two names and comparing lists checks that each is called exactly
        // once, with the pay-type change first.
        val pay = calls().filter { it.startsWith("wda_Order_ChangeCustomerPaymentInfo2") || it.startsWith("wda_Order_SimpleCashPayResultSet2") }
        assertEquals(listOf("wda_Order_ChangeCustomerPaymentInfo2", "wda_Order_SimpleCashPayResultSet2"), pay)
        // Pay type 0 is cash, changed from the card type 1 given in setUp.
        assertEquals(0L, order.long("customer_pay_type_cd"))
        assertEquals(23000L, order.long("paid_amount"))
    }

    @Test
    fun declinedCardPaymentShowsFailureAndPaysNothing() {
        val c = open(5301)
        val a = ready(c)
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        // With approve still false from setUp, the answer is a decline; await retries until the
        // request has been made.
        await("request to the payment app") { PaymentApps.answer(c) }
        await("failure toast, got ${lastToast()}") { lastToast() == "결제에 실패했습니다. 오류코드 : ${PaymentApps.DECLINED}" }
        // A failed attempt is still logged in pay_results, yet it adds no payment, and the screen
        // stays open for another try.
        await("result log") { order.objs("pay_results").isNotEmpty() }
        assertEquals(0L, order.long("paid_amount"))
        assertTrue(order.objs("payments").isEmpty())
        assertFalse(a.isFinishing)
    }

    /** (the test sets the stand-in to approve) VAN [index] of the spinner; its app answers through its own channel. */
    private fun approvedThrough(index: Int, request: String) {
        // Set before open so the answer given below is an approval.
        PaymentApps.approve = true
        val c = open(5301)
        val a = ready(c)
        a.findViewById<Spinner>(R.id.spinnerVan)!!.setSelection(index)
        // Runs the spinner's selection callback before the pay click, so the request goes to the
        // chosen VAN's app.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        await("request to the payment app") { PaymentApps.answer(c) }
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(request, PaymentApps.requests.last())
        assertEquals(23000L, order.long("paid_amount"))
        // Type 1 is card, unlike the type 0 left by the cash part of a split payment.
        assertEquals(1L, order.objs("payments").single().long("type"))
    }

    @Test
    fun approvedKiccPaymentIsSentToServer() = approvedThrough(1, "kicc.payment.request.example") // activity result

    @Test
    fun approvedKisPaymentIsSentToServer() = approvedThrough(2, "co.kr.kisvan.konpay.request") // broadcast

    @Test
    fun divisionPaysCashPartThenCardPart() {
        PaymentApps.approve = true
        val c = open(5301)
        val a = ready(c)
        a.findViewById<View>(R.id.btnTypeDivision)!!.performClick()
        val amount = a.findViewById<EditText>(R.id.etDivisionPaymentAmount)!!
        val taxFree = a.findViewById<EditText>(R.id.etDivisionPaymentTaxFreeCost)!!
        await("division inputs") { amount.isShown && taxFree.isShown }
        amount.setText("10000"); taxFree.setText("1000")
        // setText is formatted at once into won with a thousands separator.
        assertEquals(listOf("10,000원", "1,000원"), listOf(amount.text.toString(), taxFree.text.toString()))
        // Finds the radio button with the given label anywhere inside the group.
        val radio = { text: String -> find(a.findViewById(R.id.rgDivisionPaymentType)!!) { it is RadioButton && it.text == text }!! }
        radio("현금").performClick()
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        await("cash part paid") { order.long("paid_amount") == 10000L }
        // the remaining labels, and the next part starts at the remaining values
        await("remaining labels in ${texts(a.window.decorView)}") {
            texts(a.window.decorView).containsAll(listOf("남은 금액 13,000원", "남은 면세 금액 2,000원")) && amount.text.toString() == "13,000원"
        }
        radio("카드").performClick()
        // A finger tap after the wait, since a click within 800 ms of the cash part's pay click
        // would be ignored.
        tap(a.findViewById(R.id.btnPay)!!)
        await("request to the payment app") { PaymentApps.answer(c) }
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(listOf(listOf(0L, 10000L, 1000L), listOf(1L, 13000L, 2000L)), order.objs("payments").map { listOf(it.long("type"), it.long("amount"), it.long("tax_free_amount")) })
        assertFalse(calls().contains("wda_Order_ChangeCustomerPaymentInfo2")) // a split payment keeps the order's pay type
    }

    @Test
    fun divisionInputsAreCappedAtTheRemainingValues() {
        // 23,000 − 5,000 = 18,000 left to pay and 3,000 − 500 = 2,500 tax-free, so the split form
        // opens by itself.
        PaymentProcedures.record(order, CASH, APPROVE, 5000, 500) // paid before: 18,000 won left, 2,500 tax-free
        val a = ready(open(5301), 18000)
        val amount = a.findViewById<EditText>(R.id.etDivisionPaymentAmount)!!
        val taxFree = a.findViewById<EditText>(R.id.etDivisionPaymentTaxFreeCost)!!
        await("division chosen for a part-paid order") { amount.isShown && taxFree.isShown }
        // A typed amount above the 18,000 remaining is cut to it; 17,999 already fits and stays.
        for ((typed, shown) in listOf("99999999999" to "18,000원", "18001" to "18,000원", "17,999원" to "17,999원")) {
            amount.setText(typed); assertEquals(typed, shown, amount.text.toString())
        }
        for ((typed, shown) in listOf("3000" to "2,500원", "2499" to "2,499원")) {
            taxFree.setText(typed); assertEquals(typed, shown, taxFree.text.toString())
        }
        // The view model holds the capped values as plain numbers.
        await("amounts to pay") { a.viewModel.payAmount.value == 17999 && a.viewModel.taxFreeCost.value == 2499 }
    }

    @Test
    fun cancelsCardPaymentThroughPaymentApp() {
        PaymentApps.approve = true
        // Leaves 13,000 of 23,000 to pay, hence ready(c, 13000).
        paid(CARD, 10000)
        val c = open(5301)
        val a = ready(c, 13000)
        rows(a, 1, "스탠드카드")[0].btnStartCancelPayment.performClick()
        await("cancel request to the payment app") { PaymentApps.answer(c) }
        // The cancelled payment stays as one row with a cancel prefix on its card name.
        rows(a, 1, "취소: 스탠드카드")
        assertEquals(0L, order.long("paid_amount"))
        // The cancel goes to the server as a single pay request of type CANCEL, and the app's
        // request carries request_type=cancel.
        assertEquals(CANCEL.toLong(), order.objs("pay_requests").single().long("pay_request_type"))
        assertTrue(PaymentApps.requests.last().contains("request_type=cancel"))
    }

    @Test
    fun cancelsCashWithReceiptThroughPaymentAppAndWithoutOnServer() {
        PaymentApps.approve = true
        paid(CASH, 4000, van = null)
        // Two cash payments of 4,000 (simple) and 6,000 (with a receipt) leave 13,000 to pay.
        paid(CASH, 6000, receipt = "010****5678")
        val c = open(5301)
        val a = ready(c, 13000)
        rows(a, 2, "소비자 소득공제")[0].btnStartCancelPayment.performClick() // newest first
        await("cancel request to the payment app") { PaymentApps.answer(c) }
        val left = rows(a, 2, "취소: 소비자 소득공제")
        // Only the 6,000 receipt payment was cancelled, so 4,000 stays paid.
        assertEquals(4000L, order.long("paid_amount"))
        left[1].btnStartCancelPayment.performClick() // the simple cash payment: no payment app
        rows(a, 1) // a cancelled simple cash payment leaves the list
        assertEquals(0L, order.long("paid_amount"))
        // Cancelling the simple cash payment made no payment app request; only the receipt cancel
        // did.
        assertEquals(1, PaymentApps.requests.size)
        assertEquals(listOf("wda_Order_CashReceiptStartLogSet2", "wda_Order_CashReceiptResultSet2", "wda_Order_SimpleCashPayResultSet2"),
            calls().filter { it.startsWith("wda_Order_Cash") || it.startsWith("wda_Order_Simple") })
    }

    @Test
    fun issuesCashReceiptOnlyWithNumberFromTheFormThatItsCashRowOpens() {
        PaymentApps.approve = true
        // 3,000 by card and 10,000 simple cash leave 10,000; the cash row, newest, is first.
        paid(CARD, 3000)
        paid(CASH, 10000, van = null)
        val c = open(5301)
        val a = ready(c, 10000)
        val (row, card) = rows(a, 2, "현금영수증 발급")
        assertFalse(row.rgCashReceiptType.isShown || card.rgCashReceiptType.isShown || row.btnIssueCashReceipt.isShown)
        // The rows sit at the bottom of the scroll view, and a finger tap needs the view on
        // screen, so the form is scrolled into view before each tap.
        scrollDown(a)
        tap(row.btnExtraFunction) // the form opens on the cash row only
        assertTrue(row.rgCashReceiptType.isShown && row.etCashReceiptNumber.isShown && !card.rgCashReceiptType.isShown)
        scrollDown(a)
        tap(row.rbCashReceiptTypeBusiness)
        tap(row.btnIssueCashReceipt) // no number
        await("number warning, got ${lastToast()}") { lastToast() == "현금영수증 번호를 확인해 주세요." }
        // No start log means the missing number stopped the issue before any server call.
        assertFalse(calls().contains("wda_Order_CashReceiptStartLogSet2"))
        row.etCashReceiptNumber.setText("1208800001")
        tap(row.btnIssueCashReceipt)
        await("request to the payment app") { PaymentApps.answer(c) }
        await("receipt issued") { "현금영수증 발급" !in texts(a.findViewById(R.id.rvPayList)!!) }
        val p = order.objs("payments").last()
        // Type "1" is the business type chosen above; paid_amount stays 3,000 + 10,000.
        assertEquals(listOf("12****0001", "1"), listOf(p.str("cash_receipt_number"), p.str("cash_receipt_type"))) // kept masked, as makeDummyResult does
        assertEquals(13000L, order.long("paid_amount"))
    }

    @Test
    fun kiccTakesCashReceiptWithoutNumber() {
        PaymentApps.approve = true
        paid(CASH, 10000, van = null)
        val c = open(5301)
        val a = ready(c, 13000)
        // Selecting KICC disables the number field; no looper idle is done, and the await below
        // waits for it.
        a.findViewById<Spinner>(R.id.spinnerVan)!!.setSelection(1) // KICC: its app asks for the number itself
        val row = rows(a, 1, "현금영수증 발급")[0]
        await("number field off for KICC") { !row.etCashReceiptNumber.isEnabled }
        row.btnExtraFunction.performClick()
        row.rbCashReceiptTypeConsumer.performClick()
        row.btnIssueCashReceipt.performClick()
        await("request to the payment app") { PaymentApps.answer(c) }
        rows(a, 1, "영수증 보내기")
        // Only KICC's app was asked, and once.
        assertEquals(listOf("kicc.payment.request.example"), PaymentApps.requests)
    }

    @Test
    fun sendsReceiptImageThroughFileProvider() {
        paid(CARD, 10000)
        val a = ready(open(5301), 13000)
        rows(a, 1, "영수증 보내기")[0].btnExtraFunction.performClick()
        // Pressing the dialog's send button starts a chooser wrapping the share intent.
        click(dialogWith("보내기"), "보내기")
        val chooser = nextScreen(a)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", "05011112222"), listOf(share.action, share.type, share.getStringExtra("address")))
        @Suppress("DEPRECATION") val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("infradriverapp.melneren.driver.mobileapp.provider", uri.authority)
        // The URI's last path segment names a file in filesDir, which must have been written.
        assertTrue(File(a.filesDir, uri.lastPathSegment!!).length() > 0)
    }

    @Test
    fun receiptOfACancelledCardPaymentHasTheApprovalPageAndTheCancellationPage() {
        paid(CARD, 10000)
        // The cancel points at the approval through its nid, so the list shows one cancelled row
        // and the whole 23,000 is left again.
        PaymentProcedures.record(order, CARD, CANCEL, 10000, 0, approvalNid = order.objs("payments").single().long("nid"), vanId = 10,
            approvalNumber = "30001234", cardName = "스탠드카드", cardNum = "9411-12**-****-3456")
        val a = ready(open(5301))
        val row = rows(a, 1, "취소: 스탠드카드")[0]
        scrollDown(a)
        tap(row.btnExtraFunction)
        // The send dialog pages through the receipts; for a cancelled payment both pages are
        // present, approval first.
        val pager = find(dialogWith("보내기").window!!.decorView) { it is ViewPager } as ViewPager
        assertEquals(listOf("결제 승인", "결제 취소"), texts(pager).filter { it == "결제 승인" || it == "결제 취소" })
    }

    @Test
    fun refreshShowsTheErrorOfAFailedMissingLogLookup() {
        // Only the missing-log lookup fails; the other calls that ready waits for still answer.
        server.refuse("wda_Order_CardPayGetMissingLogList")
        val a = ready(open(5301))
        tap(a.findViewById(R.id.btnRefreshPayment)!!)
        await("refresh toast") { lastToast() != null }
        assertEquals("서버 점검 중입니다.", lastToast()) // not the not-found text
    }

    @Test
    fun refreshRecoversApprovalWhoseAnswerWasLost() {
        PaymentApps.approve = true
        val c = open(5301)
        val a = ready(c)
        a.findViewById<View>(R.id.btnRefreshPayment)!!.performClick()
        // Before any payment the lookup finds nothing.
        await("nothing missing, got ${lastToast()}") { lastToast() == "누락된 카드 결제 기록을 찾을 수 없습니다." }
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        // deliver = false withholds the answer from the app, so only the refresh below can find
        // the approval.
        await("request to the payment app") { PaymentApps.answer(c, deliver = false) }
        // A finger tap after the wait, not performClick, to clear the 800 ms block started by the
        // earlier clicks.
        tap(a.findViewById(R.id.btnRefreshPayment)!!)
        await("recovered, got ${lastToast()}") { lastToast() == "1건의 누락된 결제내역을 찾아 처리했습니다." }
        await("paid and closed") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(23000L, order.long("paid_amount"))
    }

    /** The results kept in tbPaymentResult as unsent for order 5301. */
    private fun unsent() = runBlocking(Dispatchers.IO) { GlobalContext.get().get<LocalDBManager>().getUnsentPaymentResultList(5301) }

    @Test
    fun refreshResendsResultTheServerRefused() {
        PaymentApps.approve = true
        var down = true // the server refuses the result call until then
        // The refusal holds only while the captured flag is true, so the same call succeeds after
        // down is cleared.
        server.refuse("wda_Order_CardPayResultSet2") { down }
        val c = open(5301)
        val a = ready(c)
        a.findViewById<View>(R.id.btnPay)!!.performClick()
        await("request to the payment app") { PaymentApps.answer(c) }
        await("refusal shown, got ${lastToast()}") { lastToast() == "서버 점검 중입니다." }
        val kept = unsent().single()
        // The approval is kept locally with result code "0000" and the full 23,000 while the
        // server has nothing paid.
        assertEquals(listOf("0000", 23000), listOf(kept.resultCode, kept.totalAmount))
        assertEquals(0L, order.long("paid_amount"))
        down = false
        PaymentApps.ledger.clear() // the VAN reports nothing missing: only the local copy can be sent
        tap(a.findViewById(R.id.btnRefreshPayment)!!)
        await("resent, got ${lastToast()}") { lastToast() == "1건의 누락된 결제내역을 찾아 처리했습니다." }
        await("paid and closed") { a.isFinishing }
        // The recorded calls hold exactly one CardPayResultSet2.
        assertEquals(listOf("wda_Order_CardPayResultSet2"), calls().filter { it == "wda_Order_CardPayResultSet2" })
        assertEquals(23000L, order.long("paid_amount"))
        // Sending it clears the local unsent copy.
        assertTrue(unsent().isEmpty())
    }

    @Test
    fun noPaymentAppShowsToastSavesFailedResultAndOpensMarket() {
        val c = open(5301)
        val a = ready(c)
        // With checkActivities(true), Robolectric's startActivity throws when no activity resolves
        // the intent, so the payment apps count as not installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // nothing on the device takes the payment apps' requests
        for ((index, pkg) in listOf(0 to "kr.co.nicevan.apppos", 1 to "kicc.payment.app.example")) { // NICE (startActivity), KICC (result launcher)
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")).addCategory(Intent.CATEGORY_DEFAULT)
            // Only the store intent for this package resolves, so the screen's fallback can open
            // it and nextScreen returns it.
            shadowOf(a.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
            a.findViewById<Spinner>(R.id.spinnerVan)!!.setSelection(index)
            tap(a.findViewById(R.id.btnPay)!!)
            assertEquals(market.data, nextScreen(a).data)
            assertEquals("결제 앱이 설치되어 있지 않습니다.", lastToast())
            // Each VAN adds one failed result, so the count is index + 1, and its result code is
            // "-1".
            await("failed result saved") { order.objs("pay_results").size == index + 1 }
            assertEquals("-1", order.objs("pay_results").last().str("res_result_cd"))
        }
        assertTrue(PaymentApps.requests.isEmpty())
        assertEquals(0L, order.long("paid_amount"))
        // The failures went only to the server log, so nothing is left unsent locally.
        assertTrue(unsent().isEmpty())
    }
}
