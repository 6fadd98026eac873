/*
 * Turns a chosen date into the API's search string and returns the parsed result.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.repository

import java.time.LocalDate

import melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryApi

//MVVM 패턴에서 Model을 담당
class PointMovementHistoryRepository(private val api: PointMovementHistoryApi) {
    /**
     * The string template uses LocalDate.toString, which gives the ISO year-month-day form with
     * hyphens.
     */
    suspend fun getPointMovementHistoryList(date: LocalDate) = api.getPointMovementHistoryList(searchDate = "$date")
}
