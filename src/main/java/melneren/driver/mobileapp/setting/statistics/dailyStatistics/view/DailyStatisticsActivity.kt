/*
 * Shows daily statistics for a chosen date range. It binds the view model, asks it for data, and
 * fills the summary texts and a fresh list adapter from each list it receives. The header button
 * and the view model's view events open the date picker dialog, which sends its choice back to the
 * view model and triggers a reload.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.view

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityDailyStatisticsBinding
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.adapter.DailyStatisticsAdapter
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.dialog.DailyStatisticsDialogFactory
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel.DailyStatisticsViewModel

class DailyStatisticsActivity : BindingActivity<ActivityDailyStatisticsBinding>() {
    override val layoutResId: Int = R.layout.activity_daily_statistics
    /**
     * Both properties are lazy, so the dialog factory, which holds the view model, is only built
     * the first time a dialog is requested.
     */
    override val viewModel: DailyStatisticsViewModel by lazy { getViewModel() }
    override val dialogFactory: DailyStatisticsDialogFactory by lazy { DailyStatisticsDialogFactory(this, viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.rvDailyStatisticsCompleteOrderStatistics.layoutManager = LinearLayoutManagerWrapper(this)

        // Each emission replaces the whole adapter and rereads every total from the view model, so
        // the texts show the view model's state at the moment the list arrives. An empty list
        // shows the empty-data text.
        viewModel.dailyStatisticsDataList.observe(this) { dataList ->
            binding.tvCheckEmptyData.visibility =
                if (dataList.isEmpty()) View.VISIBLE else View.GONE
            binding.tvDailyStatisticsDateRange.text = viewModel.getDateRange()
            binding.tvDailyStatisticsTotalCompleteOrderCountInRange.text =
                viewModel.getFormattedTotalCompleteOrderCountInRange()
            binding.tvDailyStatisticsTotalIncomeInRange.text = viewModel.getFormattedTotalIncomeInRange()
            binding.tvDailyStatisticsTotalOrderCostInRange.text =
                viewModel.getFormattedTotalOrderCostInRange()
            binding.tvDailyStatisticsTotalOrderFeeInRange.text =
                viewModel.getFormattedTotalOrderFeeInRange()
            binding.tvDailyStatisticsTotalEmploymentInsurancePremiumInRange.text =
                viewModel.getFormattedTotalEmploymentInsurancePremiumInRange()
            binding.tvDailyStatisticsTotalAccidentInsurancePremiumInRange.text =
                viewModel.getFormattedTotalAccidentInsurancePremiumInRange()
            binding.tvDailyStatisticsTotalWithholdingTaxInRange.text =
                viewModel.getFormattedTotalWithholdingTaxInRange()
            binding.rvDailyStatisticsCompleteOrderStatistics.adapter =
                DailyStatisticsAdapter(dataList)
        }

        binding.baseHeader.layHeaderButton.setOnClickListener { viewModel.onBtnDateSettingClick() }
        // This first request runs only after the list observer is registered; the dialog's confirm
        // button calls it again for each new range.
        viewModel.requestDailyStatisticsData()

        viewModel.viewEvent.observe {
            when (it) {
                // Event 0 closes the screen and event 3 opens the date picker; any other value is
                // ignored here.
                0 -> finish()
                3 -> dialogFactory.datePickerDialog().show()
            }
        }
    }
}
