/*
 * Writes the running-order count into the running button's label.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

class RunningCountObserver(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        mainScreenBinding.btnRunningOrder.text = "진행 %d".format(value)
    }
}
