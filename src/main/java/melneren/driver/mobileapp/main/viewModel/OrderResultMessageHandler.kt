/*
 * On success, clears the view model's order result message to empty. On failure, sets it only if
 * the message is non-blank; otherwise the previous value stays.
 */
package melneren.driver.mobileapp.main.viewModel

internal class OrderResultMessageHandler(
    private val viewModel: MainViewModel
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (success) {
            viewModel._orderResultMessage.value = ""
        } else {
            if (message.isNotBlank()) {
                viewModel._orderResultMessage.value = message
            }
        }
    }
}
