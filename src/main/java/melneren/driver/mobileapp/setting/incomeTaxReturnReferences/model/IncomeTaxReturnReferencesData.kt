/*
 * Holds order totals and derives the withholding tax from income.
 */
package melneren.driver.mobileapp.setting.incomeTaxReturnReferences.model

import kotlin.math.floor

data class IncomeTaxReturnReferencesData(
    val totalOrderCost: Long,
    val totalOrderFee: Long,
    val totalIncome: Long
) {

    /**
     * Rounds down: income 100 gives 3.3, stored as 3.
     */
    val withholdingTax: Long get() =
        floor(totalIncome * 0.033).toLong()

}
