/*
 * Builds the admin contact dialog for the driver info screen. A dialog inflated from
 * dialog_admin_contact_list shows the view model's adminContractList. Tapping an entry asks the
 * view model to call that admin, then closes the dialog.
 */
package melneren.driver.mobileapp.setting.driverInfo.view.dialog

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.DialogAdminContactListBinding
import melneren.driver.mobileapp.main.view.adapter.DialogAdminContactListAdapter
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel

/**
 * The view model is passed in rather than looked up, so the dialog reads and calls the same
 * instance as its caller.
 */
class DriverInfoDialogFactory(private val activity: BindingActivity<*>, private val viewModel: DriverInfoViewModel): BaseDialogFactory(activity) {

    fun dialogAdminContactList(): BindingDialog<DialogAdminContactListBinding> =
        BindingDialog<DialogAdminContactListBinding>(activity, R.layout.dialog_admin_contact_list).apply {

            binding.rvAdminContactList.apply {
                layoutManager = LinearLayoutManagerWrapper(context)
                // callToAdmin runs before dismiss, so a tap both places the call and closes the
                // dialog.
                adapter = DialogAdminContactListAdapter(
                    viewModel.adminContractList,
                    itemClickListener = {
                        viewModel.callToAdmin(it)
                        dismiss()
                    })
            }

            // Closing this way makes no call on the view model.
            binding.btnDialogAdminContactListClose.setOnClickListener {
                dismiss()
            }
        }

}
