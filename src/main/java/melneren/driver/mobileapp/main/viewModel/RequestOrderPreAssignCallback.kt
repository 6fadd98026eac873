/*
 * A zero-argument function object whose call does nothing, usable as a pre-assign collector's
 * callback.
 */
package melneren.driver.mobileapp.main.viewModel

internal object RequestOrderPreAssignCallback : () -> Unit {
    override fun invoke() {
        // 아무것도 안함
    }
}
