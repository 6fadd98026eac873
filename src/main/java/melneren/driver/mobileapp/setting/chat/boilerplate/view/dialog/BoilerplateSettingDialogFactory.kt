/*
 * Builds the dialog for registering a new boilerplate phrase and passes the result to the view
 * model. The layout is inflated through BindingDialog. The register button checks the text, maps
 * the checked radio button to a TargetType and calls registerBoilerplateText, then dismisses the
 * dialog. The close button only dismisses it.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.view.dialog

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogBoilerplateRegistrationBinding
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel
import melneren.driver.mobileapp.setting.chat.model.TargetType

class BoilerplateSettingDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: BoilerplateSettingViewModel
) : BaseDialogFactory(activity) {

    fun dialogBoilerplateRegistration(): BindingDialog<*> {
        return BindingDialog<DialogBoilerplateRegistrationBinding>(activity, R.layout.dialog_boilerplate_registration).apply {
            (binding as DialogBoilerplateRegistrationBinding).let { bind ->
                bind.btnRegister.setOnClickListener {
                    // A null Editable becomes "", so the single empty check below covers both
                    // cases.
                    val registrationText = bind.etDialogBoilerplateRegistrationText.text?.toString() ?: ""

                    // Only fully empty text is rejected with a toast, and the dialog stays open;
                    // whitespace-only text passes and is registered as typed.
                    if (registrationText.isEmpty()) {
                        activity.toast("상용구를 입력해주세요.")
                        return@setOnClickListener
                    }

                    // Any id not listed falls through to TYPE_COMMON, including -1 when no radio
                    // button is checked.
                    val receiverType = when (bind.rgBoilerplateReceiverType.checkedRadioButtonId) {
                        R.id.rb_boilerplate_receiver_type_company   -> TargetType.TYPE_COMPANY
                        R.id.rb_boilerplate_receiver_type_customer  -> TargetType.TYPE_CUSTOMER
                        R.id.rb_boilerplate_receiver_type_shop      -> TargetType.TYPE_SHOP
                        else                                        -> TargetType.TYPE_COMMON
                    }

                    viewModel.registerBoilerplateText(receiverType, registrationText)
                    // The dialog closes as soon as the insert is launched and does not wait for it
                    // to finish.
                    dismiss()
                }

                bind.btnClose.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
