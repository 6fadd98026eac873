/*
 * Backs a daily statistics screen: it keeps a date range, fetches per-day statistics for that
 * range, sums them into range totals and formats those totals as display strings. A request
 * cancels any earlier one, sends both dates to the API, resets and rebuilds every total from the
 * returned list, then publishes the list through LiveData. Observers of the list can read the
 * formatted getters at that point, because the totals are set first. Failures become a toast
 * event, and clicks on the header, arrow and date setting become integer view events.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsApi
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.orDefault

class DailyStatisticsViewModel(private val dailyStatisticsApi: DailyStatisticsApi) : BaseViewModel(), SettingContract,
    BaseHeaderInterface {
    private val timeManager by KoinJavaComponent.inject<TimeManager>(TimeManager::class.java)

    // Default range: the last seven days, ending today
    var endDate: LocalDate = timeManager.getCurrentDate()
    /**
     * The range is inclusive, so it covers seven days: an end date of the 10th gives a start date
     * of the 4th.
     */
    var startDate: LocalDate = endDate.plusDays(-6)

    private val _dailyStatisticsDataList = MutableLiveData<ArrayList<DailyStatisticsData>>()
    val dailyStatisticsDataList: LiveData<ArrayList<DailyStatisticsData>>
        get() = _dailyStatisticsDataList

    /**
     * These totals change only when a response arrives. After a failed request they keep the
     * values from the last successful one.
     */
    private var totalCompleteOrderCountInRange = 0
    private var totalOrderCostInRange = 0L
    private var totalEmploymentInsurancePremiumInRange = 0L
    private var totalAccidentInsurancePremiumInRange = 0L
    private var totalWithholdingTaxInRange = 0L
    private var totalOrderFeeInRange = 0L
    private var totalIncomeInRange = 0L

    private var dailyStatisticsRequestJob: Job? = null

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    fun requestDailyStatisticsData() {
        // Cancelling stops a slow response for an older range from overwriting the totals and list
        // of a newer one.
        dailyStatisticsRequestJob?.cancel()
        dailyStatisticsRequestJob = viewModelScope.launch(BaseCoroutine.ui) {
            request {
                dailyStatisticsApi.getDailyStatisticsDataList(
                    search_df = startDate.toString(),
                    search_dt = endDate.toString()
                )
            }.catch {
                // If the exception has no message, the toast shows the generic unknown-error
                // string.
                viewEvent(
                    Toast(
                        it.message.orDefault(context.getString(R.string.unknown_error_message))
                    )
                )
            }.collect {
                // Each response rebuilds the totals from zero. Without this reset, totals would
                // pile up across repeated requests. An empty list leaves every total at zero.
                totalCompleteOrderCountInRange = 0
                totalOrderCostInRange = 0
                totalEmploymentInsurancePremiumInRange = 0
                totalAccidentInsurancePremiumInRange = 0
                totalWithholdingTaxInRange = 0
                totalOrderFeeInRange = 0
                totalIncomeInRange = 0
                it.forEach { data ->
                    totalCompleteOrderCountInRange += data.totalCompleteOrderCount.orDefault(0)
                    totalOrderCostInRange += data.totalOrderCost.orDefault(0L)
                    totalEmploymentInsurancePremiumInRange += data.totalEmploymentInsurancePremium.orDefault(
                        0L
                    )
                    totalAccidentInsurancePremiumInRange += data.totalAccidentInsurancePremium.orDefault(
                        0L
                    )
                    totalWithholdingTaxInRange += data.totalWithholdingTax.orDefault(0L)
                    totalOrderFeeInRange += data.totalOrderFee.orDefault(0L)
                    // Income comes from each item's own getTotalIncome, not from the fields summed
                    // above.
                    totalIncomeInRange += data.getTotalIncome()
                }
                // This assignment comes after the summing loop, so list observers see totals that
                // already match the new list.
                _dailyStatisticsDataList.value = it
            }
        }
    }

    fun getDateRange(): String {
        val formattedStartDate = startDate.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE)
        // A one-day range shows a single date instead of "d ~ d".
        return if (startDate != endDate) {
            "$formattedStartDate ~ ${endDate.format(
                DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE
            )}"
        } else {
            formattedStartDate
        }
    }

    fun getFormattedTotalCompleteOrderCountInRange(): String {
        // The count gets a unit suffix and no thousands separators, unlike the amount getters
        // below.
        return "${totalCompleteOrderCountInRange}건"
    }

    fun getFormattedTotalOrderCostInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalOrderCostInRange)
    }

    fun getFormattedTotalEmploymentInsurancePremiumInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalEmploymentInsurancePremiumInRange)
    }

    fun getFormattedTotalAccidentInsurancePremiumInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalAccidentInsurancePremiumInRange)
    }

    fun getFormattedTotalWithholdingTaxInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalWithholdingTaxInRange)
    }

    fun getFormattedTotalOrderFeeInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalOrderFeeInRange)
    }

    fun getFormattedTotalIncomeInRange(): String {
        return FormatterUtil.convertCommaNumberPlusWon(totalIncomeInRange)
    }

    /**
     * This only stores the dates. It does not check that start is not after end and does not
     * fetch. The caller must call requestDailyStatisticsData, and getDateRange shows the new range
     * only after that.
     */
    fun setDateRange(startDate: LocalDate, endDate: LocalDate) {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun onBtnDateSettingClick() {
        viewEvent(3)
    }
}
