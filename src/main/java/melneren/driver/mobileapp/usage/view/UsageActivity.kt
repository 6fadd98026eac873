/*
 * Shows usage-guide images one page at a time, with previous and next buttons that ask
 * UsageViewModel to move its page position. On every pagerPosition change the activity swaps the
 * image and toggles button visibility near the first and last pages. Closing always leads back to
 * MainActivity through finish.
 */
package melneren.driver.mobileapp.usage.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityUsageBinding
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.usage.viewModel.UsageViewModel

class UsageActivity :

    BindingActivity<ActivityUsageBinding>() {

    override val layoutResId =

        R.layout.activity_usage

    /**
     * Lazy, so Koin resolves the view model on first use in onCreate.
     */
    override val viewModel by lazy {

        getViewModel<UsageViewModel>()
    }

    /**
     * Every close, including the close button, also opens MainActivity with this screen's extras.
     * A MainActivity already in the task (usage opened from the drawer) is brought back instead of
     * a second one being started.
     */
    override fun finish() {

        super.finish()

        startActivity(
                MainActivity::class.java,
                intent.extras,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)

        binding.btnCloseGuide.setOnClickListener {

            finish()
        }

        binding.btnBeforeGuide.setOnClickListener {

            viewModel.decreaseLayoutPosition()
        }

        binding.btnNextGuide.setOnClickListener {

            viewModel.increaseLayoutPosition()
        }

        viewModel.pagerPosition.observe(this) {

            // PagerPosition Size 경계를 넘는 경우에 IndexOutOfBoundsException 우회
            if (it !in viewModel.usagePageIds.indices) {

                return@observe
            }

            binding.ivMainGuide.setImageDrawable(

                ContextCompat.getDrawable(

                    this,

                    viewModel.let { viewModel ->

                        viewModel.usagePageIds[it]
                    }
                )
            )

            // Only the first matching branch runs, and middle positions leave visibility as it
            // was. With five pages: 0 hides previous, 1 shows it, 3 shows next, 4 hides next, and
            // 2 changes nothing. Stepping one page at a time always passes through these edge
            // positions. With two pages, position 0 matches branch 0 before size - 2, so the next
            // button keeps its previous state.
            when (it) {

                0 -> {

                    binding.btnBeforeGuide.visibility = View.GONE
                }

                1 -> {

                    binding.btnBeforeGuide.visibility = View.VISIBLE
                }

                viewModel.usagePageIds.size - 2 -> {

                    binding.btnNextGuide.visibility = View.VISIBLE
                }

                viewModel.usagePageIds.size - 1 -> {

                    binding.btnNextGuide.visibility = View.GONE
                }
            }
        }
    }
}
