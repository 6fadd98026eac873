/*
 * Clears the view model's module state and then closes the main activity.
 */
package melneren.driver.mobileapp.main.view

class ClearAndFinishAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearModule()
        activity.finish()
    }
}
