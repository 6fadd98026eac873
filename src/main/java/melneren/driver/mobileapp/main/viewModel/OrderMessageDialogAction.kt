/*
 * Sends the view model a dialog event carrying the stored TargetData. The order message dialog is
 * requested only when show is called.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.main.view.dialog.MainDialogFactory
import melneren.driver.mobileapp.setting.chat.model.TargetData

internal class OrderMessageDialogAction(
    private val viewModel: MainViewModel,
    private val targetData: TargetData
) {
    fun show() {
        viewModel.viewEvent(
            MainDialogFactory.OrderMessageDialogInfo(targetData)
        )
    }
}
