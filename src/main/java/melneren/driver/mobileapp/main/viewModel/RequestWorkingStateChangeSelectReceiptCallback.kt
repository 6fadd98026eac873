/*
 * Sends view event 1031, then asks the view model to select the receipt tab.
 */
package melneren.driver.mobileapp.main.viewModel

internal class RequestWorkingStateChangeSelectReceiptCallback(
    private val model: MainViewModel
) : () -> Unit {
    override fun invoke() {
        model.viewEvent(1031)

        model.selectReceiptTab()
    }
}
