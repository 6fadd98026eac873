/*
 * Drives the driver app's login flow end to end under Robolectric against a StubServer. Each test
 * calls start to seed and launch the server, then login to open LoginActivity. It then walks the
 * dialogs and screens that follow: permission, battery and update prompts, company choice,
 * direct-management contract, terms, phone authentication and the safety check. Assertions read
 * three things: the next started activity, the server's recorded calls and its mutated seed data,
 * and values written to DataStoreManager. Koin, the server and the two system properties are
 * shared per test and are reset in tearDown, so start must run before store or server are touched.
 */
package melneren.driver.mobileapp.member

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.location.LocationManager
import android.os.PowerManager
import android.telephony.SubscriptionManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.textView
import melneren.driver.mobileapp.texts
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.guide.view.GuideActivity
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.member.auth.view.AuthActivity
import melneren.driver.mobileapp.member.contract.view.ContractActivity
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.safetyAndHealth.view.SafetyAndHealthActivity
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import javax.imageio.ImageIO

/** The login path (LoginActivity, AuthActivity) against the stand-in server, seeded per test. */
@RunWith(RobolectricTestRunner::class)
class LoginPathTest {
    /**
     * Set by start and stopped in tearDown; null until start runs, which is why calls uses !! and
     * assumes start came first.
     */
    private var server: StubServer? = null
    /**
     * A getter rather than a stored value, so every use reads the application of the test
     * currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved from Koin on each access, because stopKoin in tearDown throws away the previous
     * test's instances.
     */
    private val store get() = GlobalContext.get().get<DataStoreManager>()

    @After
    fun tearDown() {
        // Stopping Koin, stopping the server and clearing both properties leaves nothing for the
        // next test, which must then read its own seed and start its own server.
        stopKoin(); server?.stop(); System.clearProperty("melneren.seed"); System.clearProperty("melneren.server")
    }

