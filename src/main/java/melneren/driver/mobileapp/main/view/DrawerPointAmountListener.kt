/*
 * Shows the driver's point amount in the drawer header; the displayed text comes entirely from
 * FormatterUtil.convertCommaNumberPlusWon applied to the raw Long.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import melneren.driver.mobileapp.utils.FormatterUtil

internal class DrawerPointAmountListener(
    private val drawerMenuHeaderBinding: DrawerMenuHeaderBinding
) : (Long) -> Unit {
    override fun invoke(amount: Long) {
        drawerMenuHeaderBinding.tvDrawerMenuPointAmount.text = FormatterUtil.convertCommaNumberPlusWon(amount)
    }
}
