/*
 * Locks or unlocks the main screen's order list. Locking shows vClickPreventer, makes the drawer
 * icon and the distance, company and sort filter value views non-clickable, and shows the pressed
 * lock icon and a success toast. Unlocking undoes each of these steps and shows no toast. No
 * previous state is stored, so each call simply applies the requested mode.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import androidx.core.content.ContextCompat
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class ListLockListener(
    private val mainScreenBinding: LayoutMainScreenBinding,
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(isLock: Boolean) {
        if (isLock) {
            with(mainScreenBinding) {
                vClickPreventer.visibility = View.VISIBLE
                ivHomeDrawerMenu.isClickable = false
                tvDistanceFilterValue.isClickable = false
                tvCompanyFilterValue.isClickable = false
                tvAlignFilterValue.isClickable = false
                ivHomeListLock.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity, R.drawable.ic_tab_list_lock_press
                    )
                )
            }
            // The toast appears on every true call, even if the list was already locked.
            activity.toast(
                activity.getString(R.string.tv_lock_screen),
                type = CustomToast.ToastType.TYPE_SUCCESS
            )
        } else {
            with(mainScreenBinding) {
                vClickPreventer.visibility = View.GONE
                // Clickability is set to true unconditionally, so any of these views that was
                // non-clickable before locking becomes clickable after unlocking.
                ivHomeDrawerMenu.isClickable = true
                tvDistanceFilterValue.isClickable = true
                tvCompanyFilterValue.isClickable = true
                tvAlignFilterValue.isClickable = true
                ivHomeListLock.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity, R.drawable.btn_selector_list_lock
                    )
                )
            }
        }
    }
}
