/*
 * Turns a lock flag into the visibility of the home list lock icon. True hides the icon and false
 * shows it.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

class HomeListLockObserver(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) mainScreenBinding.ivHomeListLock.visibility = View.GONE
        else mainScreenBinding.ivHomeListLock.visibility = View.VISIBLE
    }
}
