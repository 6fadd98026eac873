package melneren.driver.mobileapp.setting

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.ItemComponentNoticeListBinding
import melneren.driver.mobileapp.databinding.ItemComponentPartnerListBinding
import melneren.driver.mobileapp.partners.view.PartnersActivity
import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.setting.HistoryScreens.await
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.open
import melneren.driver.mobileapp.setting.HistoryScreens.shownDialog
import melneren.driver.mobileapp.setting.HistoryScreens.texts
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.driverInfo.view.fragment.DriverInfoFragment
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import melneren.stub.server.StubServer
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.long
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
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Notices, the driver's own information (profile, statistics, admin contacts) and the partners, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DriverInfoAndNoticesTest {
    private lateinit var server: StubServer
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        server = login()
    }

    @After
    fun tearDown() { server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun readingAnUnreadNoticeMarksItReadOnTheServerAndInTheList() {
        val notices = GlobalContext.get().get<NoticeManager>()
        runBlocking { notices.requestNoticeList(-1, null) } // as the main screen does
        assertEquals(listOf(1, 2, 3), notices.noticeList.value.map { it.id }) // the login company's only
        await("unread count 2") { notices.unreadAmount.value == 2 }

        val screen = open(NoticeListActivity::class.java)
        val list = screen.binding.rvNoticeList
        await("three rows") { list.childCount == 3 }
        val first = DataBindingUtil.getBinding<ItemComponentNoticeListBinding>(rows(list)[0])!!
        assertEquals("연말 안전운행 안내", first.noticeTitle.text.toString())
        assertTrue(first.icNew.visibility == View.VISIBLE && bold(first.noticeTitle))
        assertFalse(first.scrNoticeBody.isShown)
        assertTrue(first.layNotice.height > 0) // a user can tap the row

        first.layNotice.performClick()
        assertTrue(first.scrNoticeBody.isShown)
        assertEquals("빙판길 감속 운행 바랍니다.", first.tvNoticeBody.text.toString())
        await("read mark") { first.icNew.visibility == View.GONE }
        assertFalse(bold(first.noticeTitle))
        assertEquals(listOf(101L), server.notices.first { it.long("nid") == 1L }.arr("read_by").map { it.asLong })
        await("unread count 1") { notices.unreadAmount.value == 1 }
        assertEquals(1, notices.noticeList.value.first { it.id == 1 }.isRead)

        // folding and opening a read notice sends nothing more
        first.layNotice.performClick(); assertFalse(first.scrNoticeBody.isShown)
        val reads = server.calls.count { it.endsWith("wda_NoticeBoard_ObjRead2") }
        first.layNotice.performClick(); await("open") { first.scrNoticeBody.isShown }
        assertEquals(reads, server.calls.count { it.endsWith("wda_NoticeBoard_ObjRead2") })
    }

    @Test
    @Config(qualifiers = "h320dp") // a list shorter than its three rows
    fun theNoticeOfTheExtraComesIntoView() {
        val notices = GlobalContext.get().get<NoticeManager>()
        runBlocking { notices.requestNoticeList(-1, null) }
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeListActivity::class.java).putExtra("noticeNid", 3)
        val screen = Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()
        val list = screen.binding.rvNoticeList
        val manager = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // notice 3 (the third row) is put 100 px below the list's top; the first row is out of view
        await("scrolled to notice 3") { list.childCount > 0 && manager.findViewByPosition(2)?.top == 100 && manager.findFirstVisibleItemPosition() > 0 }
    }

    @Test
    fun driverInfoShowsProfileStatisticsAndAdminContacts() {
        val screen = open(DriverInfoActivity::class.java)
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.first() as DriverInfoFragment
        val b = fragment.binding
        await("profile") { b.tvDriverInfoDriverName.text.toString() == "홍길동" }
        assertEquals("강남지사", b.tvDriverInfoCompanyName.text.toString())
        assertEquals("국민은행", b.tvDriverInfoBankAccountBankName.text.toString())
        assertEquals("123-45-678901", b.tvDriverInfoBankAccountNumber.text.toString())
        assertEquals("35,000원", b.tvDriverInfoPointAmount.text.toString())

        // 7 days: one point per day, today last; yesterday 2 orders (4,000 + 4,500), 3 days ago 1 (3,500)
        val income = b.ctDriverInfoCompleteOrderStatistics
        val count = b.ctDrivingStatisticsRecent7DaysIncomeStatistics
        await("7 days") { income.data?.entryCount == 7 }
        val days = income.data!!.dataSets[0]
        assertEquals(listOf(0f, 0f, 0f, 3500f, 0f, 8500f, 0f), days.entries.map { it.y })
        assertEquals(listOf(0f, 0f, 0f, 1f, 0f, 2f, 0f), count.data!!.dataSets[0].entries.map { it.y })
        assertEquals("8,500원", days.valueFormatter.getPointLabel(days.entries[5]))
        assertEquals("2건", count.data!!.dataSets[0].valueFormatter.getPointLabel(count.data!!.dataSets[0].entries[5]))
        assertEquals("${today.dayOfMonth}일", income.xAxis.valueFormatter.getAxisLabel(6f, income.xAxis))
        assertEquals("${today.minusDays(6).dayOfMonth}일", count.xAxis.valueFormatter.getAxisLabel(0f, count.xAxis))

        // 3 months: one point per month, this month last; kept per tab, so going back asks nothing
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        await("3 months") { income.data?.entryCount == 3 }
        assertEquals(17000f, income.data!!.dataSets[0].entries.sumOf { it.y.toDouble() }.toFloat())
        assertEquals("${today.monthValue}월", income.xAxis.valueFormatter.getAxisLabel(2f, income.xAxis))
        assertEquals(Typeface.BOLD, b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.typeface.style)
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        await("7 days again") { income.data?.entryCount == 7 }
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        await("3 months again") { income.data?.entryCount == 3 }
        assertEquals(2, server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") })

        // admin contacts of the login company; a tap dials
        val contacts = fragment.requireView().findViewWithText("관리자 연락처")
        contacts.performClick()
        await("contact dialog") { shownDialog()?.let { texts(it.window!!.decorView).contains("김관리") } == true }
        val dialog = shownDialog()!!
        dialog.window!!.decorView.findViewWithText("김관리").let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        val dial = generateSequence { nextStarted() }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:0212345678", dial.data.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aReadTheServerRefusesLeavesTheNoticeUnread() {
        val notices = GlobalContext.get().get<NoticeManager>()
        runBlocking { notices.requestNoticeList(-1, null) }
        await("unread count 2") { notices.unreadAmount.value == 2 }
        server.notices.removeIf { it.long("nid") == 1L } // withdrawn on the server meanwhile
        val screen = open(NoticeListActivity::class.java)
        val list = screen.binding.rvNoticeList
        await("rows") { list.childCount == 3 }
        val first = DataBindingUtil.getBinding<ItemComponentNoticeListBinding>(rows(list)[0])!!
        first.layNotice.performClick()
        await("read asked") { server.calls.any { it.endsWith("wda_NoticeBoard_ObjRead2") } }
        settle() // let the answer arrive
        assertTrue(first.icNew.visibility == View.VISIBLE && bold(first.noticeTitle))
        assertEquals(2, notices.unreadAmount.value)
        assertEquals(0, notices.noticeList.value.first { it.id == 1 }.isRead)
    }

    @Test
    fun anAnswerForALeftTabIsKeptForThatTabOnly() {
        val screen = open(DriverInfoActivity::class.java)
        val b = ((screen.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.first() as DriverInfoFragment).binding
        val income = b.ctDriverInfoCompleteOrderStatistics
        await("7 days") { income.data?.entryCount == 7 }
        // 3 months asked, and 7 days chosen again before the answer comes
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        await("3 months answered") { server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") } == 2 }
        settle() // let the 3 months' answer arrive
        assertEquals(7, income.data?.entryCount)
        assertEquals("${today.dayOfMonth}일", income.xAxis.valueFormatter.getAxisLabel(6f, income.xAxis))
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        await("3 months from the kept answer") { income.data?.entryCount == 3 }
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        await("7 days again") { income.data?.entryCount == 7 }
        assertEquals(2, server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") })
    }

    @Test
    fun partnersListTheBannersInTimeAndATapLogsAndOpensTheAddress() {
        val screen = open(PartnersActivity::class.java)
        val list = screen.binding.rvPartnerList
        await("two banners") { list.childCount == 2 }
        val rows = rows(list).map { DataBindingUtil.getBinding<ItemComponentPartnerListBinding>(it)!! }
        assertEquals(listOf("라이더 전용", "정비 쿠폰"), rows.map { it.header1.text.toString() }) // the ended one is not shown
        rows[1].root.performClick()
        await("web view") { generateSequence { nextStarted() }.any { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra("url") == "https://partner.example/care" } }
        val clicks = server.seed.arr("partners").map { it.asJsonObject }.first { it.long("bannerId") == 8L }.arr("clicks")
        await("click logged") { clicks.size() == 1 }
        assertEquals(101L, clicks[0].asJsonObject.long("driver_key"))
    }

    /** Runs the main looper for about a second. */
    private fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun bold(v: TextView) = ((v.typeface?.style ?: 0) and Typeface.BOLD) != 0 || v.paint.isFakeBoldText

    private fun View.findViewWithText(text: String): View {
        val out = ArrayList<View>()
        findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        return out.first { it is TextView && it.text.toString() == text }
    }
}
