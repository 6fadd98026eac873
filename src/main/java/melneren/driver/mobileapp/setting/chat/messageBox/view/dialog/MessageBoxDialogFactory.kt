/*
 * Builds the dialog for choosing a message receiver. It inflates dialog_message_target_choice and
 * gives the dialog's target list a linear layout manager and a MessageTargetListAdapter. The
 * adapter shares this factory's view model, so rows show that view model's current chat user list.
 * The dialog is returned to the caller.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.view.dialog

import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.DialogMessageTargetChoiceBinding
import melneren.driver.mobileapp.setting.chat.messageBox.view.adapter.MessageTargetListAdapter
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel

class MessageBoxDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: MessageBoxViewModel,
) : BaseDialogFactory(activity) {

    // 메세지 전송 대상 dialog
    fun choiceReceiverDialog(): BindingDialog<*> {
        val dialog: BindingDialog<DialogMessageTargetChoiceBinding> = BindingDialog(
            activity,
            R.layout.dialog_message_target_choice,
        )

        // 메세지 전송 가능한 대상 지정.
        val rvTargetList: RecyclerView = dialog.binding.rvTargetList
        // The layout manager and adapter are set before the dialog is returned, so the list can
        // show rows as soon as the caller displays it.
        rvTargetList.run {
            layoutManager = LinearLayoutManagerWrapper(activity)
            // A new adapter is built on each call. It captures chatUserList as it stands then, so
            // the list must be loaded first.
            adapter = MessageTargetListAdapter(viewModel)
        }

        // This method never shows the dialog; the caller does.
        return dialog
    }
}
