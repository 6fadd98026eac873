/*
 * Moves the distance filter control to a distance in metres and writes a matching label with a
 * unit.
 */
package melneren.driver.mobileapp.main.view

import kotlin.math.round
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

class DistanceFilterTextObserver(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        mainScreenBinding.distanceFilter.setCurrentDistance(value)
        mainScreenBinding.tvDistanceFilterValue.text = buildString {
            append("거리 : ")
            // For example, 500 gives "500 m", 2000 gives "2 km" and 1530 gives "1.5 km", because
            // 15.3 rounds to 15 and is then divided by 10. A value of -1 gets its own label
            // instead of a distance.
            when {
                value == -1 -> append("전 체")
                value < 1000 -> append(value).append(" ").append("m")
                value % 1000 == 0 -> append(value / 1000).append(" ").append("km")
                else -> append((round(value / 100.0) / 10))
                    .append(" ").append("km")
            }
        }
    }
}
