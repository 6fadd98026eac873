/*
 * Robolectric tests for WithdrawActivity against a StubServer from login(). Some tests pass
 * login() a block that edits the company data, or log in with another phone and company. Each test
 * waits for the account info to load, fills the amount and taps the request button. Valid amounts
 * open a confirm dialog, and its button sends the request. The tests then check the recorded call
 * in server.calls and the balance left in server.drivers, which shows how much was withdrawn.
 */
package melneren.driver.mobileapp.setting.withdraw

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.open
import melneren.driver.mobileapp.setting.HistoryScreens.shownDialog
import melneren.driver.mobileapp.setting.withdraw.history.view.WithdrawHistoryActivity
import melneren.driver.mobileapp.setting.withdraw.request.view.WithdrawActivity
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.texts
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The withdraw request screen against the stand-in: account, amount bounds, confirm dialog and the request. */
@RunWith(RobolectricTestRunner::class)
class WithdrawRequestTest {
    /**
     * Nullable and assigned inside each test, so tearDown can stop whichever server the test
     * started.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() { server?.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /**
     * The bank name appears only once the account info has loaded.
     */
    private fun loaded(screen: WithdrawActivity) = await("withdraw info") { screen.binding.tvBankName.text.toString() == "국민은행" }

    /**
     * A null amount keeps the current text. An amount inside the bounds opens the confirm dialog
     * instead of a warning toast.
     */
    private fun request(screen: WithdrawActivity, amount: String?): String? {
        amount?.let { screen.binding.etWithdrawRequestAmount.setText(it) }
        screen.binding.tvRequestWithdraw.performClick()
        return lastToast()
    }

    @Test
    fun withdrawAllThroughTheWelcomeServer() {
        val server = login().also { server = it }
        val screen = open(WithdrawActivity::class.java)
        loaded(screen)
        with(screen.binding) {
            assertEquals("123-45-678901", tvAccountNumber.text.toString())
            assertEquals("35,000원", tvRemain.text.toString())
            assertEquals("5,000원", tvRemainMinimum.text.toString())
            assertEquals(View.GONE, tvLabelNoAccountGuide.visibility)
            cbWithdrawRequestAll.performClick()
            // Withdraw-all fills the balance minus the amount that must stay: 35,000 − 5,000 =
            // 30,000. It also locks the field.
            assertEquals("30,000원", etWithdrawRequestAmount.text.toString())
            assertFalse(etWithdrawRequestAmount.isEnabled)
            tvRequestWithdraw.performClick()
        }
        val dialog = shownDialog()!!
        assertEquals("30,000원", dialog.findViewById<TextView>(R.id.tv_dialog_withdraw_request_amount)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_dialog_withdraw_request)!!.performClick()
        await("request done") { screen.isFinishing }
        assertEquals("출금 요청이 접수되었습니다.", lastToast())
        // With the default company, the request goes to the REST withdraw endpoint.
        assertTrue(server.calls.any { it.startsWith("POST /rest/withdraw") })
        // 35,000 − 30,000 leaves 5,000 on the server.
        assertEquals(5000L, server.drivers[0].get("remain_point_amount").asLong)
    }

    @Test
    fun amountBoundsAndTheLegacyRequest() {
        // level-1 companies 1000 and 2000 send wda_CashPointRequest_ObjSave
        val server = login { it.companies[0].addProperty("company_level_1_id", 1000) }.also { server = it }
        val screen = open(WithdrawActivity::class.java)
        loaded(screen)
        screen.binding.etWithdrawRequestAmount.setText("1234567")
        // Typed digits are shown with thousands separators and the won sign.
        assertEquals("1,234,567원", screen.binding.etWithdrawRequestAmount.text.toString())
        // 999 is refused, while 1000 passes below, so the lower bound is 1,000 inclusive.
        assertEquals(screen.getString(R.string.withdraw_warning_lower_limit), request(screen, "999"))
        // 30,001 is one over the 30,000 maximum; the warning names the 5,000 that must remain.
        assertEquals(screen.getString(R.string.withdraw_warning_upper_limit, "5,000원"), request(screen, "30001"))
        // Refused amounts never open the confirm dialog.
        assertEquals(null, shownDialog())
        request(screen, "1000")
        shownDialog()!!.findViewById<View>(R.id.btn_dialog_withdraw_request)!!.performClick()
        await("request done") { screen.isFinishing }
        assertTrue(server.calls.contains("POST /legacy/object wda_CashPointRequest_ObjSave"))
        // 35,000 − 1,000 = 34,000.
        assertEquals(34000L, server.drivers[0].get("remain_point_amount").asLong)
    }

