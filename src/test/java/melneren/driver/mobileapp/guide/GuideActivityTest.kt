/*
 * Two screen tests that build the guide activities directly. They check only visibility, pager
 * position, the shown image and the next started intent, and each stops Koin afterwards. The
 * first-run guide is driven through its skip, restart and start buttons. The usage guide is driven
 * with next and previous until each runs out.
 */
package melneren.driver.mobileapp.guide

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.textView
import melneren.driver.mobileapp.guide.view.GuideActivity
import melneren.driver.mobileapp.usage.view.UsageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-run guide: skip goes to the last page, whose buttons restart it or close it into the usage guide. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the main looper five times with 20 ms pauses, so work posted during an earlier pass (a
     * page change, a visibility update) also runs before the asserts.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun skipShowsLastPageWhoseButtonsRestartOrClose() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.vp_guide)!!
        val lastButtons = guide.findViewById<View>(R.id.ll_guide_last_page_btn)!!
        val root = guide.findViewById<View>(android.R.id.content)!!
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(View.GONE, lastButtons.visibility)

        textView(root, "건너뛰기")!!.performClick()
        idle()
        // Skip lands on index 3, the last page, where the last-page buttons show.
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, lastButtons.visibility)

        textView(root, "처음부터 보기")!!.performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(View.GONE, lastButtons.visibility)

        // Jumps straight to the last page without a smooth scroll, so the start button shows
        // without waiting for an animation.
        pager.setCurrentItem(3, false)
        idle()
        textView(root, "시작하기")!!.performClick()
        idle()
        assertEquals(UsageActivity::class.java.name, shadowOf(guide).nextStartedActivity?.component?.className)
        // Starting the usage guide also finishes this screen.
        assertTrue(guide.isFinishing)
    }
}

/** The usage guide: eighteen pages within bounds, previous hidden on the first and next on the last; close opens Main. */
@RunWith(RobolectricTestRunner::class)
class UsageActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pagesStayWithinBoundsAndCloseOpensMain() {
        val usage = Robolectric.buildActivity(UsageActivity::class.java).setup().get()
        val before = usage.findViewById<View>(R.id.btn_before_guide)!!
        val next = usage.findViewById<View>(R.id.btn_next_guide)!!
        val image = usage.findViewById<android.widget.ImageView>(R.id.ivMainGuide)!!
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertEquals(View.GONE, before.visibility)
        val first = image.drawable

        // Twenty rounds are more than there are pages, and next is tapped only while shown, so the
        // loop ends on the last page with next hidden.
        repeat(20) { if (next.isShown) tap(next); idle() }
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.VISIBLE, before.visibility)
        // The image is compared by identity with the first page's drawable.
        assertTrue(image.drawable !== first)

        // Same walk backwards: previous ends hidden on the first page, and next shows again.
        repeat(20) { if (before.isShown) tap(before); idle() }
        assertEquals(View.GONE, before.visibility)
        assertEquals(View.VISIBLE, next.visibility)

        tap(usage.findViewById(R.id.btn_close_guide)!!)
        idle()
        assertEquals(melneren.driver.mobileapp.main.view.MainActivity::class.java.name, shadowOf(usage).nextStartedActivity?.component?.className)
        assertTrue(usage.isFinishing)
    }
}
