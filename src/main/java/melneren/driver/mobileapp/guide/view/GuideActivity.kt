/*
 * Runs the four-page onboarding guide in a ViewPager2 filled by UsagePagerAdapter, and keeps an
 * indicator image and two button rows in step with the selected page. The view model drives the
 * screen in two ways. A page position it publishes scrolls the pager. A GUIDE_CLOSE event opens
 * UsageActivity with this activity's extras and then finishes the guide. All listeners are
 * registered once in onCreate, after the binding receives the view model.
 */
package melneren.driver.mobileapp.guide.view

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityGuideBinding
import melneren.driver.mobileapp.guide.GuideContract
import melneren.driver.mobileapp.guide.view.adapter.UsagePagerAdapter
import melneren.driver.mobileapp.guide.viewModel.GuideViewModel
import melneren.driver.mobileapp.usage.view.UsageActivity
import melneren.driver.mobileapp.utils.ViewUtil
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.visible

class GuideActivity : BindingActivity<ActivityGuideBinding>() {

    override val layoutResId: Int = R.layout.activity_guide

    /**
     * Koin resolves this on first access, which happens when onCreate assigns it to the binding.
     */
    override val viewModel: GuideViewModel by lazy {
        getViewModel<GuideViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@GuideActivity

        val adapter = UsagePagerAdapter(this@GuideActivity)
        binding.vpGuide.adapter = adapter

        binding.vpGuide.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Any position outside 0 to 3 falls back to the first indicator.
                    var resId = R.drawable.ic_guide01_indicator

                    // These are reset on every selection, so swiping back from the last page (for
                    // example from 3 to 2) shows the bypass button again and hides the last-page
                    // buttons.
                    binding.btnGuideByPass.visible()
                    binding.llGuideLastPageBtn.gone()

                    when (position) {
                        0 -> {
                            resId = R.drawable.ic_guide01_indicator
                        }

                        1 -> {
                            resId = R.drawable.ic_guide02_indicator
                        }

                        2 -> {
                            resId = R.drawable.ic_guide03_indicator
                        }

                        3 -> {
                            resId = R.drawable.ic_guide04_indicator
                            binding.btnGuideByPass.gone()
                            binding.llGuideLastPageBtn.visible()
                        }
                    }

                    ViewUtil.setImage(binding.ivGuideIndicator, resId)

                }

            })
        }

        viewModel.run {

            //페이지 이동
            guideChangePagePosition.observe(this@GuideActivity) {
                // The scroll is animated, and when the position changes onPageSelected updates the
                // indicator just as it does for a swipe.
                binding.vpGuide.setCurrentItem(it, true)
            }

            viewEvent.observe {
                when (it) {
                    GuideContract.GUIDE_CLOSE -> {
                        // Finishing right after the launch removes the guide from the back stack.
                        startActivity(UsageActivity::class.java, intent.extras)
                        finish()
                    }
                }
            }
        }
    }
}
