/*
 * Applies a chosen SortType to the main screen. The align filter value shows the type's label
 * resource, and rbDistance, rbEmergency and rbRegister are each checked only when the type is
 * DISTANCE, EMERGENCY or RECEIPT respectively.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.base.type.SortType
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class SortFilterListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        with(mainScreenBinding) {
            tvAlignFilterValue.setText(sortType.label)
            rbDistance.isChecked = sortType == SortType.DISTANCE
            rbEmergency.isChecked = sortType == SortType.EMERGENCY
            rbRegister.isChecked = sortType == SortType.RECEIPT
        }
    }
}
