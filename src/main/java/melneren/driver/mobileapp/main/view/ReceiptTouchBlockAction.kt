/*
 * Starts an order-list block only while the first tab is selected, converting seconds to
 * milliseconds; 3 becomes 3000.
 */
package melneren.driver.mobileapp.main.view

class ReceiptTouchBlockAction(
    private val activity: MainActivity,
    private val blockTimeSecOnMultiClick: Int
) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.selectedTabPosition.value == 0) {
            activity.viewModel.saveOrderListBlockTimer(
                blockTimeSecOnMultiClick * 1000L
            )
        }
    }
}
