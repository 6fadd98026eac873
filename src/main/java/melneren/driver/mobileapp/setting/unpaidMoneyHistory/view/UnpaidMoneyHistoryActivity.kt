/*
 * Shows the unpaid-money history screen. It binds the view model to the layout, then observes two
 * streams. Each list-and-total emission updates the total label, shows or hides the empty-data
 * text and installs a new adapter. A view event of 0 closes the screen.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.view

import android.os.Bundle

import androidx.core.view.isVisible

import org.koin.androidx.viewmodel.ext.android.getViewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityUnpaidMoneyHistoryBinding
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.view.adapter.UnpaidMoneyHistoryAdapter
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel
import melneren.driver.mobileapp.utils.FormatterUtil

class UnpaidMoneyHistoryActivity : BindingActivity<ActivityUnpaidMoneyHistoryBinding>() {
    override val layoutResId = R.layout.activity_unpaid_money_history

    override val viewModel: UnpaidMoneyHistoryViewModel by lazy { getViewModel<UnpaidMoneyHistoryViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The list needs a layout manager before any adapter set by the observer below can draw
        // rows.
        binding.rvUnpaidMoneyHistoryList.layoutManager =
            LinearLayoutManagerWrapper(this)

        // Here first is the row list and second is the total unpaid amount. Each emission builds a
        // fresh adapter instead of updating the existing one.
        viewModel.unpaidMoneyHistoryData.observe {
            val unpaidMoneyHistoryList = it.first
            val unpaidAmount = it.second
            // An empty list shows the empty-data text, and the total is still written, including a
            // zero total.
            binding.tvCheckEmptyData.isVisible = unpaidMoneyHistoryList.isEmpty()
            binding.tvUnpaidMoneyHistoryTotalUnpaidAmount.text =
                FormatterUtil.convertCommaNumberPlusWon(unpaidAmount)
            binding.rvUnpaidMoneyHistoryList.adapter =
                UnpaidMoneyHistoryAdapter(unpaidMoneyHistoryList)
        }

        // Only event 0 is handled here, and any other value is ignored.
        viewModel.viewEvent.observe { event ->
            if (event == 0) finish()
        }
    }
}
