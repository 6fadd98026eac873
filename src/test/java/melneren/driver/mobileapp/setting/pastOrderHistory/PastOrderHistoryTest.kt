/*
 * Robolectric tests for PastOrderHistoryActivity, run against the StubServer that login() returns
 * before each test. Each test opens the screen and reads its rows through orderNumbers. It then
 * checks them against an exact expected list through shows, which waits with await until the
 * screen matches. The pay-type checkboxes and the date-range picker are driven by clicks and taps.
 * tearDown stops the server, clears the melneren.server property and stops Koin, so the next test
 * starts from a fresh global Koin context.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory

import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.setting.HistoryScreens.lastToast
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.open
import melneren.driver.mobileapp.setting.HistoryScreens.shownDialog
import melneren.driver.mobileapp.setting.HistoryScreens.tapDay
import melneren.driver.mobileapp.setting.pastOrderHistory.view.PastOrderHistoryActivity
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.texts
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Past orders: the default week, the range picked by tapping two days (at most 7) and the card/cash/prepay filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for every row
class PastOrderHistoryTest {
    private lateinit var server: StubServer
    /**
     * Every expected date is an offset from this one day, so the range label and the tapped
     * calendar days agree within a test.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() { server = login() }

    @After
    fun tearDown() { server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /**
     * Flattens every text in the list, keeps only those with the order-number prefix and strips
     * it, so "오더번호 A-4902" becomes "A-4902". Row order is kept, and texts of other kinds are
     * dropped.
     */
    private fun orderNumbers(screen: PastOrderHistoryActivity): List<String> =
        texts(screen.binding.rvHistory).filter { it.startsWith("오더번호 ") }.map { it.removePrefix("오더번호 ") }

    /**
     * Waits until the shown numbers equal the expected list exactly, order included. With no
     * numbers it waits for an empty list. The failure label shows both lists.
     */
    private fun shows(screen: PastOrderHistoryActivity, vararg numbers: String) =
        await("rows ${numbers.toList()}, shown ${orderNumbers(screen)}") { orderNumbers(screen) == numbers.toList() }

    @Test
    fun lastWeekByDefaultAndPayTypeFilters() {
        val screen = open(PastOrderHistoryActivity::class.java)
        // The default range is seven days counting both ends: six days back through today.
        await("range label") { screen.binding.tvHistoryDateRange.text.toString() == "${today.minusDays(6)} ~ $today" }
        shows(screen, "A-4902", "A-4901", "B-4903")
        val row = texts(screen.binding.rvHistory.getChildAt(0))
        // The first row is A-4902; its texts include the cash pay type, which the filter steps
        // below rely on.
        assertTrue(row.toString(), row.containsAll(listOf("맛있는피자", "31,000원", "4,500원", "현금", "300원")))

        // Each click takes one pay type out of the list. Card removes A-4901, cash removes A-4902
        // and prepay removes B-4903, leaving nothing. Clicking card again brings back only A-4901,
        // because cash and prepay stay off.
        screen.binding.cbPaymentTypeCard.performClick()
        shows(screen, "A-4902", "B-4903")
        screen.binding.cbPaymentTypeCash.performClick()
        shows(screen, "B-4903")
        screen.binding.cbPaymentTypePrepay.performClick()
        shows(screen)
        screen.binding.cbPaymentTypeCard.performClick()
        shows(screen, "A-4901")
    }

    @Test
    fun rangeOfAtMostSevenTappedDaysInEitherOrder() {
        val screen = open(PastOrderHistoryActivity::class.java)
        shows(screen, "A-4902", "A-4901", "B-4903")
        // the header's 기간 설정 button is hidden with its icon and text; the row's calendar icon and the range label open the picker
        assertFalse(screen.binding.baseHeader.tvHeaderButton.isShown || screen.binding.baseHeader.ivHeaderButton.isShown)
        // The first child of the date-setting row is the calendar icon; 닫기 must close its picker
        // without changing anything.
        tap(screen.binding.layoutDateSetting.getChildAt(0))
        tap(shownDialog()!!.window!!.decorView, "닫기")
        assertNull(shownDialog())
        tap(screen.binding.tvHistoryDateRange)
        val dialog = shownDialog()!!
        val calendar = dialog.findViewById<MaterialCalendarView>(R.id.dialog_date_picker_calendar)!!
        tapDay(calendar, today.minusDays(11)) // 8 days: the days between come after both ends
        tapDay(calendar, today.minusDays(4))
        tap(dialog.window!!.decorView, "선택")
        // An eight-day range is refused with a toast, and the dialog stays open so another pair of
        // days can be tapped.
        assertEquals("선택할 수 있는 날짜 범위를 초과하였습니다. 7일 이내의 기간을 선택해주세요.", lastToast())
        assertTrue(dialog.isShowing)
        tapDay(calendar, today.minusDays(3)) // the later day first
        tapDay(calendar, today.minusDays(9))
        tap(dialog.window!!.decorView, "선택")
        // The label always puts the earlier day first, whichever end was tapped first.
        await("new range") { screen.binding.tvHistoryDateRange.text.toString() == "${today.minusDays(9)} ~ ${today.minusDays(3)}" }
        // The nine-to-three-days-back range holds B-4903 and A-4800 only, newest first.
        shows(screen, "B-4903", "A-4800")
    }
}
