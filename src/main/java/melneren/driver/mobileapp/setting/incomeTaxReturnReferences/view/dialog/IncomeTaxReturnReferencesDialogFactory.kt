/*
 * Builds the year picker dialog for the tax reference screen and wires its buttons to the shared
 * view model.
 */
package melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view.dialog

import androidx.appcompat.app.AlertDialog
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogYearPickerBinding
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel

class IncomeTaxReturnReferencesDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: IncomeTaxReturnReferencesViewModel
) : BaseDialogFactory(activity) {

    fun dialogYearPicker() : AlertDialog{
        val dialog = BindingDialog<DialogYearPickerBinding>(activity, R.layout.dialog_year_picker).apply {
            setCancelable(true)
        }

        val dialogYearPickerBinding = dialog.binding
        dialogYearPickerBinding.apply {
            // Choosing writes the picked value into the view model's year, whose setter reloads
            // the totals before the dialog closes.
            btnChoose.setOnClickListener {
                viewModel.year = yearPicker.value
                dialog.dismiss()
            }
            // Closing leaves the year unchanged, as does a back press, which setCancelable allows.
            btnClose.setOnClickListener { dialog.dismiss() }
            yearPicker.apply {
                minValue = 2020
                // The range runs from 2020 to the current year and is read once, when the dialog
                // is built; for example, a current year of 2024 gives five choices.
                maxValue = viewModel.currentYear
            }
        }

        return dialog
    }
}