    /** Starts the stand-in with the seed after [edit] (driver 0 = 01012345678), online, GPS on, every permission granted. */
    private fun start(grant: Boolean = true, edit: (JsonObject) -> Unit = {}): StubServer {
        // Loads the shared seed file and lets the test mutate it through edit before anything is
        // written, so each test changes only the fields it needs.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.also(edit)
        // The edited seed goes to a temp file deleted on JVM exit; its path is passed through the
        // melneren.seed property, which tearDown clears.
        System.setProperty("melneren.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        // The started server is kept in the field so tearDown can stop it even when an assertion
        // fails.
        val s = StubServer.startForApp().also { server = it }
        StubServer.markOnline(app)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With the battery exemption already granted the battery prompt stays away;
        // refusedBatteryExemptionOnlyToastsAndLoginGoesOn turns it off again to see that dialog.
        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
        // With grant = false none of these permissions are held, which is how the permission tests
        // reach the request alert.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS)
        return s
    }

    /**
     * Returns the live JsonObject inside the seed, so adding properties to it changes the seed
     * that start writes out.
     */
    private fun JsonObject.driver(i: Int = 0) = getAsJsonArray("drivers")[i].asJsonObject
    /**
     * Builds a JSON array of ids, e.g. ints(1, 2) gives [1,2] for the companies or terms_agreed
     * fields.
     */
    private fun ints(vararg v: Int) = JsonArray().apply { v.forEach { add(it) } }

    /** Stores [phone] as the number the user entered earlier (DataStore), then opens the login screen. */
    private fun login(phone: String? = "01012345678"): Activity {
        // DataStore writes land asynchronously, so the helper waits until the value reads back
        // before the activity starts. Passing null skips the write, so login finds no stored
        // number.
        if (phone != null) { store.userPhoneNumber = phone; idleUntil { store.userPhoneNumber == phone } }
        // setup drives the activity through create, start and resume, so the login flow's first
        // dialogs or requests are already under way on return.
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Counts recorded server calls whose entry ends with the given suffix, e.g.
     * "wda_Driver_Login10". Zero means the flow stopped before that request.
     */
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }

    @Test
    fun storedNumberCompanyChoiceAndTermsReachTheFirstRunGuide() {
        // The default seed gives the driver two companies and no agreed terms, so both the company
        // choice and both term dialogs appear.
        val s = start()
        val login = login()
        val companies = dialogWith("서초지사")
        val list = companies.findViewById<RecyclerView>(R.id.rv_dialog_login_choose_company_list)!!
        // Companies are listed in the order the test expects from the seed, so picking the second
        // one selects company 2.
        assertEquals(listOf("강남지사", "서초지사"), texts(list))
        textView(companies.window!!.decorView, "서초지사")!!.performClick()
        click(dialogWith("서비스 이용약관"), "동의")
        click(dialogWith("개인정보 수집 및 이용 동의"), "동의")

        assertEquals(GuideActivity::class.java.name, nextScreen(login).component?.className)
        assertTrue(login.isFinishing)
        // The login key held in Koin's LoginInfo is the key of the server's session. The second
        // element of that session's pair holds the chosen company, checked on the next line.
        val key = GlobalContext.get().get<LoginInfo>().loginKey
        assertEquals(2L, s.sessions[key]!!.second.get("company_id").asLong)
        assertTrue(idleUntil { store.loginKey.value == key })
        // Agreeing to both term dialogs must record term ids 1 and 2 on the server side, in that
        // order.
        assertEquals(listOf(1L, 2L), s.drivers[0].getAsJsonArray("terms_agreed").map { it.asLong })
        assertTrue(idleUntil { store.showGuide })
        // Any toast here would mean a step reported an error during an otherwise clean login.
        assertEquals("no toast on a login without faults", 0, ShadowToast.shownToastCount())
    }

    @Test
    fun deviceNumberWithOneCompanyLogsInDirectlyToTheMainScreen() {
        // One company and both terms already agreed remove every choice and term dialog, leaving a
        // straight login.
        start { it.driver().add("companies", ints(1)); it.driver().add("terms_agreed", ints(1, 2)) }
        val sm = app.getSystemService(SubscriptionManager::class.java)!!
        // A single active subscription with id 1 is what the phone number on the next line is tied
        // to.
        shadowOf(sm).setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo())
        // The number is given in international form. The login only succeeds if the app matches it
        // to the seed driver's stored number.
        shadowOf(sm).setPhoneNumber(1, "+821012345678")
        // With the guide already marked as shown, the login is expected to go to MainActivity
        // instead of GuideActivity.
        store.showGuide = true; idleUntil { store.showGuide }
        // No stored number, so the device's subscription number is the only source the login can
        // use.
        val login = login(phone = null)
        assertEquals(MainActivity::class.java.name, nextScreen(login).component?.className)
        assertEquals(1, calls("wda_Driver_Login10"))
        // No company list dialog must have been shown, since one company needs no choice.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.rv_dialog_login_choose_company_list) != null })
    }

    @Test
    fun noCompanyShowsTheNoAgencyAlert() {
        // An empty companies array gives the driver no agency at all.
        start { it.driver().add("companies", JsonArray()) }
        login()
        val alert = dialogWith("소속된 대리점이 없습니다. 앱을 종료합니다.")
        // The alert cannot be dismissed, so the user has no way past it.
        assertFalse(shadowOf(alert).isCancelable)
        assertEquals(0, calls("wda_Driver_Login10"))
    }

    @Test
    fun backOnTheCompanyChoiceClosesTheLogin() {
        start()
        val login = login()
        val companies = dialogWith("서초지사")
        // The back key is delivered straight to the dialog, not to the activity behind it.
        companies.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(companies.isShowing)
        assertTrue(login.isFinishing)
        assertEquals(0, calls("wda_Driver_Login10"))
    }

