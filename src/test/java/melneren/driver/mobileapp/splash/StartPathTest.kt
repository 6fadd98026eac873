/*
 * Robolectric tests of the app's start. The splash opens TermActivity or LoginActivity, depending
 * on the stored term agreement. The terms screen enables its agree button only after the three
 * checkboxes are ticked. A term button opens WebViewActivity, and turning GPS off brings up an
 * alert. gps() sets the GPS provider state in Robolectric's LocationManager shadow before any
 * activity is built. Screens are started from the intent that nextScreen reads from the previous
 * one. idleUntil lets queued work run until a condition holds. tearDown stops Koin, whose global
 * context would otherwise carry into the next test.
 */
package melneren.driver.mobileapp.splash

import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.splash.view.SplashActivity
import melneren.driver.mobileapp.term.view.TermActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start through its launcher: splash, terms, the term pages and the GPS guard. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @After
    fun tearDown() = stopKoin()

    private fun gps(on: Boolean) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /**
     * With GPS on and no stored agreement, the splash must open TermActivity. That screen is built
     * from the splash's own intent so its extras carry over.
     */
    private fun launchTerms(): TermActivity {
        gps(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextScreen(splash)
        assertEquals(TermActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(TermActivity::class.java, next).setup().get()
    }

    @Test
    fun firstLaunchShowsTermsAndAgreeingOpensLogin() {
        val terms = launchTerms()
        val agree = terms.findViewById<View>(R.id.button)!!
        // The condition is never true, so this only lets queued work run; the button must still be
        // disabled afterwards.
        idleUntil { false }
        assertFalse(agree.isEnabled)

        listOf(R.id.chk_term_01, R.id.chk_term_02, R.id.chk_term_03).forEach { terms.findViewById<CheckBox>(it)!!.performClick() }
        // Only all three checks together enable the agree button.
        assertTrue(idleUntil { agree.isEnabled })

        agree.performClick()
        val next = nextScreen(terms)
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val store = GlobalContext.get().get<DataStoreManager>()
        // The agreement is saved to DataStoreManager asynchronously, so the test waits for it
        // rather than reading it once.
        assertTrue(idleUntil { store.termAgreement })
        assertTrue(terms.isFinishing)
    }

    @Test
    fun laterLaunchGoesStraightToLogin() {
        gps(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The flag is written after the splash is set up, yet the expected next screen is
        // LoginActivity.
        GlobalContext.get().get<DataStoreManager>().termAgreement = true
        idleUntil { GlobalContext.get().get<DataStoreManager>().termAgreement }
        assertEquals(LoginActivity::class.java.name, nextScreen(splash).component?.className)
    }

    @Test
    fun termViewButtonOpensWebPageAndBackArrowClosesIt() {
        val terms = launchTerms()
        terms.findViewById<View>(R.id.btn_term_02)!!.performClick()
        val page = nextScreen(terms)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The page title is the checkbox label without "(필수) " and " 동의".
        val title = terms.getString(R.string.term_2_check).replace("(필수) ", "").replace(" 동의", "")
        assertEquals(title, page.getStringExtra("title"))
        assertEquals("https://down.example/term/term_2.html", page.getStringExtra("url"))

        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val root = web.findViewById<ViewGroup>(android.R.id.content)!!
        assertNotNull(find(root) { it is TextView && it.text == title })
        // The back arrow is found as the clickable ImageView; clicking it must finish the page.
        find(root) { it is ImageView && it.hasOnClickListeners() }!!.performClick()
        assertTrue(idleUntil { web.isFinishing })
    }

    @Test
    fun gpsOffShowsTheTurnOnGpsAlert() {
        val terms = launchTerms()
        assertNull(ShadowDialog.getLatestDialog())
        gps(false)
        // A second TermActivity is built from the same intent while GPS is off; its dialog must
        // show the request_gps_on text.
        Robolectric.buildActivity(TermActivity::class.java, terms.intent).setup()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = terms.getString(R.string.request_gps_on)
        assertNotNull(find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text })
    }

}
