/*
 * Robolectric tests of four history screens: point movements, daily statistics, unpaid money and
 * withdrawals. The expected values come from the records of the driver that login() sets up. Each
 * test first waits for a known total, because loading is asynchronous. The date-driven screens
 * change their range through a date dialog. `pick` selects days on the calendar in code, while
 * `tapRange` taps them as a user would. `shown` waits until every given text is present in the
 * window.
 */
package melneren.driver.mobileapp.setting

import android.app.Activity
import android.view.View
import com.google.gson.JsonParser
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.open
import melneren.driver.mobileapp.setting.HistoryScreens.shownDialog
import melneren.driver.mobileapp.setting.HistoryScreens.tapDay
import melneren.driver.mobileapp.setting.pointMovementHistory.view.PointMovementHistoryActivity
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.DailyStatisticsActivity
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.view.UnpaidMoneyHistoryActivity
import melneren.driver.mobileapp.setting.withdraw.history.view.WithdrawHistoryActivity
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.texts
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Point movements, daily statistics, unpaid money and withdraw history against the stand-in's records of the driver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for every row
class HistoryListsTest {
    /**
     * Set by `login()` in `setUp`. `aFailedDayDoesNotStopTheNextOne` edits its sessions, and
     * `scrolledUnpaidRowsShowOnlyTheirOwnMemo` edits its drivers.
     */
    private lateinit var server: StubServer
    /**
     * Dates in the expected labels and picks are offsets from this value.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() { server = login() }

    /**
     * Stops the server, clears the property and stops Koin, so the next test logs in fresh.
     */
    @After
    fun tearDown() { server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /** Opens the date dialog with [open], selects [days] and presses choose. */
    private fun pick(open: () -> Unit, vararg days: LocalDate) {
        open()
        // Waits for the choose button, since the dialog is shown asynchronously after `open()`.
        await("date dialog") { shownDialog()?.findViewById<View>(R.id.btn_choose) != null }
        val dialog = shownDialog()!!
        val calendar = dialog.findViewById<MaterialCalendarView>(R.id.dialog_date_picker_calendar)!!
        // Clears any preselected day, so that only `days` end up chosen.
        calendar.clearSelection()
        // Converts each LocalDate to the calendar's day type before selecting it.
        days.forEach { calendar.setDateSelected(it.toCalendarDay(), true) }
        dialog.findViewById<View>(R.id.btn_choose)!!.performClick()
    }

    /** Opens the date dialog with [open], taps [first] and [second] on its calendar and taps choose. */
    private fun tapRange(open: () -> Unit, first: LocalDate, second: LocalDate) {
        open()
        await("date dialog") { shownDialog()?.findViewById<View>(R.id.btn_choose) != null }
        val dialog = shownDialog()!!
        // The order of taps matters: the first tap starts the range and the second ends it.
        listOf(first, second).forEach { tapDay(dialog.findViewById(R.id.dialog_date_picker_calendar)!!, it) }
        // Presses the choose button by its label text.
        tap(dialog.window!!.decorView, "선택")
    }

    /**
     * The failure message includes the texts on screen, so a mismatch shows what was actually
     * displayed.
     */
    private fun shown(screen: Activity, vararg wanted: String) =
        await("${wanted.toList()} in ${texts(screen.window.decorView)}") { texts(screen.window.decorView).containsAll(wanted.toList()) }

    @Test
    fun pointMovementsOfADay() {
        val screen = open(PointMovementHistoryActivity::class.java)
        with(screen.binding) {
            // The day's income is its deposits minus its withdrawals: 10,000 − 2,000 = 8,000.
            await("today's totals") { tvPointMovementHistoryTotalIncome.text.toString() == "8,000원" }
            assertEquals(today.toString(), tvPointMovementHistoryDate.text.toString())
            assertEquals("10,000원", tvPointMovementHistoryTotalDeposit.text.toString())
            assertEquals("2,000원", tvPointMovementHistoryTotalWithdraw.text.toString())
            shown(screen, "+10,000원", "-800원", "-1,200원", "잔액 : 35,000원", "잔액 : 36,200원", "잔액 : 37,000원")
            // two days ago: a charge and a completed withdrawal (the denied one moves nothing)
            assertTrue(layPointMovementHistorySetDate.height > 0) // a user can reach the picker
            // Picks a single day, two days ago.
            pick({ layPointMovementHistorySetDate.performClick() }, today.minusDays(2))
            await("other day") { tvPointMovementHistoryTotalIncome.text.toString() == "20,000원" }
            assertEquals(today.minusDays(2).toString(), tvPointMovementHistoryDate.text.toString())
            // 30,000 deposited and 10,000 withdrawn give that day's income of 20,000.
            assertEquals("30,000원", tvPointMovementHistoryTotalDeposit.text.toString())
            assertEquals("10,000원", tvPointMovementHistoryTotalWithdraw.text.toString())
        }
    }

    @Test
    fun aFailedDayDoesNotStopTheNextOne() {
        val screen = open(PointMovementHistoryActivity::class.java)
        with(screen.binding) {
            await("today") { tvPointMovementHistoryTotalIncome.text.toString() == "8,000원" }
            // The login created exactly one session; `single()` fails if there are none or
            // several.
            val (key, caller) = server.sessions.entries.single().toPair()
            // Without the session, the next request is refused as not logged in.
            server.sessions.remove(key)
            pick({ layPointMovementHistorySetDate.performClick() }, today.minusDays(2))
            await("refused") { lastToast() == "로그인 정보가 없습니다. 다시 로그인해주세요." }
            // Restoring the session shows that the screen can still load another day after one
            // failed.
            server.sessions[key] = caller
            pick({ layPointMovementHistorySetDate.performClick() }, today.minusDays(1)) // a day without movements
            // A day with no movements shows the empty view and a total of 0원.
            await("loaded after the failure") { tvCheckEmptyData.visibility == View.VISIBLE }
            assertEquals("0원", tvPointMovementHistoryTotalIncome.text.toString())
        }
    }

    @Test
    fun dailyStatisticsOfAtMost31Days() {
        val screen = open(DailyStatisticsActivity::class.java)
        with(screen.binding) {
            // The default range is the last 7 days, today included.
            await("totals") { tvDailyStatisticsTotalCompleteOrderCountInRange.text.toString() == "3건" }
            assertEquals("${today.minusDays(6)} ~ $today", tvDailyStatisticsDateRange.text.toString())
            assertEquals("12,000원", tvDailyStatisticsTotalOrderCostInRange.text.toString())
            assertEquals("800원", tvDailyStatisticsTotalOrderFeeInRange.text.toString())
            assertEquals("96원", tvDailyStatisticsTotalEmploymentInsurancePremiumInRange.text.toString())
            assertEquals("59원", tvDailyStatisticsTotalAccidentInsurancePremiumInRange.text.toString())
            assertEquals("395원", tvDailyStatisticsTotalWithholdingTaxInRange.text.toString())
            // 12,000 − 800 − 96 − 59 − 395 = 10,650: the income is the cost after the fee, both
            // insurance premiums and the withholding tax.
            assertEquals("10,650원", tvDailyStatisticsTotalIncomeInRange.text.toString())
            // One row per day with completed orders: one day has 2 orders and another has 1.
            assertEquals(2, rvDailyStatisticsCompleteOrderStatistics.adapter!!.itemCount)
            shown(screen, "완료콜 2건", "완료콜 1건")

            // two days tapped, the earlier first: the calendar lists both ends before the days between
            tapRange({ tap(tvDailyStatisticsDateRange) }, today.minusDays(30), today)
            // today−30 to today is 31 days counting both ends, the largest range allowed.
            await("31 days") { tvDailyStatisticsTotalCompleteOrderCountInRange.text.toString() == "4건" }
            assertEquals("${today.minusDays(30)} ~ $today", tvDailyStatisticsDateRange.text.toString())
            assertEquals(3, rvDailyStatisticsCompleteOrderStatistics.adapter!!.itemCount)
            // today−31 to today is 32 days, so the range is refused with a toast.
            tapRange({ tap(tvDailyStatisticsDateRange) }, today.minusDays(31), today)
            assertEquals("선택할 수 있는 날짜 범위를 초과하였습니다. 31일 이내의 기간을 선택해주세요.", lastToast())
        }
    }

    @Test
    fun unpaidMoneyLeftToPay() {
        val screen = open(UnpaidMoneyHistoryActivity::class.java)
        await("total") { screen.binding.tvUnpaidMoneyHistoryTotalUnpaidAmount.text.toString() == "25,000원" }
        assertEquals(2, screen.binding.rvUnpaidMoneyHistoryList.adapter!!.itemCount)
        // Each row shows its charge type, amount, depositee and memo. The total is 20,000 + 5,000
        // = 25,000.
        shown(screen, "관리비", "20,000원", "입금처 : 강남지사", "12월 관리비", "헬멧 대여", "5,000원", "입금처 : 서초지사")
        // No row text contains that charge name.
        assertTrue(texts(screen.window.decorView).none { it.contains("보험료") })
    }

    @Test
    fun scrolledUnpaidRowsShowOnlyTheirOwnMemo() {
        // Adds 40 unpaid rows to the first driver. Even-numbered rows get a memo and odd ones a
        // blank memo.
        server.drivers[0].getAsJsonArray("misu").apply {
            (1..40).forEach { i -> add(JsonParser.parseString("""{"days_ago": 20, "time": "10:${"%02d".format(i)}:00", "charge_type": "관리비 $i",
                "amount": 1000, "paid": 0, "deposit_user_name": "강남지사", "charge_memo": "${if (i % 2 == 0) "메모 $i" else " "}"}""")) }
        }
        val list = open(UnpaidMoneyHistoryActivity::class.java).binding.rvUnpaidMoneyHistoryList
        // 42 items: the 2 seeded rows plus the 40 added.
        await("rows") { list.adapter?.itemCount == 42 && list.childCount > 0 }
        // Scrolling 15 times by 500 px moves rows out of view and back, so views are recycled.
        repeat(15) {
            list.scrollBy(0, 500) // rows leave and come back recycled
            (0 until list.childCount).map { texts(list.getChildAt(it)) }.forEach { row ->
                val n = row.firstOrNull { it.startsWith("관리비 ") }?.removePrefix("관리비 ")?.toInt() ?: return@forEach
                // An even row shows only its own memo, and an odd row shows none, so a memo never
                // carries over into a recycled row.
                assertEquals("$row", if (n % 2 == 0) listOf("메모 $n") else emptyList(), row.filter { it.startsWith("메모") })
            }
        }
    }

    @Test
    fun withdrawHistoryWithItsStates() {
        val screen = open(WithdrawHistoryActivity::class.java)
        // Two withdrawal requests.
        await("rows") { screen.binding.rvWithdrawHistoryList.adapter?.itemCount == 2 }
        // State labels are read from string resources, so the check follows whatever text the
        // resources hold.
        shown(screen, screen.getString(R.string.withdraw_history_list_head_request_state_complete),
            screen.getString(R.string.withdraw_history_list_head_request_state_denied), "국민은행", "급여\n한도 초과", "이체 완료")
        // With rows present, the empty-data view is hidden.
        assertEquals(View.GONE, screen.binding.tvCheckEmptyData.visibility)
    }
}