    @Test
    fun newerServerVersionOffersThreeChoicesAndBothLaterOnesGoOn() {
        // The server reports app_version 160, which this test treats as newer than the installed
        // build, so the update alert appears.
        start { it.getAsJsonObject("app").addProperty("app_version", 160) }
        login()
        val alert = dialogWith("즉시 업데이트")
        // Expected order of the alert's texts: title, message, then the three buttons.
        assertEquals(listOf(app.getString(R.string.auto_update_title), app.getString(R.string.app_update_msg), "3일간 알리지 않기", "다음 업데이트", "즉시 업데이트"),
            texts(alert.window!!.decorView))
        // While the update alert is open the company list has not been requested yet.
        assertEquals(0, calls("wda_Company_List"))
        click(alert, "다음 업데이트")
        // The first run is closed here so the second login can show its own company dialog.
        dialogWith("서초지사").dismiss()

        login()
        click(dialogWith("3일간 알리지 않기"), "3일간 알리지 않기")
        dialogWith("서초지사")
        // Both runs went past the update alert to the company list, so the list was requested
        // twice.
        assertEquals(2, calls("wda_Company_List"))
    }

    @Test
    fun updateNowOpensTheStoreAndAVersionNoLongerAllowedCannotGoOn() {
        // is_allow_low_version = 0 marks the installed version as no longer allowed, which removes
        // the option to postpone for three days.
        start { it.getAsJsonObject("app").apply { addProperty("app_version", 160); addProperty("is_allow_low_version", 0) } }
        val login = login()
        click(dialogWith("즉시 업데이트"), "즉시 업데이트")
        val market = nextScreen(login)
        assertEquals(Intent.ACTION_VIEW, market.action)
        // The store page is opened through a market URI carrying the app's own package name.
        assertEquals("market://details?id=${app.packageName}", market.dataString)
        assertTrue(login.isFinishing)

        val again = login()
        val alert = dialogWith("즉시 업데이트")
        assertNull("no third choice for a version no longer allowed", textView(alert.window!!.decorView, "3일간 알리지 않기"))
        click(alert, "다음 업데이트")
        // For a version no longer allowed, choosing the next update closes the login instead of
        // continuing.
        assertTrue(idleUntil { again.isFinishing })
        assertEquals(0, calls("wda_Company_List"))
    }

    @Test
    fun rejectingARequiredTermEndsTheLogin() {
        start()
        val login = login()
        textView(dialogWith("강남지사").window!!.decorView, "강남지사")!!.performClick()
        // Rejecting the service term, a required one, must end the login without sending any
        // agreement.
        click(dialogWith("서비스 이용약관"), "거부")
        assertTrue(idleUntil { login.isFinishing })
        assertEquals(0, calls("wda_Driver_Terms_Agreement"))
    }

    @Test
    fun refusedTermAgreementShowsTheServerMessageAndItsConfirmClosesTheLogin() {
        // Term 1 is already agreed, so only the privacy-consent term (id 2) is still pending.
        val s = start { it.driver().add("companies", ints(1)); it.driver().add("terms_agreed", ints(1)) }
        val login = login()
        val term = dialogWith("개인정보 수집 및 이용 동의")
        // Term 2 is removed from the server after its dialog is shown, so the agreement request
        // fails and the server returns its message.
        s.terms.removeIf { it.get("terms_nid").asLong == 2L }
        click(term, "동의")
        click(dialogWith("약관 정보가 없습니다."), "확인")
        assertTrue(idleUntil { login.isFinishing })
        // Once the server message is confirmed, the login closes before it loads the safety data.
        assertEquals(0, calls("wda_DriverSafety_ObjLoad"))
    }

    @Test
    fun expiredBikeCheckOpensTheSafetyScreenAfterItsWarning() {
        start {
            it.driver().add("companies", ints(1)); it.driver().add("terms_agreed", ints(1, 2))
            // The safety record is marked as having an expired bike check, which causes a warning
            // before the safety screen.
            it.driver().getAsJsonObject("safety").addProperty("bike_checked_expired", 1)
        }
        val login = login()
        click(dialogWith(app.getString(R.string.driverSafetyBikeCheckedExpiredWarning)), "확인")
        val next = nextScreen(login)
        assertEquals(SafetyAndHealthActivity::class.java.name, next.component?.className)
        // The safety screen must learn about the expired check and the driver's name through
        // intent extras.
        assertTrue(next.getBooleanExtra("bikeCheckedExpired", false))
        assertEquals("홍길동", next.getStringExtra("driverName"))
    }

