/*
 * Holds the chosen history date and turns each date into a loaded list plus a summary of its point
 * totals. The date starts at the TimeManager's current date and changes only through setDate. Each
 * new value passes through the repository request and then the summary mapping. Header button
 * clicks are forwarded as view events.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.viewModel

import java.time.LocalDate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistorySummeryData
import melneren.driver.mobileapp.setting.pointMovementHistory.repository.PointMovementHistoryRepository
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.orDefault

class PointMovementHistoryViewModel(
    private val repo: PointMovementHistoryRepository
) : BaseViewModel(), BaseHeaderInterface {

    /**
     * This is resolved lazily from Koin, but the _targetDate initializer below reads it during
     * construction, so TimeManager must be registered before this view model is created.
     */
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    private val _targetDate = MutableStateFlow(timeManager.getCurrentDate())
    val targetDate: StateFlow<LocalDate> = _targetDate


    /**
     * Every new target date triggers a repository request. The inner flows are concatenated, so
     * one date's request finishes before the next begins. A failure is caught per date, so the
     * next date still loads.
     */
    val pointMovementHistoryDataList = targetDate
        .flatMapConcat { date ->
            request { repo.getPointMovementHistoryList(date) }
                .catch { e ->
                    viewEvent(Toast(e.message.orDefault(context.getString(R.string.unknown_error_message))))
                }
        }
        .map {
                // Deposits of [500, -200, 300] give a total of 600, added points of 800 and
                // deducted points of 200. An empty list gives zero for all three.
                list ->
            val totalPoint = list.sumOf{ it.depositAmount }
            val addPoint = list.sumOf{amount ->
                if (amount.depositAmount >= 0L){
                    amount.depositAmount
                }else{
                    0L
                }
            }
            val minusPoint = list.sumOf{amount ->
                if (amount.depositAmount < 0L){
                    -amount.depositAmount
                }else{
                    0L
                }
            }
            val summery = PointMovementHistorySummeryData(totalPoint, addPoint, minusPoint)
            summery to list
        }

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    /**
     * StateFlow skips a value equal to its current one, so choosing the same date again does not
     * start another request.
     */
    fun setDate(date: LocalDate) {
        _targetDate.value = date
    }
}
