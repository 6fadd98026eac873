/*
 * Robolectric tests that drive the notice list, the driver info screen with its charts, insurance
 * and contract entries, the partners list and the safety video screen, all against the StubServer
 * that login() returns before each test. Each check looks at two sides: what the screen shows, and
 * what the server recorded in `calls`, `notices`, `drivers`, `companies` or `seed`. Loading is
 * asynchronous, so tests poll with `await`, or use `settle` where the point is that nothing
 * changes. Some tests edit server records before or during a flow so the server refuses a request,
 * then check that the screen's state is left as it was.
 */
package melneren.driver.mobileapp.setting

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.databinding.FragmentDriverInfoBinding
import melneren.driver.mobileapp.databinding.ItemComponentNoticeListBinding
import melneren.driver.mobileapp.databinding.ItemComponentPartnerListBinding
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.member.contract.view.ContractActivity
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.partners.view.PartnersActivity
import melneren.driver.mobileapp.reach
import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.setting.HistoryScreens.login
import melneren.driver.mobileapp.setting.HistoryScreens.open
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.driverInfo.view.fragment.DriverInfoFragment
import melneren.driver.mobileapp.setting.driverInfo.view.fragment.InsuranceTermFragment
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.setting.recommendationVideo.view.RecommendationVideoActivity
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.term.view.WebViewActivity
import melneren.driver.mobileapp.textView
import melneren.stub.server.StubServer
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

