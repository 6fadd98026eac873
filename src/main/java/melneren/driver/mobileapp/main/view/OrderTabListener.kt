/*
 * Switches the main screen's order tab. It marks btnReceiptOrder, btnRunningOrder or btnDoneOrder
 * as selected for pos 0, 1 or 2, shows the filter container only on tab 0, and animates the pager
 * to pos.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding
import melneren.driver.mobileapp.utils.visibleIf

internal class OrderTabListener(
    private val mainScreenBinding: LayoutMainScreenBinding,
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        with(mainScreenBinding) {
            // A pos outside 0..2 selects no button and hides the filter container, but it is still
            // passed to setCurrentItem.
            btnReceiptOrder.isSelected = (pos == 0)
            btnRunningOrder.isSelected = (pos == 1)
            btnDoneOrder.isSelected = (pos == 2)
            containerFilter.visibleIf(pos == 0)
            vpHomeOrderList.setCurrentItem(pos, true)
            //콜대기 화면으로 넘어가면 강제적으로 orderListBlockTimer를 0으로 바꾼다
            if (pos == 0) activity.viewModel.saveOrderListBlockTimer(0L)
        }
    }
}
