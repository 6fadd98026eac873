/*
 * Shows the driver's profile, point balance, insurance status and two order statistics charts.
 * Everything is driven by flows from a view model shared with the host activity. onViewCreated
 * binds the view model to the layout and collects driverInfo and statisticsInfo, skipping nulls,
 * and each emission rewrites the affected views. A statistics emission restyles the two period
 * tabs by currentStatisticsType and rebuilds both charts from the same list. getChartData and
 * getChartCountData share their styling and differ only in the plotted field and the value
 * formatter.
 */
package melneren.driver.mobileapp.setting.driverInfo.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentDriverInfoBinding
import melneren.driver.mobileapp.member.contract.view.ContractActivity
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chart.model.ChartAxisFormatter
import melneren.driver.mobileapp.setting.chart.model.ChartCountFormatter
import melneren.driver.mobileapp.setting.chart.model.ChartLineDataSet
import melneren.driver.mobileapp.setting.chart.model.ChartValueFormatter
import melneren.driver.mobileapp.setting.chart.model.StatisticsInfo
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.visible

class DriverInfoFragment: BindingFragment<FragmentDriverInfoBinding>() {

    /**
     * sharedViewModel resolves the view model in the host activity's scope, so this fragment gets
     * the same instance as the activity.
     */
    private val viewModel by sharedViewModel<DriverInfoViewModel>()
    override val layoutResId: Int = R.layout.fragment_driver_info


