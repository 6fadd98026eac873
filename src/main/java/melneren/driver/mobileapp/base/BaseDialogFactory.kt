/*
 * Builds the common alert and loading dialogs for a binding activity. commonAlert resolves
 * AlertData's texts, binds them to the layout and wires each button to dismiss first and then run
 * its stored action. The companion offers the same click handling as static calls.
 */
package melneren.driver.mobileapp.base

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.DialogCommonAlertBinding

open class BaseDialogFactory(private val activity: BindingActivity<*>) {

    fun commonAlert(alertData: AlertData): AlertDialog {
        val dialog = BindingDialog<DialogCommonAlertBinding>(activity, R.layout.dialog_common_alert)

        // make has to run before binding, or maker-built texts would still hold their constructor
        // values.
        alertData.make(activity)
        dialog.setCancelable(alertData.dialogCancelable)
        dialog.binding.alertData = alertData
        dialog.binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            alertData.confirmButtonClickListener?.invoke()
        }
        dialog.binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            alertData.cancelButtonClickListener?.invoke()
        }
        // The third button (shown only with its text) has no action of its own: it cancels too.
        dialog.binding.btnNegative.setOnClickListener {
            dialog.dismiss()
            alertData.cancelButtonClickListener?.invoke()
        }
        // This listener is set only when one is given, and it fires on every close: a button, the
        // back press, or an outside touch when the dialog is cancelable.
        alertData.dismissListener?.let { listener -> dialog.setOnDismissListener { listener.invoke() } }

        return dialog
    }

    companion object {
        // The common alert's button clicks as AlertButtonClickListener calls them: close first,
        // then the listener.
        @JvmStatic
        fun onConfirmButtonClick(dialog: BindingDialog<*>, alertData: AlertData, view: View) {
            dialog.dismiss()
            alertData.confirmButtonClickListener?.invoke()
        }

        @JvmStatic
        fun onCancelButtonClick(dialog: BindingDialog<*>, alertData: AlertData, view: View) {
            dialog.dismiss()
            alertData.cancelButtonClickListener?.invoke()
        }
    }

    fun loadingDialog(): AlertDialog {
        val dialog = BindingDialog<ViewDataBinding>(activity, R.layout.dialog_loading)
        dialog.setCancelable(false)
        // The window size is set once the dialog is shown, so it wraps its content instead of
        // taking the theme's default width.
        dialog.setOnShowListener {
            dialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        }
        return dialog
    }
}
