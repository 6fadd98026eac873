/*
 * Supplies a ViewPager2 with three HomeOrderListFragment pages, built by position with arguments
 * 0, 1 and 2. Each fragment is created lazily through its lambda, and the page count follows the
 * list size.
 */
package melneren.driver.mobileapp.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import melneren.driver.mobileapp.home.view.HomeOrderListFragment

/**
 * 홈화면의 주문이력을 표시할 페이지 어댑터
 */
class HomeOrderPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private val fragmentsCreator: List<() -> Fragment> = listOf(
        { HomeOrderListFragment.newInstance(0) },
        { HomeOrderListFragment.newInstance(1) },
        { HomeOrderListFragment.newInstance(2) }
    )

    override fun createFragment(position: Int): Fragment = fragmentsCreator[position]()

    override fun getItemCount(): Int = fragmentsCreator.size
}
