/*
 * Supplies ViewPager2 with four guide pages. Each page is built on demand by a factory keyed by
 * its position.
 */
package melneren.driver.mobileapp.guide.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import melneren.driver.mobileapp.guide.view.GuideFragment

class UsagePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        private const val GUIDE1 = 0
        private const val GUIDE2 = 1
        private const val GUIDE3 = 2
        private const val GUIDE4 = 3
    }

    /**
     * Each lambda returns a new GuideFragment, so the adapter holds no fragment instances itself.
     * The number of entries sets getItemCount.
     */
    private val fragmentsCreators: Map<Int, () -> Fragment> = linkedMapOf(
        GUIDE1 to { GuideFragment.newInstance(GUIDE1) },
        GUIDE2 to { GuideFragment.newInstance(GUIDE2) },
        GUIDE3 to { GuideFragment.newInstance(GUIDE3) },
        GUIDE4 to { GuideFragment.newInstance(GUIDE4) }
    )

    override fun getItemCount(): Int = fragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // Any position without a factory, such as 4, throws IndexOutOfBoundsException.
        return fragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
