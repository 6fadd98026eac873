/*
 * Builds the chat screen's boilerplate picker dialog: a list of the view model's boilerplate
 * entries plus send and close buttons, where sending hands the focused entry's message to the view
 * model.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.view.dialog

import androidx.appcompat.app.AlertDialog
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.DialogBoilerplateChoiseBinding
import melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter.BoilerplateChoiceAdapter
import melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel
import melneren.driver.mobileapp.utils.setOnClickEvent

class ChatScreenDialogFactory(
    private val activity: BindingActivity<*>,
    val viewModel: ChatScreenViewModel
) : BaseDialogFactory(activity) {

    fun boilerplateDialog(): AlertDialog {
        return BindingDialog<DialogBoilerplateChoiseBinding>(
            activity,
            R.layout.dialog_boilerplate_choise
        ).apply {
            // The adapter wraps viewModel.boilerplateList directly and tracks which entry last had
            // focus.
            val adapter = BoilerplateChoiceAdapter(viewModel.boilerplateList)

            binding.run {
                rvBoilerplate.layoutManager = LinearLayoutManagerWrapper(activity)
                rvBoilerplate.adapter = adapter


                btnSendBoilerplate.setOnClickEvent {
                    // If no entry ever gained focus, boilerplateMsg is null and nothing is sent,
                    // but the dialog still closes.
                    adapter.boilerplateMsg?.let { viewModel.sendMessage(it) }
                    dismiss()
                }

                // Closes without reading the adapter's selection or calling the view model.
                btnCloseBoilerplate.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
