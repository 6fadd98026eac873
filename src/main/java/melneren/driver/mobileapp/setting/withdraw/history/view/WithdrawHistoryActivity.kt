/*
 * Shows the withdraw history list. onCreate binds the view model into the layout and gives the
 * list a linear layout manager. It then observes the view model's list data and its events. The
 * view model supplies all data, and the activity only reacts to what it emits.
 */
package melneren.driver.mobileapp.setting.withdraw.history.view

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.getViewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityWithdrawHistoryBinding
import melneren.driver.mobileapp.setting.withdraw.history.view.adapter.WithdrawHistoryAdapter
import melneren.driver.mobileapp.setting.withdraw.history.viewModel.WithdrawHistoryViewModel

class WithdrawHistoryActivity : BindingActivity<ActivityWithdrawHistoryBinding>() {

    /**
     * Lazy, so the Koin lookup runs on first access inside onCreate.
     */
    override val viewModel: WithdrawHistoryViewModel by lazy { getViewModel<WithdrawHistoryViewModel>() }
    override val layoutResId: Int
        get() = R.layout.activity_withdraw_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // Lets the layout's bindings follow the view model's data within this screen's
            // lifecycle.
            lifecycleOwner = this@WithdrawHistoryActivity
            viewModel = this@WithdrawHistoryActivity.viewModel
            rvWithdrawHistoryList.layoutManager = LinearLayoutManagerWrapper(this@WithdrawHistoryActivity)
        }
        // Each emitted list shows or hides the empty-data text and installs a new adapter that
        // holds that list.
        observe(viewModel.withdrawHistoryDataList) {
            binding.tvCheckEmptyData.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            binding.rvWithdrawHistoryList.adapter = WithdrawHistoryAdapter(it)
        }
        viewModel.viewEvent.observe { event ->
            // event 0 closes the screen
            if (event == 0) finish()
        }
    }
}
