/*
 * Opens the filter panel for a single FilterType. settingFilterLayer is visible for any type
 * except NONE, and inside it only the matching distance, sort or company control is visible. NONE
 * hides the layer and all three controls.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.base.type.FilterType
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class FilterTypeListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (FilterType) -> Unit {
    override fun invoke(type: FilterType) {
        with(mainScreenBinding) {
            // A type other than NONE, DISTANCE, SORT or COMPANY would show the layer with every
            // inner control hidden.
            settingFilterLayer.visibility = if (type != FilterType.NONE) View.VISIBLE else View.GONE
            distanceFilter.visibility = if (type == FilterType.DISTANCE) View.VISIBLE else View.GONE
            rgSortFilter.visibility = if (type == FilterType.SORT) View.VISIBLE else View.GONE
            rgCompanyFilter.visibility = if (type == FilterType.COMPANY) View.VISIBLE else View.GONE
        }
    }
}
