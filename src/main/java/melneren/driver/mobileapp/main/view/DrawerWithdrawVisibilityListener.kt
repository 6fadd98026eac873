/*
 * Toggles the drawer header's withdraw button: enabled shows it and makes a click open
 * WithdrawActivity, disabled hides it and removes the click handler.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import melneren.driver.mobileapp.setting.withdraw.request.view.WithdrawActivity
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.visible

internal class DrawerWithdrawVisibilityListener(
    private val drawerMenuHeaderBinding: DrawerMenuHeaderBinding,
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        with(drawerMenuHeaderBinding.btnWithdraw) {
            if (enable) {
                visible()
                // Each enabled call replaces the previous click listener, so repeated true values
                // still leave exactly one handler attached.
                setOnClickListener {
                    activity.startActivity(WithdrawActivity::class.java)
                }
            } else {
                gone()
                setOnClickListener(null)
            }
        }
    }

}
