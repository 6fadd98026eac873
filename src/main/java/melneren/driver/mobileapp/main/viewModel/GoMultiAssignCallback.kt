/*
 * When invoked, this function object makes the view model call goMultiAssign.
 */
package melneren.driver.mobileapp.main.viewModel

internal class GoMultiAssignCallback(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.goMultiAssign()
    }
}
