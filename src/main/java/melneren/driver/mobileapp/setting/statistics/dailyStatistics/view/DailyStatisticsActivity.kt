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

/**
 * Screen showing completed-order totals and a per-day list for the date range held by the view
 * model.
 */
class DailyStatisticsActivity : BindingActivity<ActivityDailyStatisticsBinding>() {
    override val layoutResId: Int = R.layout.activity_daily_statistics
    override val viewModel: DailyStatisticsViewModel by lazy { getViewModel() }
    override val dialogFactory: DailyStatisticsDialogFactory by lazy { DailyStatisticsDialogFactory(this, viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.rvDailyStatisticsCompleteOrderStatistics.layoutManager = LinearLayoutManagerWrapper(this)

        // Each emission sets the empty-state label, copies every total from the view model and
        // builds a new adapter. The totals are read when the list arrives, so they must already
        // match the new range by then.
        viewModel.dailyStatisticsDataList.observe(this) { dataList ->
            binding.tvCheckEmptyData.visibility =
                if (dataList.isEmpty()) View.VISIBLE else View.GONE
            binding.tvDailyStatisticsDateRange.text = viewModel.dateRange
            binding.tvDailyStatisticsTotalCompleteOrderCountInRange.text =
                viewModel.formattedTotalCompleteOrderCountInRange
            binding.tvDailyStatisticsTotalIncomeInRange.text = viewModel.formattedTotalIncomeInRange
            binding.tvDailyStatisticsTotalOrderCostInRange.text =
                viewModel.formattedTotalOrderCostInRange
            binding.tvDailyStatisticsTotalOrderFeeInRange.text =
                viewModel.formattedTotalOrderFeeInRange
            binding.tvDailyStatisticsTotalEmploymentInsurancePremiumInRange.text =
                viewModel.formattedTotalEmploymentInsurancePremiumInRange
            binding.tvDailyStatisticsTotalAccidentInsurancePremiumInRange.text =
                viewModel.formattedTotalAccidentInsurancePremiumInRange
            binding.tvDailyStatisticsTotalWithholdingTaxInRange.text =
                viewModel.formattedTotalWithholdingTaxInRange
            // A fresh adapter per emission replaces the old rows rather than updating them.
            binding.rvDailyStatisticsCompleteOrderStatistics.adapter =
                DailyStatisticsAdapter(dataList)
        }

        // The header button opens the date range picker through the view model's event stream, not
        // directly.
        binding.baseHeader.layHeaderButton.setOnClickListener { viewModel.onBtnDateSettingClick() }
        viewModel.requestDailyStatisticsData()

        observeViewEvent(viewModel.viewEvent) {
            when (it) {
                // Any other event value is ignored here.
                0 -> finish()
                3 -> dialogFactory.datePickerDialog().show()
            }
        }
    }
}