    @Test
    fun missingPermissionShowsTheRequestAlertAndItsRefusalClosesTheApp() {
        start(grant = false)
        val login = login()
        val alert = dialogWith(app.getString(R.string.basic_permission_request_dialog_title))
        click(alert, "앱 종료")
        assertTrue(login.isFinishing)
        // Without permissions no request at all must reach the server.
        assertTrue(server!!.calls.isEmpty())
    }

    @Test
    fun phoneAuthenticationRequestsAndConfirmsTheCodeThenLoginGoesOn() {
        val s = start()
        val login = login(phone = null)
        val authIntent = nextScreen(login)
        assertEquals(AuthActivity::class.java.name, authIntent.component?.className)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, authIntent).setup().get()
        val phone = auth.findViewById<EditText>(R.id.et_phone_number)!!
        val code = auth.findViewById<EditText>(R.id.et_auth_number)!!

        // This number fails the app's own format check, so only a toast appears and no code is
        // requested.
        phone.setText("021234567"); auth.findViewById<View>(R.id.btn_auth_request)!!.performClick()
        // The condition never holds, so this call only lets pending work run before the latest
        // toast is read.
        idleUntil { false }
        assertEquals(app.getString(R.string.check_phone_number), ShadowToast.getTextOfLatestToast())
        assertEquals(0, calls("wda_TcmAuthorityNumber_Request"))

        phone.setText("01012345678"); auth.findViewById<View>(R.id.btn_auth_request)!!.performClick()
        // The phone field is disabled once a code has been requested.
        assertTrue(idleUntil { !phone.isEnabled })
        // The code the server issued for this number, used below to build both a wrong and a right
        // entry.
        val sent = s.authCodes["01012345678"]!!

