/*
 * Swaps the home drawer menu icon between the highlight drawable when pressed and the normal
 * drawable otherwise, using the srcCompat helper from setting.config.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding
import melneren.driver.mobileapp.setting.config.srcCompat

internal class HomeDrawerIconListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(isPressed: Boolean) {
        mainScreenBinding.ivHomeDrawerMenu.srcCompat(if (isPressed) R.drawable.ic_tab_menu_highlight else R.drawable.ic_tab_menu_normal)
    }
}
