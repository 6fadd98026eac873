/*
 * Writes the receipt-order count into the receipt button's label.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

class ReceiptCountObserver(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        mainScreenBinding.btnReceiptOrder.text = "접수 %d".format(value)
    }
}