/** Notices, the driver's own information (profile, statistics, admin contacts, insurance, contract), the partners and the safety video, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DriverInfoAndNoticesTest {
    /**
     * Set in `setUp` for every test and stopped in `tearDown`. Tests read it to inspect the
     * requests the app made and the records those requests changed.
     */
    private lateinit var server: StubServer
    /**
     * Read once per test instance. Expected day and month axis labels are built from it, so they
     * match what the charts derive from the current date.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        // Every test starts logged in, so each screen opens with a session and the records of the
        // login driver.
        server = login()
    }

    /**
     * Stops the server, clears the `melneren.server` system property and stops Koin, so none of
     * them carries into the next test.
     */
    @After
    fun tearDown() { server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /**
     * The cast throws if `nav_host` holds any other fragment type. Its `navController` and
     * `childFragmentManager` are what the insurance tests use to follow navigation.
     */
    private fun navHost(screen: DriverInfoActivity) = screen.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** The driver info screen once its profile is shown. */
    private fun driverInfo(): Pair<DriverInfoActivity, FragmentDriverInfoBinding> {
        val screen = open(DriverInfoActivity::class.java)
        // Takes the first child of the nav host, so this cast holds only while the start
        // destination is the fragment shown.
        val b = (navHost(screen).childFragmentManager.fragments.first() as DriverInfoFragment).binding
        // Waits for the driver name from the server's profile, so later assertions never read
        // fields that are still empty.
        await("profile") { b.tvDriverInfoDriverName.text.toString() == "홍길동" }
        return screen to b
    }

    /**
     * Only attached child views are returned, not adapter items. Rows the RecyclerView has not
     * laid out are missing, which is why the class asks for a 2000dp-tall screen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun readingAnUnreadNoticeMarksItReadOnTheServerAndInTheList() {
        // Fetched from Koin so the test can watch the manager's list and unread count change as
        // the screen acts.
        val notices = GlobalContext.get().get<NoticeManager>()
        runBlocking { notices.requestNoticeList(-1, null) } // as the main screen does
        // Three notices; of these, two are unread (see the next line), so reading one should leave
        // exactly one unread.
        assertEquals(listOf(1, 2, 3), notices.noticeList.value.map { it.id }) // the login company's only
        await("unread count 2") { notices.unreadAmount.value == 2 }

        val screen = open(NoticeListActivity::class.java)
        val list = screen.binding.rvNoticeList
        await("three rows") { list.childCount == 3 }
        // `getBinding` returns the binding already attached to the row view. The `!!` fails if the
        // row was not inflated through data binding.
        val first = DataBindingUtil.getBinding<ItemComponentNoticeListBinding>(rows(list)[0])!!
        assertEquals("연말 안전운행 안내", first.noticeTitle.text.toString())
        // An unread row shows the new icon and a bold title. The helper `bold` accepts either a
        // bold typeface style or fake-bold paint.
        assertTrue(first.icNew.visibility == View.VISIBLE && bold(first.noticeTitle))
        assertFalse(first.scrNoticeBody.isShown)
        assertTrue(first.layNotice.height > 0) // a user can tap the row

        // A single click both expands the body and sends the read request for notice 1.
        first.layNotice.performClick()
        assertTrue(first.scrNoticeBody.isShown)
        assertEquals("빙판길 감속 운행 바랍니다.", first.tvNoticeBody.text.toString())
        await("read mark") { first.icNew.visibility == View.GONE }
        assertFalse(bold(first.noticeTitle))
        // The server-side proof of the read: notice nid 1's `read_by` array now holds only 101,
        // the login driver's key.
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
        // The extra `noticeNid` carries the notice id 3, which is the third row (position 2) in
        // the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeListActivity::class.java).putExtra("noticeNid", 3)
        val screen = Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()
        val list = screen.binding.rvNoticeList
        // Cast so the test can ask for first-visible and per-position views, which plain
        // RecyclerView does not offer.
        val manager = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // notice 3 (the third row) is put 100 px below the list's top; the first row is out of view
        await("scrolled to notice 3") { list.childCount > 0 && manager.findViewByPosition(2)?.top == 100 && manager.findFirstVisibleItemPosition() > 0 }
    }

    @Test
    fun driverInfoShowsProfileStatisticsAndAdminContacts() {
        val (screen, b) = driverInfo()
        assertEquals("강남지사", b.tvDriverInfoCompanyName.text.toString())
        assertEquals("국민은행", b.tvDriverInfoBankAccountBankName.text.toString())
        assertEquals("123-45-678901", b.tvDriverInfoBankAccountNumber.text.toString())
        assertEquals("35,000원", b.tvDriverInfoPointAmount.text.toString())

        // 7 days: one point per day, today last; yesterday 2 orders (4,000 + 4,500), 3 days ago 1 (3,500)
        val income = b.ctDriverInfoCompleteOrderStatistics
        // The order-count chart shares its x axis of days with the income chart, so both are
        // checked at the same indices.
        val count = b.ctDrivingStatisticsRecent7DaysIncomeStatistics
        await("7 days") { income.data?.entryCount == 7 }
        val days = income.data!!.dataSets[0]
        // Index 6 is today and index 0 is six days ago. Yesterday, at index 5, is 4,000 + 4,500 =
        // 8,500, and index 3 is 3,500. The seven days total 12,000.
        assertEquals(listOf(0f, 0f, 0f, 3500f, 0f, 8500f, 0f), days.entries.map { it.y })
        assertEquals(listOf(0f, 0f, 0f, 1f, 0f, 2f, 0f), count.data!!.dataSets[0].entries.map { it.y })
        // The point label formatter adds grouping and the won suffix, so 8500f shows as "8,500원".
        assertEquals("8,500원", days.valueFormatter.getPointLabel(days.entries[5]))
        assertEquals("2건", count.data!!.dataSets[0].valueFormatter.getPointLabel(count.data!!.dataSets[0].entries[5]))
        // Axis value 6f maps to today's day of month, and 0f maps to six days earlier.
        assertEquals("${today.dayOfMonth}일", income.xAxis.valueFormatter.getAxisLabel(6f, income.xAxis))
        assertEquals("${today.minusDays(6).dayOfMonth}일", count.xAxis.valueFormatter.getAxisLabel(0f, count.xAxis))

        // 3 months: one point per month, this month last; kept per tab, so going back asks nothing
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        // Switching tab sends the first 3-month request; the chart then has one entry per month.
        await("3 months") { income.data?.entryCount == 3 }
        // The 3 months sum to 17,000, which is 5,000 more than the 7-day total of 12,000, so some
        // orders fall between 7 days and 3 months ago.
        assertEquals(17000f, income.data!!.dataSets[0].entries.sumOf { it.y.toDouble() }.toFloat())
        assertEquals("${today.monthValue}월", income.xAxis.valueFormatter.getAxisLabel(2f, income.xAxis))
        // The selected tab's label turns bold.
        assertEquals(Typeface.BOLD, b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.typeface.style)
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        await("7 days again") { income.data?.entryCount == 7 }
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        await("3 months again") { income.data?.entryCount == 3 }
        // Exactly two statistics requests: the initial 7-day one and the first 3-month one. The
        // later tab switches are served from answers kept per tab.
        assertEquals(2, server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") })

        // admin contacts of the login company; a tap dials
        textView(b.root, "관리자 연락처")!!.performClick()
        // Opening the admin contacts shows a dialog listing the login company's contacts.
        val dialog = dialogWith("김관리")
        // Walks up from the name's TextView to the first ancestor with a click listener, since the
        // listener may sit on a row container rather than the text.
        textView(dialog.window!!.decorView, "김관리")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        val dial = nextScreen(screen)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the contact's number as a `tel:` URI, with no separators.
        assertEquals("tel:0212345678", dial.data.toString())
        // The dialog closes once the dialer is started.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aReadTheServerRefusesLeavesTheNoticeUnread() {
        val notices = GlobalContext.get().get<NoticeManager>()
        runBlocking { notices.requestNoticeList(-1, null) }
        await("unread count 2") { notices.unreadAmount.value == 2 }
        // With notice 1 gone from the server, the read request for it is refused.
        server.notices.removeIf { it.long("nid") == 1L } // withdrawn on the server meanwhile
        val screen = open(NoticeListActivity::class.java)
        val list = screen.binding.rvNoticeList
        await("rows") { list.childCount == 3 }
        val first = DataBindingUtil.getBinding<ItemComponentNoticeListBinding>(rows(list)[0])!!
        first.layNotice.performClick()
        // The read request is sent even though it will fail.
        await("read asked") { server.calls.any { it.endsWith("wda_NoticeBoard_ObjRead2") } }
        // `settle` is used instead of `await` because the check is that nothing changes after the
        // refusal arrives.
        settle() // let the answer arrive
        assertTrue(first.icNew.visibility == View.VISIBLE && bold(first.noticeTitle))
        // The unread count stays at 2 and `isRead` stays 0, so a refused read changes neither the
        // manager nor the row.
        assertEquals(2, notices.unreadAmount.value)
        assertEquals(0, notices.noticeList.value.first { it.id == 1 }.isRead)
    }

    @Test
    fun anAnswerForALeftTabIsKeptForThatTabOnly() {
        val (_, b) = driverInfo()
        val income = b.ctDriverInfoCompleteOrderStatistics
        await("7 days") { income.data?.entryCount == 7 }
        // 3 months asked, and 7 days chosen again before the answer comes
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        // The count reaching 2 shows that the 3-month request went out, even though 7 days was
        // chosen again before its answer.
        await("3 months answered") { server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") } == 2 }
        settle() // let the 3 months' answer arrive
        // The late 3-month answer did not replace the 7-day chart that is showing; the chart still
        // has 7 entries with today's label at 6f.
        assertEquals(7, income.data?.entryCount)
        assertEquals("${today.dayOfMonth}일", income.xAxis.valueFormatter.getAxisLabel(6f, income.xAxis))
        b.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.performClick()
        await("3 months from the kept answer") { income.data?.entryCount == 3 }
        b.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.performClick()
        await("7 days again") { income.data?.entryCount == 7 }
        assertEquals(2, server.calls.count { it.endsWith("wda_Driver_GetDrivingStatisticsDoneOrderInfo") })
    }

    @Test
    fun partnersListTheBannersInTimeWithTheirImagesAndATapLogsAndOpensTheAddress() {
        server.files["PartnersImage/d4e5f6"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val screen = open(PartnersActivity::class.java)
        val list = screen.binding.rvPartnerList
        await("two banners") { list.childCount == 2 }
        val rows = rows(list).map { DataBindingUtil.getBinding<ItemComponentPartnerListBinding>(it)!! }
        // Two rows: banners whose time has ended are not listed.
        assertEquals(listOf("라이더 전용", "정비 쿠폰"), rows.map { it.header1.text.toString() }) // the ended one is not shown
        await("banner image from the stand-in") { (rows[1].imageView.drawable as? BitmapDrawable)?.bitmap?.width == 40 }
        // The image is fetched with a GET from the server's legacy file path.
        assertTrue(server.calls.contains("GET /legacy/file/PartnersImage/d4e5f6"))
        tap(rows[1].root)
        val page = nextScreen(screen)
        assertEquals(listOf(WebViewActivity::class.java.name, "https://partner.example/care"), listOf(page.component?.className, page.getStringExtra("url")))
        // The click log lives in the seed's banner with `bannerId` 8, which is the banner of the
        // tapped second row. It is awaited because logging is asynchronous.
        val clicks = server.seed.arr("partners").map { it.asJsonObject }.first { it.long("bannerId") == 8L }.arr("clicks")
        await("click logged") { clicks.size() == 1 }
        // The click is logged against driver key 101, the same driver that appeared in notice
        // `read_by`.
        assertEquals(101L, clicks[0].asJsonObject.long("driver_key"))
    }

    /** Runs the main looper for about a second. */
    private fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * True if the typeface style has the BOLD bit or the paint uses fake bold. Either way the
     * title is drawn bold.
     */
    private fun bold(v: TextView) = ((v.typeface?.style ?: 0) and Typeface.BOLD) != 0 || v.paint.isFakeBoldText

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone: the page is dragged to 보험 가입하기
    fun joiningTheInsuranceApprovesItsTermsThenOpensTheInsurerWithTheEncryptedDriver() {
        val (screen, b) = driverInfo()
        val host = navHost(screen)
        // Not joined: the state and the join button's label as the server's insurance record sets
        // them.
        assertEquals(listOf("미가입", "보험 가입하기"), listOf(b.tvInsuranceState, b.btnInsurance).map { it.text.toString() })
        reach(screen, b.root, b.btnInsurance)
        tap(b.btnInsurance)
        // Waits for both the destination and the fragment's view, because the next line reads the
        // terms fragment's binding.
        await("terms") { host.navController.currentDestination?.id == R.id.insuranceTermFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val terms = (host.childFragmentManager.primaryNavigationFragment as InsuranceTermFragment).binding
        // The terms page loads the insurer's terms address into the WebView.
        assertEquals("https://insurance.example/rider/terms", shadowOf(terms.webView).lastLoadedUrl)
        terms.btnApprove.performClick()
        val insurer = nextScreen(screen)
        // Approval is saved on the driver's record as `bohum_terms_agreed` = 1 before the insurer
        // page opens.
        assertEquals(1L, server.driverByPhone("01012345678")!!.obj("bohum").long("bohum_terms_agreed"))
        await("back on the info") { host.navController.currentDestination?.id == R.id.driverInfoFragment }
        // The insurer page is a WebViewActivity with its title extra set.
        assertEquals(listOf(WebViewActivity::class.java.name, "보험 정보"), listOf(insurer.component?.className, insurer.getStringExtra("title")))

        // the insurer's page gets the service key and driver code AES-encrypted with the data key (hex) and the crypt key, URL-encoded
        val web = Robolectric.buildActivity(WebViewActivity::class.java, insurer).setup().get()
        // Splits at the first `?` only, so any `?` inside the query stays in the query.
        val (address, query) = shadowOf(web.binding.webView).lastLoadedUrl.split("?", limit = 2)
        // Parameters are split but not URL-decoded, so values are compared exactly as sent.
        val sent = query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("https://insurance.example/rider/join", address)
        // The crypt key arrives percent-encoded, so its reserved characters are escaped.
        assertEquals("k3y%2B%2F%3D", sent["CRYP_KEY"])
        // The insurer's side of the scheme: AES in ECB mode with PKCS5 padding, using the data
        // key's bytes.
        val insurerKey = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec("0123456789abcdef".toByteArray(), "AES")) }
        // Turns each pair of hex digits into one byte, then decrypts the bytes into a string.
        fun decrypt(hex: String) = String(insurerKey.doFinal(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()))
        // Each value must be uppercase hex and must decrypt to the service code and the driver
        // code, in that order.
        assertEquals(listOf("SVC-MELNEREN-01", "D0000101"), listOf(sent.getValue("SVC_CD"), sent.getValue("DRVR_ID")).map { assertEquals(it.uppercase(), it); decrypt(it) })

        // terms approved: joining again goes straight to the insurer
        val again = (host.childFragmentManager.primaryNavigationFragment as DriverInfoFragment).binding
        await("join shown") { again.btnInsurance.isShown }
        reach(screen, again.root, again.btnInsurance)
        tap(again.btnInsurance)
        // With the terms already approved, the join button starts the insurer page directly and
        // navigation stays on the info fragment.
        assertEquals(WebViewActivity::class.java.name, nextScreen(screen).component?.className)
        assertEquals(R.id.driverInfoFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun anApprovalTheServerRefusesStaysOnTheTermsAndCancelLeavesThem() {
        val (screen, b) = driverInfo()
        b.btnInsurance.performClick()
        val host = navHost(screen)
        // Checks the fragment type before the cast on the next line, so a fragment still being
        // replaced cannot fail the cast.
        await("terms") { host.childFragmentManager.primaryNavigationFragment is InsuranceTermFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val terms = (host.childFragmentManager.primaryNavigationFragment as InsuranceTermFragment).binding
        // Changing `bohum_type_cd` on the server after the terms were opened makes the approval
        // fail with the no-insurance message.
        server.driverByPhone("01012345678")!!.obj("bohum").addProperty("bohum_type_cd", 2) // the offer changed on the server meanwhile
        terms.btnApprove.performClick()
        await("refusal shown") { ShadowToast.getTextOfLatestToast() == "가입할 수 있는 보험이 없습니다." }
        assertEquals(R.id.insuranceTermFragment, host.navController.currentDestination?.id)
        // After the refusal no activity was started, and the screen stays on the terms page.
        assertNull(shadowOf(screen).peekNextStartedActivity())
        terms.btnCancel.performClick()
        await("back on the info") { host.navController.currentDestination?.id == R.id.driverInfoFragment }
        // Only one approval request was sent; Cancel sends nothing.
        assertEquals(1, server.calls.count { it.endsWith("wda_Driver_BohumTerms_Approval") })
    }

    @Test
    fun insuranceAndContractEntriesFollowTheirCodes() {
        val me = server.driverByPhone("01012345678")!!
        // State 1 means joined: the label changes and the button opens the insurer page instead of
        // the terms.
        me.obj("bohum").addProperty("bohum_state_cd", 1) // joined: the button opens the insurer's page
        driverInfo().let { (screen, b) ->
            assertEquals(listOf("가입", "보험 정보 보기"), listOf(b.tvInsuranceState, b.btnInsurance).map { it.text.toString() })
            assertFalse(b.btnShowContract.isShown) // company type 0
            b.btnInsurance.performClick()
            assertEquals(WebViewActivity::class.java.name, nextScreen(screen).component?.className)
        }
        // Type 0 hides the whole insurance block.
        me.obj("bohum").addProperty("bohum_type_cd", 0) // no insurance: no block
        // Company type 2 allows a contract entry, but it stays hidden until the driver has an
        // agreed date.
        server.companies.first { it.long("company_id") == 1L }.addProperty("company_type_cd", 2)
        driverInfo().let { (_, b) -> assertFalse(b.btnInsurance.isShown); assertFalse(b.btnShowContract.isShown) } // contract not agreed
        // With `dm_agreed_date` set, the contract button opens ContractActivity.
        me.addProperty("dm_agreed_date", "2026-12-01")
        driverInfo().let { (screen, b) ->
            b.btnShowContract.performClick()
            assertEquals(ContractActivity::class.java.name, nextScreen(screen).component?.className)
        }
    }

    /** A location as the fused location provider hands it to the app's LocationManager (no Play services here). */
    private fun locate(latitude: Double, longitude: Double) {
        // The LocationManager is looked up by its Koin qualifier `locationManager`.
        val manager = GlobalContext.get().get<melneren.driver.mobileapp.service.manager.LocationManager>(named("locationManager"))
        // Reads the private `locationCallback` by reflection and feeds it a result directly, so
        // the test depends on that field name.
        ReflectionHelpers.getField<LocationCallback>(manager, "locationCallback")
            .onLocationResult(LocationResult.create(listOf(Location("fused").apply { this.latitude = latitude; this.longitude = longitude })))
    }

    @Test
    fun theSafetyVideoOfTheRegionPlaysOnceALocationIsKnownAndResumesWhereItPaused() {
        // The controller is kept so the test can drive pause and resume on the activity.
        val controller = Robolectric.buildActivity(RecommendationVideoActivity::class.java).setup()
        val player = controller.get().binding.videoPlayer
        settle()
        // Before any location arrives, no request containing "kosha" has been sent.
        assertFalse(server.calls.any { "kosha" in it }) // no location yet: nothing asked
        locate(37.4979, 127.0276) // Gangnam station, in Yeoksam-dong
        await("video") { shadowOf(player).videoURIString == "https://video.example/kosha/yeoksam-intersection.mp4" }
        assertTrue(player.isPlaying)
        player.seekTo(42_000) // played so far
        controller.pause()
        assertFalse(player.isPlaying)
        player.seekTo(0) // in the background the player is released
        controller.resume()
        assertEquals(42_000, player.currentPosition)
        assertTrue(player.isPlaying)
        // Finishing playback closes the screen.
        shadowOf(player).onCompletionListener.onCompletion(null)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun withNoVideoForTheRegionTheSafetyVideoScreenSaysSoAndCloses() {
        val screen = open(RecommendationVideoActivity::class.java)
        // With no region near this location, the screen shows a message and finishes without
        // setting a video URI.
        locate(35.1796, 129.0756) // Busan: no region near
        await("closed") { screen.isFinishing }
        assertEquals("재생할 수 있는 영상이 없습니다.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen.binding.videoPlayer).videoURIString)
    }
}
