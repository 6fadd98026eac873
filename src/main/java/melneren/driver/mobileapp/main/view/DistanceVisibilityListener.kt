/*
 * Shows or hides the rbDistance sort option; hiding uses GONE, so it takes no space, and its
 * checked state is left unchanged either way.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class DistanceVisibilityListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(mainScreenBinding) {
            rbDistance.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
