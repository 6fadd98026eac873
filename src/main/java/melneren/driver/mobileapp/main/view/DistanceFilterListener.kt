/*
 * Reflects DistanceFilterInfo on the main screen: the distance filter value text is shown only
 * while the driver distance filter is enabled.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.base.type.DistanceFilterInfo
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class DistanceFilterListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (DistanceFilterInfo) -> Unit {
    override fun invoke(distanceFilterInfo: DistanceFilterInfo) {
        with(mainScreenBinding) {
            tvDistanceFilterValue.visibility =
                if (distanceFilterInfo.isDriverDistanceFilterEnable) View.VISIBLE else View.GONE
            // The distance filter widget is updated only while the filter is enabled; when
            // disabled it keeps whatever info it last received.
            if (distanceFilterInfo.isDriverDistanceFilterEnable) {
                distanceFilter.setDistanceFilterInfo(distanceFilterInfo)
            }
        }
    }
}