    @Test
    fun aRefusedRequestKeepsTheScreenAndAllowsAnother() {
        val server = login().also { server = it }
        val screen = open(WithdrawActivity::class.java)
        loaded(screen)
        // The screen still holds 35,000, so 20,000 passes its own bounds and only the server
        // refuses it.
        server.drivers[0].addProperty("remain_point_amount", 10000) // spent meanwhile
        request(screen, "20000")
        shownDialog()!!.findViewById<View>(R.id.btn_dialog_withdraw_request)!!.performClick()
        await("refusal") { lastToast() == "출금 가능 금액을 초과하였습니다." }
        // After a refusal the request button is enabled again and the screen stays open.
        await("enabled again") { screen.binding.tvRequestWithdraw.isEnabled }
        assertFalse(screen.isFinishing)
        request(screen, "5000")
        shownDialog()!!.findViewById<View>(R.id.btn_dialog_withdraw_request)!!.performClick()
        await("request done") { screen.isFinishing }
        // The second request takes 5,000 from the lowered 10,000.
        assertEquals(5000L, server.drivers[0].get("remain_point_amount").asLong)
    }

    @Test
    fun noAccountShowsTheGuideToTheAdmins() {
        // This phone and company have no account on the server.
        server = login(phone = "01098765432", companyId = 2)
        val screen = open(WithdrawActivity::class.java)
        // The guide is judged only once the info request has been answered.
        await("guide") { server!!.calls.any { it.endsWith("wda_CashPointRequest_Info3") } }
        assertEquals(View.VISIBLE, screen.binding.tvLabelNoAccountGuide.visibility)
        assertFalse(screen.binding.etWithdrawRequestAmount.isEnabled)
        screen.binding.tvLabelNoAccountGuide.performClick()
        // Tapping the guide opens a dialog listing the admins to contact; one row is expected.
        await("contacts") { shownDialog()?.findViewById<RecyclerView>(R.id.rv_admin_contact_list)?.childCount == 1 }
        val row = shownDialog()!!.findViewById<RecyclerView>(R.id.rv_admin_contact_list)!!.getChildAt(0)
        await("contact row ${texts(row)}") { texts(row).any { it.contains("이관리") } }
        row.performClick()
        val dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("tel:0223456789", dial?.data?.toString())
        tap(screen.binding.baseHeader.tvHeaderButton) // a finger on the header button's text
        // The header button opens the withdraw history screen.
        await("history opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == WithdrawHistoryActivity::class.java.name }
    }

    @Test
    fun changeTheAccountWhereTheCompanyAllowsIt() {
        // With this flag value on the company, the change-account button is shown.
        val server = login { it.companies[0].addProperty("company_driver_config_flag", 1048576) }.also { server = it }
        val screen = open(WithdrawActivity::class.java)
        loaded(screen)
        assertEquals(View.VISIBLE, screen.binding.btnChangeAccount.visibility)
        screen.binding.btnChangeAccount.performClick()
        val dialog = shownDialog()!!
        val banks = dialog.findViewById<RecyclerView>(R.id.rv_bank_list)!!
        // The full bank list has four entries; the search keyword narrows it to one.
        await("banks") { banks.childCount == 4 }
        dialog.findViewById<android.widget.EditText>(R.id.et_search_keyword)!!.setText("우리")
        await("search") { banks.childCount == 1 }
        (banks.getChildAt(0) as TextView).performClick()
        assertEquals("우리은행", dialog.findViewById<TextView>(R.id.tv_bank_name)!!.text.toString())
        dialog.findViewById<android.widget.EditText>(R.id.et_bank_account_number)!!.setText("1002-123-456789")
        dialog.findViewById<View>(R.id.btn_change)!!.performClick()
        // After the change, the screen shows the new bank and number and the dialog is closed. The
        // server stores the chosen bank's code on the driver's account.
        await("new account shown") { screen.binding.tvBankName.text.toString() == "우리은행" }
        assertEquals("1002-123-456789", screen.binding.tvAccountNumber.text.toString())
        assertFalse(dialog.isShowing)
        assertEquals(20, server.drivers[0].getAsJsonObject("account").get("bank_code").asInt)
    }
}
