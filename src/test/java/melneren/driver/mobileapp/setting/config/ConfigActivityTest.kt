/*
 * Drives ConfigActivity under Robolectric: most tests launch it with only an API address set, move
 * through its nav graph, and check that each switch, radio button, seek bar and sound row writes
 * DataStoreManager. The current screen is found through the NavHostFragment, whose primary
 * fragment is a BindingFragment whose binding the tests cast to the expected type. Two tests log
 * in through HistoryScreens.login against a StubServer and open MainActivity to check that dark
 * mode, rotation and a font-scale change keep the main screen and login key. tearDown resets
 * AppCompat's process-wide night mode and stops either the app or only Koin, depending on whether
 * a server was started.
 */
package melneren.driver.mobileapp.setting.config

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ListPopupWindow
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.databinding.FragmentConfigMenuBinding
import melneren.driver.mobileapp.databinding.FragmentConfigOrderScreenBinding
import melneren.driver.mobileapp.databinding.FragmentConfigOrderSoundListBinding
import melneren.driver.mobileapp.databinding.FragmentConfigSoundBinding
import melneren.driver.mobileapp.databinding.FragmentConfigTextSizeBinding
import melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding
import melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.driver.mobileapp.setting.config.view.ConfigActivity
import melneren.driver.mobileapp.splash.view.SplashActivity
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.settle
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.reach
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Settings (ConfigActivity): menu, order screen, sound, sound list and text size, through the nav graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConfigActivityTest {
    /**
     * Set by launch or by a test; activity reads through it on each access.
     */
    private lateinit var controller: ActivityController<ConfigActivity>
    /**
     * Non-null only in tests that log in, which decides how tearDown shuts down.
     */
    private var server: StubServer? = null
    private val activity get() = controller.get()
    private val store get() = GlobalContext.get().get<DataStoreManager>()

    /** Activities left by earlier tests stay registered with AppCompat and would re-apply their own theme when recreated. */
    @Before
    fun forgetOtherActivities() = ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()

    @After
    fun tearDown() {
        // The default night mode is static in AppCompatDelegate, so a dark mode chosen in one test
        // would otherwise carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // Without a login only Koin has to be stopped.
        if (server != null) stopApp() else stopKoin()
        server?.stop(); System.clearProperty("melneren.server")
    }

    /** The screen is reached after login: the API address is set (nothing here calls the server). */
    private fun launch() {
        GlobalContext.get().get<LoginInfo>().setApiAddress("http://127.0.0.1:9/")
        // setup takes the activity through create, start and resume; idling the main looper lets
        // the nav host show its first screen.
        controller = Robolectric.buildActivity(ConfigActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up on each access, from whichever activity the controller holds at that moment.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(destination: Int): B {
        // Both the destination id and the primary fragment's view are awaited, since the id
        // changes before the new fragment has a view.
        await("screen $destination") { navHost.navController.currentDestination?.id == destination && navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        // The cast to B is unchecked: a wrong type only fails where the binding is used.
        return (navHost.childFragmentManager.primaryNavigationFragment as BindingFragment<*>).binding as B
    }

    private fun menu() = screen<FragmentConfigMenuBinding>(R.id.configMenuFragment)

    private fun stopDrag(bar: SeekBar, progress: Int) {
        // Setting progress in code does not end a drag, so the listener's onStopTrackingTouch is
        // called directly, read from the SeekBar's private field.
        bar.progress = progress
        ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(bar, "mOnSeekBarChangeListener").onStopTrackingTouch(bar)
    }

    @Test
    fun menuEntriesOpenTheirScreens() {
        launch()
        listOf(R.id.configOrderScreenFragment, R.id.configSoundFragment, R.id.configTextSizeFragment).forEachIndexed { i, destination ->
            tap(menu().run { listOf(btnOrderScreen, btnSound, btnTextSize)[i] }.root)
            // The bindings have different types, so the header is read by field name.
            tap(screen<Any>(destination).let { ReflectionHelpers.getField<LayoutBaseHeaderBinding>(it, "baseHeader") }.ivOrderDetailBack)
        }
    }

    /** 설정 opened from the main screen's drawer: dark mode (and a rotation) leave the main screen and the login as they are. */
    @Test
    fun darkThemeAndRotationKeepTheMainScreenUnderneathLoggedIn() {
        // A real login, since the main screen and its drawer need one.
        server = HistoryScreens.login()
        val loginInfo = GlobalContext.get().get<LoginInfo>()
        val key = loginInfo.loginKey
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        // the drawer's 설정 entry
        tap(main.findViewById(R.id.iv_home_drawer_menu)!!)
        settle(main)
        tap(main.findViewById(R.id.main_navigation_view)!!, main.getString(R.string.config_menu_title))
        val config = nextScreen(main)
        // The main screen is paused and stopped as if covered by the settings screen, which is
        // built from the intent it started.
        mainController.pause().stop()
        controller = Robolectric.buildActivity(ConfigActivity::class.java, config).setup()
        // Position 2 is the stored SYSTEM_MODE; after choosing dark mode the spinner shows
        // position 1.
        assertEquals(2, menu().spinnerTheme.selectedItemPosition) // stored SYSTEM_MODE shown
        tap(menu().spinnerTheme)
        // The spinner's dropdown list lives in its private mPopup, so its list view is reached by
        // reflection and the item tapped by its text.
        tap(ReflectionHelpers.getField<ListPopupWindow>(menu().spinnerTheme, "mPopup").listView!!, "다크 모드")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the list clicks once its pressed state has shown
        await("theme stored") { store.themeMode == "DARK_MODE" }
        // Waits until the activity's configuration has the night bit set.
        await("recreated dark") { activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
        assertEquals(1, menu().spinnerTheme.selectedItemPosition)
        // a screen opened after the choice is dark, its text light (whether this one is recreated depends on the order in which
        // AppCompat updates its activities: the main screen, which handles uiMode itself, updates the shared resources in place)
        val later = Robolectric.buildActivity(ConfigActivity::class.java, config).setup().get()
        val screen = later.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val title = find(screen) { it is TextView && it.isShown && it.text.isNotEmpty() } as TextView // the header's title
        // Dark means background luminance below 0.05 and title luminance above 0.5.
        assertTrue("dark background", Color.luminance((screen.background as ColorDrawable).color) < 0.05f && Color.luminance(title.currentTextColor) > 0.5f)
        // The main screen must be the same instance, not destroyed, with no other activity started
        // from it, and the login key unchanged.
        fun mainStays() {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("main screen kept", mainController.get() === main && !main.isDestroyed && shadowOf(main).nextStartedActivity == null)
            assertEquals(key, loginInfo.loginKey)
        }
        mainStays()
        // Checked before the rotation, so the rotation below starts from a night configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Landscape with the width and height swapped from the test's w411dp-h891dp qualifiers.
        mainController.configurationChange(Configuration(main.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE; screenWidthDp = 891; screenHeightDp = 411 })
        mainStays()
    }

    /** A font-scale change recreates the main screen (unlike rotation): the driver stays logged in, not sent back to Splash. */
    @Test
    fun fontScaleRecreatesTheMainScreenStillLoggedIn() {
        server = HistoryScreens.login()
        val loginInfo = GlobalContext.get().get<LoginInfo>()
        val key = loginInfo.loginKey
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = c.get()
        // Raises the font scale to 1.3 on the main screen's configuration.
        c.configurationChange(Configuration(first.resources.configuration).apply { fontScale = 1.3f })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("login key kept", key, loginInfo.loginKey)
        // Drains every started intent until none is left, so Splash is found wherever it sits in
        // the queue.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("no Splash: $started", SplashActivity::class.java.name !in started)
        // The controller now holds a new activity instance that is not finishing.
        assertTrue("recreated and kept", c.get() !== first && !c.get().isFinishing)
    }

    @Test
    fun backArrowOnTheMenuClosesTheScreen() {
        launch()
        tap(menu().baseHeader.ivOrderDetailBack)
        await("closed") { activity.isFinishing }
    }

    @Test
    fun everyOrderScreenSwitchAndRadioIsStored() {
        launch()
        tap(menu().btnOrderScreen.root)
        val b = screen<FragmentConfigOrderScreenBinding>(R.id.configOrderScreenFragment)
        // The one-click row stays hidden for this login's company.
        assertEquals(View.GONE, b.btnUseOrderOneClick.root.visibility) // company without DIRECT_RUN_ABLE
        // Each switch row is paired with a getter for its stored value, so the check works from
        // whatever value is stored now.
        listOf<Pair<LayoutConfigSwitchButtonBinding, () -> Boolean>>(
            b.btnUseMultiSwipe to { store.invisibleMultiButton }, b.btnRouteButtonVisibility to { store.mapButtonVisibility },
            b.btnShareCallFixBottom to { store.shareOrderFixBottom }, b.btnHideSelfControlCall to { store.hideSelfControlCall },
            b.btnUseOrderSwipe to { store.useOrderSwipe }, b.btnSeeRequestMemo to { store.seeRequestMemo },
            b.btnInvisibleLockIcon to { store.invisibleLockIcon }, b.btnInvisibleRefreshBtn to { store.invisibleRefreshButton },
        ).forEach { (row, stored) ->
            val before = stored()
            assertEquals(before, row.btnSwitch.isChecked)
            // reach brings the switch into view first, so the tap lands on it.
            reach(activity, b.scrollView, row.btnSwitch)
            tap(row.btnSwitch) // a finger on the switch itself
            assertEquals(!before, row.btnSwitch.isChecked)
            // The tap changes the switch at once; the stored value is awaited.
            await("switch stored") { stored() == !before }
        }
        assertTrue(b.sbOrderSwipeRatio.seekBar.isEnabled) // follows the order swipe switch
        // The default radio buttons checked before any click.
        assertTrue(b.rbAddressTypeOld.isChecked && b.rbMapTypeNaver.isChecked && b.rbNaviTypeKakao.isChecked && b.rbPaymentTypeNice.isChecked)
        // The last click of each list brings back the default.
        listOf(b.rbAddressTypeNew to 1, b.rbAddressTypeBoth to 2, b.rbAddressTypeOld to 0).forEach { (rb, code) ->
            rb.performClick(); await("address type $code") { store.addressType == code }
        }
        listOf(b.rbPaymentTypeKicc to 3, b.rbPaymentTypeKis to 7, b.rbPaymentTypeNot to -1, b.rbPaymentTypeNice to 10).forEach { (rb, id) ->
            rb.performClick(); await("van $id") { store.defaultVanId == id }
        }
    }

    @Test
    fun swipePositionIsClampedTo25to75WithToastAndAssignRatioKeepsItsOffset() {
        launch()
        tap(menu().btnOrderScreen.root)
        val b = screen<FragmentConfigOrderScreenBinding>(R.id.configOrderScreenFragment)
        stopDrag(b.sbOrderSwipeRatio.seekBar, 90)
        // 90 is above the allowed range and is stored as 75.
        await("clamped to 75") { store.swipeOperatingPosition == 75 }
        assertEquals("설정 가능한 위치보다 커서 최대값으로 설정합니다.", ShadowToast.getTextOfLatestToast())
        stopDrag(b.sbOrderSwipeRatio.seekBar, 10)
        // 10 is below the range and is stored as 25.
        await("clamped to 25") { store.swipeOperatingPosition == 25 }
        assertEquals("설정 가능한 위치보다 작아 최소값으로 설정합니다.", ShadowToast.getTextOfLatestToast())
        stopDrag(b.sbOrderSwipeRatio.seekBar, 60)
        await("position 60") { store.swipeOperatingPosition == 60 }
        assertEquals("스와이프 동작 위치가 설정 되었습니다.", ShadowToast.getTextOfLatestToast())
        val ratio = b.sbOrderDetailAssignButtonSizeRatio.seekBar
        // The assign-size bar runs 0 to 340 and the stored ratio is progress plus an offset: 340
        // is stored as 400.
        assertEquals(340, ratio.max)
        stopDrag(ratio, 340)
        await("ratio 400") { store.orderDetailAssignButtonSizeRatio == 400 }
    }

    @Test
    fun soundListTapSavesIntoTheChosenSlotPreviewsAndHighlights() {
        launch()
        menu().btnSound.root.performClick()
        // With nothing chosen yet, each row shows its own slot's sound number.
        with(screen<FragmentConfigSoundBinding>(R.id.configSoundFragment)) { // each row shows its own slot
            assertEquals(listOf("알림음 1, 진동 없음", "알림음 2, 진동 없음", "알림음 3, 진동 없음"),
                listOf(btnOrderAlertSound, btnShareCallOrderAlertSound, btnCompanyAssignedAlertSound).map { it.optionValue.text.toString() })
            btnShareCallOrderAlertSound.root.performClick()
        }
        val list = screen<FragmentConfigOrderSoundListBinding>(R.id.configOrderSoundListFragment)
        fun RecyclerView.button(i: Int) = getChildAt(i).findViewById<RadioButton>(R.id.rb_notification_method_item)!!
        fun RecyclerView.checked() = (0 until childCount).filter { button(it).isChecked }
        // Three rows with only index 1 checked, the stored second sound of the chosen slot.
        await("sound list") { list.soundRecyclerView.childCount == 3 && list.soundRecyclerView.checked() == listOf(1) } // stored SOUND_2
        val played = mutableListOf<DataSource>() // the media each preview player is given, named by its offset in the app's resources
        // Media given as a file descriptor is named by its offset in the app's resources.
        DataSource.setFileDescriptorTransform { _, offset -> "raw@$offset" }
        // Every data source the player is given is recorded; each is reported as 500 ms long.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(500, 0) }
        list.soundRecyclerView.getChildAt(2).performClick()
        // Only the third sound is played, matched against the offset of R.raw.sound_order_3.
        assertEquals(listOf(activity.resources.openRawResourceFd(R.raw.sound_order_3).use { DataSource.toDataSource("raw@${it.startOffset}") }), played)
        list.vibrateRecyclerView.getChildAt(2).performClick()
        // Third sound row stores 3 and third vibrate row stores 2, both in the share-call slot.
        await("slot stored") { store.shareOrderAlertSoundType == 3 && store.shareOrderAlertVibrateType == 2 }
        await("highlight") { list.soundRecyclerView.checked() == listOf(2) && list.vibrateRecyclerView.checked() == listOf(2) }
        // A null typeface counts as style 0, so no typeface fails the BOLD check.
        assertEquals(Typeface.BOLD, list.soundRecyclerView.button(2).typeface?.style ?: 0)
        assertEquals(1, store.orderAlertSoundType) // other slots untouched
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
        // The vibrate preview ran for 700 ms.
        assertEquals(700L, shadowOf(vibrator).milliseconds)

        activity.onBackPressed()
        val sound = screen<FragmentConfigSoundBinding>(R.id.configSoundFragment)
        // Going back, the share-call row shows the new sound and vibration.
        assertEquals("알림음 3, 보통 진동", sound.btnShareCallOrderAlertSound.optionValue.text.toString())
    }

    @Test
    fun soundSwitchesAreStoredTheStreamDescriptionFollowsAndEachShowsItsOwnValueAfterTheSoundList() {
        launch()
        tap(menu().btnSound.root)
        var b = screen<FragmentConfigSoundBinding>(R.id.configSoundFragment)
        // Reads through b, which is replaced once the sound screen is shown again.
        fun description() = b.btnSoundFromMedia.description.text.toString()
        assertEquals(activity.getString(R.string.config_sound_from_media_description_media), description())
        // Rows are getters taking the binding, so the final check reads the switches of the new
        // binding.
        val rows = listOf<Pair<(FragmentConfigSoundBinding) -> LayoutConfigSwitchButtonBinding, () -> Boolean>>(
            FragmentConfigSoundBinding::btnUseTts to { store.useTTSNewOrder }, FragmentConfigSoundBinding::btnUseTtsOrderChange to { store.useTTSOrderChange },
            FragmentConfigSoundBinding::btnTtsContinuity to { store.ttsContinuity }, FragmentConfigSoundBinding::btnSoundFromMedia to { store.soundFromMedia },
        )
        rows.forEach { (row, stored) ->
            val before = stored()
            assertEquals(before, row(b).btnSwitch.isChecked)
            reach(activity, b.scrollView, row(b).btnSwitch)
            tap(row(b).btnSwitch) // a finger on the switch itself
            // Both stored value and switch are awaited, since the screen may redraw the switch
            // after storing.
            await("switch stored") { stored() == !before && row(b).btnSwitch.isChecked == !before }
        }
        // With soundFromMedia toggled, the description changes to the notification wording.
        assertEquals(activity.getString(R.string.config_sound_from_media_description_notification), description())
        reach(activity, b.scrollView, b.btnOrderAlertSound.root) // back up, to the sound list and back: each switch shows its own stored value
        tap(b.btnOrderAlertSound.root)
        tap(screen<FragmentConfigOrderSoundListBinding>(R.id.configOrderSoundListFragment).baseHeader.ivOrderDetailBack)
        b = screen(R.id.configSoundFragment)
        // Each switch on the new screen matches its own stored value, in row order.
        assertEquals(rows.map { it.second() }, rows.map { it.first(b).btnSwitch.isChecked })
    }

    @Test
    fun textSizeStaysWithin0to6AndPreviewFollows() {
        launch()
        menu().btnTextSize.root.performClick()
        val b = screen<FragmentConfigTextSizeBinding>(R.id.configTextSizeFragment)
        fun press(arrow: android.view.View, to: Int) {
            // One click at a time, waiting for the stored level to change before the next.
            while (store.orderListFontSizeLevel != to) store.orderListFontSizeLevel.let { before -> arrow.performClick(); await("level changed") { store.orderListFontSizeLevel != before } }
            arrow.performClick() // at the bound: no change
            // An extra click at the bound, then about 250 ms of idling so a late change would
            // show.
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            assertEquals(to, store.orderListFontSizeLevel)
        }
        press(b.arrowRight, 6)
        // Level 6 gives a 28 preview text size and level 0 gives 12, both read from textSize.
        await("largest preview") { b.exampleTextSize.textSize == 28f }
        press(b.arrowLeft, 0)
        await("smallest preview") { b.exampleTextSize.textSize == 12f }
        // A letter spacing of -0.02 at the smallest level.
        assertEquals(-0.02f, b.exampleTextSize.letterSpacing, 0f)
    }
}