    /**
     * Maps each entry to a point at x = index and y = totalOrderCost. For example, costs 10000, 0
     * and 5000 become (0,10000), (1,0) and (2,5000). An empty list gives a data set with no
     * points.
     */
    private fun getChartData(list: List<StatisticsInfo>): LineData {

        val values = ArrayList<Entry>(list.size)

        list.forEachIndexed { index, dailyOrderAmount ->
            values.add(Entry(index.toFloat(), dailyOrderAmount.totalOrderCost.toFloat()))
        }

        // Plain points draw their values in transparent, so only the highlighted point's value is
        // visible, in brand000.
        val dataSet = ChartLineDataSet.Builder(values)
            .defaultPointDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chart_unselected))
            .defaultValueColor(Color.TRANSPARENT)
            .highlightedPointDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chart_selected))
            .highlightedValueColor(ContextCompat.getColor(requireContext(), R.color.brand000))
            .lineColor(ContextCompat.getColor(requireContext(), R.color.tag_time_normal))
            .valueTextSize(12)
            .valueTextFormatter(ChartValueFormatter())
            .valueTypeFace(Typeface.DEFAULT_BOLD)
            .build()

        return LineData(dataSet)
    }

    /**
     * Same as getChartData but plots count, formatted by ChartCountFormatter. Both charts use the
     * same list index as x, so their points line up under identical axis labels.
     */
    private fun getChartCountData(list: List<StatisticsInfo>): LineData {

        val values = ArrayList<Entry>(list.size)

        list.forEachIndexed { index, dailyOrderAmount ->
            values.add(Entry(index.toFloat(), dailyOrderAmount.count.toFloat()))
        }

        val dataSet = ChartLineDataSet.Builder(values)
            .defaultPointDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chart_unselected))
            .defaultValueColor(Color.TRANSPARENT)
            .highlightedPointDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chart_selected))
            .highlightedValueColor(ContextCompat.getColor(requireContext(), R.color.brand000))
            .lineColor(ContextCompat.getColor(requireContext(), R.color.tag_time_normal))
            .valueTextSize(12)
            .valueTextFormatter(ChartCountFormatter())
            .valueTypeFace(Typeface.DEFAULT_BOLD)
            .build()

        return LineData(dataSet)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data binding before any flow is collected.
        binding.setViewModel(viewModel)
        // filterNotNull skips the empty state, so this block runs only once driver data exists.
        // Each later emission rewrites every field below.
        viewModel.driverInfo.filterNotNull().observe {
            binding.tvDriverInfoDriverName.setText(it.driverName)
            binding.tvDriverInfoCompanyName.setText(it.companyName)
            binding.tvDriverInfoBankAccountBankName.setText(it.accountBankName)
            binding.tvDriverInfoBankAccountNumber.setText(it.accountNumber)
            // The point balance is shown through FormatterUtil.convertCommaNumberPlusWon instead
            // of the raw number.
            binding.tvDriverInfoPointAmount.setText(
                FormatterUtil.convertCommaNumberPlusWon(
                    it.remainPointAmount
                )
            )
            // The insurance group is made visible only for a positive insuranceTypeCode. With 0 or
            // less, this block leaves the insurance views untouched.
            if (it.insuranceTypeCode > 0) {
                binding.gpInsurance.visible()
                // An insuranceStateCode of 0 is treated as not registered and offers joining. Any
                // other code is treated as registered and offers the insurance page.
                if (it.insuranceStateCode == 0) {
                    binding.tvInsuranceState.setText(getString(R.string.insurance_not_registered))
                    binding.btnInsurance.setText(getString(R.string.driver_info_btn_join_insurance))
                    // Inside this listener, it is still the driver info and the clicked view is
                    // named info. A non-empty insuranceTermUrl routes to the terms screen through
                    // navigation; otherwise the web view opens directly with the driver info.
                    binding.btnInsurance.setOnClickListener {info ->
                        if (it.insuranceTermUrl.isNotEmpty()) {
                            findNavController()
                                .navigate(R.id.actionInfoToTerm, null)
                        } else {
                            (requireActivity() as DriverInfoActivity).startWebViewActivity(it)
                        }
                    }
                } else {
                    binding.tvInsuranceState.setText(getString(R.string.insurance_registered))
                    binding.btnInsurance.setText(getString(R.string.driver_info_btn_go_insurance_page))
                    // Registered drivers skip the terms step and go straight to the web view with
                    // the same driver info.
                    binding.btnInsurance.setOnClickListener { _ ->
                        (requireActivity() as DriverInfoActivity).startWebViewActivity(it)
                    }
                }
            }

            // The contract button is shown only when companyType is 2 and dmAgreed is 1; otherwise
            // it keeps its layout state.
            if(it.companyType == 2 && it.dmAgreed == 1){
                binding.btnShowContract.visible()
                binding.btnShowContract.setOnClickListener {
                    startActivity(ContractActivity::class.java)
                }
            }
        }

        // The tabs are restyled before the charts so the highlighted period matches the
        // currentStatisticsType the charts are labelled with.
        viewModel.statisticsInfo.filterNotNull().observe { list ->
            binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.let { btnStatisticsTrendByDay ->
                binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.let { btn3MonthsStatistics ->
                    when (viewModel.currentStatisticsType) {
                        (SettingContract.StatisticsType.RECENT_7DAYS) -> {
                            // RECENT_7DAYS marks the day-trend tab active with bold text,
                            // positive_button_text and the brand top-left tab background. The
                            // 3-month tab is reset to its plain style.
                            btnStatisticsTrendByDay.setTypeface(Typeface.DEFAULT_BOLD)
                            btnStatisticsTrendByDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.positive_button_text))
                            btnStatisticsTrendByDay.setBackgroundResource(R.drawable.tab_brand000_top_left_radius5)

                            btn3MonthsStatistics.setTypeface(Typeface.DEFAULT)
                            btn3MonthsStatistics.setTextColor(ContextCompat.getColor(requireContext(), R.color.text000))
                            btn3MonthsStatistics.setBackgroundResource(R.drawable.btn_rounded_top_right_color_1d242c)
                        }
                        (SettingContract.StatisticsType.RECENT_3MONTHS) -> {
                            // RECENT_3MONTHS mirrors the other branch. Any other type falls to the
                            // empty else branch and leaves both tabs as they were.
                            btn3MonthsStatistics.setTypeface(Typeface.DEFAULT_BOLD)
                            btn3MonthsStatistics.setTextColor(ContextCompat.getColor(requireContext(), R.color.positive_button_text))
                            btn3MonthsStatistics.setBackgroundResource(R.drawable.tab_brand000_top_right_radius5)

                            btnStatisticsTrendByDay.setTypeface(Typeface.DEFAULT)
                            btnStatisticsTrendByDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.text000))
                            btnStatisticsTrendByDay.setBackgroundResource(R.drawable.btn_rounded_top_left_color_1d242c)
                        }
                        else -> {}
                    }
                }
            }

            binding.ctDriverInfoCompleteOrderStatistics.let { chart ->
                chart.data = getChartData(list = list)
                // The axis formatter receives the same list and period as the data, so x index i
                // is labelled from list[i]. Building the data and the formatter from different
                // lists would misalign the labels.
                chart.xAxis.valueFormatter = ChartAxisFormatter(
                    data = list,
                    statisticsType = viewModel.currentStatisticsType
                )
                // invalidate redraws the chart now that both the data and the formatter have been
                // replaced.
                chart.invalidate()
            }
            // The second chart repeats the steps for counts over the same list and period, so its
            // axis labels match the first chart's.
            binding.ctDrivingStatisticsRecent7DaysIncomeStatistics.let { chart ->
                chart.data = getChartCountData(list = list)
                chart.xAxis.valueFormatter = ChartAxisFormatter(
                    data = list,
                    statisticsType = viewModel.currentStatisticsType
                )
                chart.invalidate()
            }
        }
    }
}
