/*
 * Opens the empty-touch warning dialog with the protector view, the block seconds and the block
 * time it receives.
 */
package melneren.driver.mobileapp.main.view

import android.view.View

class EmptyTouchWarningAction(
    private val activity: MainActivity,
    private val protector: View,
    private val blockTimeSecOnMultiClick: Int
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        activity.dialogFactory.emptyTouchWarningDialog(
            protector,
            blockTimeSecOnMultiClick,
            value
        ).show()
    }
}
