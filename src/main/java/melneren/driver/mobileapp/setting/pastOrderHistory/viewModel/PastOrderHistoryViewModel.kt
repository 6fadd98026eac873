/*
 * Holds past-order history for a chosen date range and exposes it filtered by payment method. The
 * range is set through setDateRange, which publishes a display string and starts a repository
 * load. Loaded lists land in a replaying shared flow, which is combined with three filter toggles
 * into filteredPastOrderHistory. Header buttons forward numeric view events.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.viewModel

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.pastOrderHistory.model.PastOrderHistoryItem
import melneren.driver.mobileapp.setting.pastOrderHistory.repository.PastOrderHistoryRepository
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format

class PastOrderHistoryViewModel(
    private val repo: PastOrderHistoryRepository
): BaseViewModel(), BaseHeaderInterface {

    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    lateinit var startDate: LocalDate
    lateinit var endDate: LocalDate

    /**
     * A replay of 1 lets collectors that subscribe late still receive the latest range text or
     * loaded list.
     */
    private val _dateRange = MutableSharedFlow<String>(1)
    private val pastOrderHistory = MutableSharedFlow<List<PastOrderHistoryItem>>(1)

    /**
     * Keeps only the newest load, so responses for an older range cannot overwrite a newer one.
     */
    private var pastOrderHistoryJob: Job? = null

    //필터 내부 변수 컬렉션 상태들
    private val cardOrderFilterState = MutableStateFlow(true)

    private val cashOrderFilterState = MutableStateFlow(true)

    private val prepayOrderFilterState = MutableStateFlow(true)

    /**
     * Recomputes whenever the list or any toggle changes, but emits nothing until a first list has
     * arrived.
     */
    val filteredPastOrderHistory: Flow<List<PastOrderHistoryItem>> = combine(
        pastOrderHistory,
        cardOrderFilterState,
        cashOrderFilterState,
        prepayOrderFilterState
    ) { pastOrderHistory, isCardFilter, isCashFilter, isPrepayFilter ->
        pastOrderHistory.filter { order ->
            when(Payment.PayMethodType.typeCodeOf(order.customerPayType)){
                // Orders whose pay type maps to none of these three methods are always hidden.
                Payment.PayMethodType.METHOD_TYPE_CARD -> isCardFilter
                Payment.PayMethodType.METHOD_TYPE_CASH -> isCashFilter
                Payment.PayMethodType.METHOD_TYPE_PREPAY -> isPrepayFilter
                else -> false
            }
        }
    }

    /**
     * This block runs after the properties above it are initialized, so it must stay below them.
     * It starts with an inclusive seven-day window, today minus 6 through today.
     */
    init {
        timeManager.run {
            getCurrentDate().run {
                val startDate = plusDays(-6)
                setDateRange(startDate, this)
            }
        }
    }

    val addressType: SettingContract.AddressType
        get() = repo.getAddressType()
    val dateRange: SharedFlow<String>
        get() = _dateRange

    private fun requestPastOrderHistoryData(startDate: LocalDate, endDate: LocalDate){
        // Cancelling first stops an earlier collection from emitting stale results into
        // pastOrderHistory.
        pastOrderHistoryJob?.cancel()
        pastOrderHistoryJob = viewModelScope.launch(BaseCoroutine.io) {
            repo.requestPastOrderHistoryData(startDate.toString(), endDate.toString())
                .catch {
                    // A failed load shows a toast instead of emitting, so the previous list stays
                    // in place.
                    viewEvent(Toast(it.message ?: context.getString(R.string.unknown_error_message)))
                }
                .collect{
                    pastOrderHistory.emit(it)
                }
        }
    }

    fun setCardFilter(isSelected: Boolean){
        cardOrderFilterState.value = isSelected
    }

    fun setCashFilter(isSelected: Boolean){
        cashOrderFilterState.value = isSelected
    }

    fun setPrepayFilter(isSelected: Boolean){
        prepayOrderFilterState.value = isSelected
    }

    /**
     * 0 and 1 tell the two header buttons apart for whoever handles view events.
     */
    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    /**
     * Assigns the lateinit dates before anything reads them, then publishes the label and reloads.
     */
    fun setDateRange(startDate: LocalDate, endDate: LocalDate){
        this.startDate = startDate
        this.endDate = endDate
        viewModelScope.launch(BaseCoroutine.default) {
            _dateRange.emit(
                startDate.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE).run {
                    // If both dates are the same day, the label is that single formatted date;
                    // otherwise it is "start ~ end".
                    if(startDate != endDate) {
                        "${this} ~ ${endDate.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE)}"
                    } else {
                        this
                    }
                }
            )
        }
        // Dates are passed as LocalDate.toString output, i.e. ISO yyyy-MM-dd.
        requestPastOrderHistoryData(startDate, endDate)
    }
}
