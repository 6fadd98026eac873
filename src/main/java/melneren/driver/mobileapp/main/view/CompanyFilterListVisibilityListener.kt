/*
 * Shows or hides the company filter list on the main screen. True makes it VISIBLE, and false
 * makes it GONE, so the hidden list takes no layout space.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class CompanyFilterListVisibilityListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        mainScreenBinding.companyFilterList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
