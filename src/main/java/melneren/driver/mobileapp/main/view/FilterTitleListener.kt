/*
 * Copies the given string unchanged into the main screen's filter title text view.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class FilterTitleListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (String) -> Unit {
    override fun invoke(title: String) {
        mainScreenBinding.tvFilterTitle.text = title
    }
}