        // A five-digit entry is rejected locally with a toast, before any confirm request.
        code.setText("12345"); auth.findViewById<View>(R.id.btn_check_auth)!!.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.check_auth_number) })
        assertEquals(0, calls("wda_TcmAuthorityNumber_Confirm"))

        // Picks a six-digit code that always differs from the issued one, so the server answers
        // with its mismatch message.
        code.setText(if (sent == "000000") "111111" else "000000"); auth.findViewById<View>(R.id.btn_check_auth)!!.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "인증번호가 일치하지 않습니다." })
        assertFalse(auth.isFinishing)

        // The issued code confirms the number; AuthActivity finishes and stores the number in
        // DataStore.
        code.setText(sent); auth.findViewById<View>(R.id.btn_check_auth)!!.performClick()
        assertTrue(idleUntil { auth.isFinishing })
        assertTrue(idleUntil { store.userPhoneNumber == "01012345678" })

        // Feeding RESULT_OK back into the login activity resumes the flow, which then reaches the
        // company choice.
        shadowOf(login).receiveResult(authIntent, Activity.RESULT_OK, null)
        dialogWith("서초지사")
        assertEquals(1, calls("wda_Application_InfoGet3"))
    }

    @Test
    fun refusedBatteryExemptionOnlyToastsAndLoginGoesOn() {
        start()
        // Turning the exemption off again after start makes the battery prompt appear.
        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, false)
        login()
        // Cancelling must not block the login; only a denial toast follows, and the company choice
        // still comes up.
        click(dialogWith(app.getString(R.string.battery_white_list_request_title)), app.getString(R.string.btn_cancel))
        assertEquals(app.getString(R.string.battery_white_list_denied), ShadowToast.getTextOfLatestToast())
        dialogWith("서초지사")
    }

    @Test
    fun rejectingAnOptionalTermSkipsItAndLoginGoesOn() {
        // Only term 1 is agreed, so the privacy-consent term is the only dialog. The test name
        // treats that term as optional.
        val s = start { it.driver().add("companies", ints(1)); it.driver().add("terms_agreed", ints(1)) }
        val login = login()
        click(dialogWith("개인정보 수집 및 이용 동의"), "거부")
        assertEquals(GuideActivity::class.java.name, nextScreen(login).component?.className)
        assertEquals(0, calls("wda_Driver_Terms_Agreement"))
        // The server's agreed list is unchanged, since nothing was sent.
        assertEquals(listOf(1L), s.drivers[0].getAsJsonArray("terms_agreed").map { it.asLong })
        // After the optional term is skipped, no dialog is left on screen, empty or not.
        assertTrue("no empty terms dialog left", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun directManagementContractComesBeforeTermsAndItsRefusalClosesTheApp() {
        // need_dm_agreement = 1 makes the direct-management contract screen come before any terms.
        start { it.driver().add("companies", ints(1)); it.driver().addProperty("need_dm_agreement", 1) }
        val login = login()
        val contract = nextScreen(login)
        assertEquals(ContractActivity::class.java.name, contract.component?.className)
        // A cancelled contract result closes the login before the terms list is requested.
        shadowOf(login).receiveResult(contract, Activity.RESULT_CANCELED, null)
        assertTrue(idleUntil { login.isFinishing })
        assertEquals(0, calls("wda_Driver_Terms_List"))
    }

    @Test
    fun approvingTheDirectManagementContractLetsTheLoginGoOn() {
        val s = start { it.driver().add("companies", ints(1)); it.driver().addProperty("need_dm_agreement", 1) }
        val login = login()
        val intent = nextScreen(login)
        // The contract screen is run for real from the intent the login started.
        val contract = Robolectric.buildActivity(ContractActivity::class.java, intent).setup().get()
        // Driver name and bank name are loaded from the server asynchronously, so the test waits
        // for them.
        assertTrue(idleUntil { contract.findViewById<TextView>(R.id.driverName)!!.text.toString() == "홍길동" })
        assertEquals("국민은행", contract.findViewById<TextView>(R.id.bankName)!!.text.toString())
        assertTrue(idleUntil { contract.findViewById<TextView>(R.id.contractContent)!!.text.contains("홍길동") })
        contract.findViewById<View>(R.id.btnApprove)!!.performClick()
        val agreed = app.getString(R.string.contractAgreedWithDate)
        // Waits until the latest dialog is showing and has a TextView ending with the
        // agreed-with-date text; the date part comes before that text.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView) { it is TextView && it.text.endsWith(agreed) } != null } == true })
        click(ShadowDialog.getLatestDialog(), "확인")
        assertTrue(idleUntil { contract.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(contract).resultCode)
        // Approval clears the server's need_dm_agreement flag.
        assertEquals(0, s.drivers[0].get("need_dm_agreement").asInt)

        // Returning RESULT_OK to the login lets it continue into both term dialogs and on to the
        // guide.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null)
        click(dialogWith("서비스 이용약관"), "동의")
        click(dialogWith("개인정보 수집 및 이용 동의"), "동의")
        assertEquals(GuideActivity::class.java.name, nextScreen(login).component?.className)
        assertEquals(listOf(1L, 2L), s.drivers[0].getAsJsonArray("terms_agreed").map { it.asLong })
    }

    @Test
    fun unregisteredNumberShowsTheServerMessage() {
        start()
        // A number the seed does not know: the server's message appears as a toast and the login
        // stays open.
        val login = login(phone = "01000000000")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "등록되지 않은 전화번호입니다." })
        assertEquals(0, calls("wda_Driver_Login10"))
        assertFalse(login.isFinishing)
    }

    @Test
    fun permissionChainAsksForBasicThenBackgroundLocationThenLogsIn() {
        start(grant = false)
        val login = login()
        click(dialogWith(app.getString(R.string.basic_permission_request_dialog_title)), "확인")
        // The last permission request the login made, with its request code and permission list.
        val asked = shadowOf(login).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // A zero-filled IntArray means every permission is PERMISSION_GRANTED, which is 0.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))

        // Background location is then asked for through a manual-settings dialog, which opens the
        // app's details page.
        click(dialogWith(app.getString(R.string.allow_permission_manually_dialog_title)), "확인")
        val settings = nextScreen(login)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        // Still no server traffic while permissions are incomplete.
        assertTrue(server!!.calls.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Granting background location and returning from settings lets the login go on to the
        // company choice.
        shadowOf(login).receiveResult(settings, Activity.RESULT_CANCELED, null)
        dialogWith("서초지사")
    }

    @Test
    fun permanentlyDeniedPermissionLeadsToTheSettingsInsteadOfAskingAgain() {
        start(grant = false)
        val login = login()
        val title = app.getString(R.string.basic_permission_request_dialog_title)
        click(dialogWith(title), "확인")
        val asked = shadowOf(login).lastRequestedPermission
        // denied for good: the system refuses at once and has no rationale to show
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // After a permanent denial the manual-settings dialog appears, and the settings page is
        // opened instead of asking again.
        click(dialogWith(app.getString(R.string.allow_permission_manually_dialog_title)), "확인")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(login).action)
        // The basic permission request dialog must not be shown a second time.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && textView(it.window!!.decorView, title) != null })
    }

    @Test
    @Config(qualifiers = "h2000dp") // the whole form within reach
    fun safetyCheckShowsThePhotoOnRecordAndSubmitsOnlyWithBothPhotosThenSavesAndOpensTheGuide() {
        // Clearing both check dates and setting a helmet hash makes the safety screen due, with a
        // helmet photo on record.
        val s = start {
            it.driver().add("companies", ints(1)); it.driver().add("terms_agreed", ints(1, 2))
            it.driver().getAsJsonObject("safety").apply { add("bike_checked_at", null); add("rule_checked_at", null); addProperty("helmet_hash", "c0ffee") }
        }
        // A 40×30 PNG is stored under attaches/ plus the helmet hash, so a loaded bitmap 40 wide
        // proves this file was read.
        s.files["attaches/c0ffee"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val login = login()
        val intent = nextScreen(login)
        assertEquals(SafetyAndHealthActivity::class.java.name, intent.component?.className)
        // With no earlier check there is nothing to expire, so unlike the expired case no warning
        // is shown.
        assertTrue("no warning without a check yet", ShadowDialog.getShownDialogs().none { it.isShowing })
        val safety = Robolectric.buildActivity(SafetyAndHealthActivity::class.java, intent).setup().get()
        val b = safety.binding
        assertTrue(idleUntil { b.driverName.text.toString() == "홍길동" })
        // The licence number is prefilled from the seed's safety record.
        assertEquals("11-22-333333-44", b.inputLicenseNumber.text.toString())
        // the helmet photo on record, read from the stand-in
        assertTrue(idleUntil { (b.buttonSafetyHelmet.drawable as? BitmapDrawable)?.bitmap?.width == 40 })
        // The helmet photo is fetched over the legacy attaches path keyed by its hash.
        assertTrue(s.calls.contains("GET /legacy/attaches/c0ffee"))

        // Opening the date field shows a calendar dialog; the date picked there is written back as
        // an ISO date.
        b.inputTrainingCompletionDate.performClick()
        val picker = dialogWith("선택")
        (find(picker.window!!.decorView) { it is MaterialCalendarView } as MaterialCalendarView).selectedDate = LocalDate.of(2026, 6, 15).toCalendarDay()
        click(picker, "선택")
        assertTrue(idleUntil { b.inputTrainingCompletionDate.text.toString() == "2026-06-15" })

        tap(b.checkboxComplianceAll)
        tap(b.checkboxVehicleInspectionAll) // the bike check is due: the licence photo is still missing
        assertTrue(idleUntil { b.checkboxComplianceAll.isChecked && b.checkboxVehicleInspectionAll.isChecked })
        // Confirm stays disabled while the licence photo is missing, even with both checkbox
        // groups ticked.
        assertFalse(b.buttonConfirm.isEnabled)

        // A content URI for the picked image; the resolver is set up to return three bytes and a
        // display name for it.
        val photo = Uri.parse("content://melneren.gallery/images/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        // The cursor only answers DISPLAY_NAME, at column 0; every other column name gives -1.
        shadowOf(app.contentResolver).setCursor(photo, object : BaseCursor() { // the gallery's row: its display name
            override fun getColumnIndex(name: String?) = if (name == OpenableColumns.DISPLAY_NAME) 0 else -1
            override fun moveToFirst() = true
            override fun getString(column: Int) = "license.jpg"
            override fun close() = Unit
        })
        tap(b.buttonLicense)
        var pick: Intent? = null
        // Captures the GET_CONTENT request the licence button starts, keeping it for the result
        // below.
        assertTrue(idleUntil { shadowOf(safety).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_GET_CONTENT }?.also { pick = it } != null })
        assertEquals("image/*", pick!!.type)
        // The picked URI is returned as the result data, which supplies the licence photo.
        shadowOf(safety).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(idleUntil { b.buttonConfirm.isEnabled })
        tap(b.buttonConfirm)
        assertTrue(idleUntil { shadowOf(safety).nextStartedActivity?.component?.className == GuideActivity::class.java.name })
        assertTrue(safety.isFinishing)
        val saved = s.drivers[0].getAsJsonObject("safety")
        // Expected saved values: the chosen date, the licence number, today for rule_checked_at,
        // and the unchanged helmet hash.
        assertEquals(listOf("2026-06-15", "11-22-333333-44", LocalDate.now().toString(), "c0ffee"),
            listOf("cert_date", "license_num", "rule_checked_at", "helmet_hash").map { saved.get(it).asString })
        // The uploaded licence file is stored under its new hash and holds exactly the three
        // picked bytes.
        assertTrue(s.files["attaches/" + saved.get("license_hash").asString]!!.contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(idleUntil { store.showGuide })
    }

    /** saveLoginInfo: the stored distance filter snaps to the company's grid; forbidden sorting / one-click are turned off. */
    @Test
    fun savedLoginSnapsTheDistanceFilterAndDropsWhatTheCompanyForbids() {
        // Calls the repository directly, with no server and no activity, to check what
        // saveLoginInfo writes to DataStore.
        val repo = GlobalContext.get().get<LoginRepository>()
        // Stores a distance filter value, saves a login with the given company limits, and returns
        // the value that remains stored. The defaults give a 500 m grid from 500 to 5000.
        fun save(stored: Int, use: Boolean = true, min: Int = 500, max: Int = 5000, step: Int = 500): Int {
            store.distanceFilterValue = stored; assertTrue(idleUntil { store.distanceFilterValue == stored })
            // Sorting type 0 and one-click on are reset before each save so the checks below can
            // see the save change them.
            store.orderSortingType = 0; store.useOrderOneClick = true; idleUntil { store.orderSortingType == 0 && store.useOrderOneClick }
            runBlocking { repo.saveLoginInfo(DriverLoginInfo(companyId = 1, companyName = "강남지사", companyLevel1Id = 100, useDistanceFilter = use,
                distanceFilterMinDistanceMeter = min, distanceFilterMaxDistanceMeter = max, distanceFilterDistanceIntervalMeter = step)) }
            // Its result is not asserted; the checks after it decide the outcome.
            idleUntil { store.distanceFilterValue != stored && store.orderSortingType == 1 && !store.useOrderOneClick }
            assertEquals(1, store.orderSortingType); assertFalse(store.useOrderOneClick)
            return store.distanceFilterValue
        }
        // On the 500 m grid, 1700 is expected to become 1500 and 1800 to become 2000, and 1750
        // (the midpoint) to become 1500.
        assertEquals(1500, save(1700))
        assertEquals(2000, save(1800))
        assertEquals(1500, save(1750))
        // Below the minimum, 300 becomes 500. Above the maximum, 6000 becomes -1, and so does any
        // value when the filter is off.
        assertEquals(500, save(300))
        assertEquals(-1, save(6000))
        assertEquals(-1, save(2000, use = false))
        // 4700 with a 4800 maximum and 1000 steps is expected to come back as 4800, the maximum.
        assertEquals(4800, save(4700, max = 4800, step = 1000))
        // A stored -1 stays -1.
        assertEquals(-1, save(-1))
    }
}
