/*
 * Carries the income, deposit and withdrawal totals shown above the list.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.model

data class PointMovementHistorySummeryData(
        val totalIncome: Long,
        val totalDeposit: Long,
        val totalWithdraw: Long
)
