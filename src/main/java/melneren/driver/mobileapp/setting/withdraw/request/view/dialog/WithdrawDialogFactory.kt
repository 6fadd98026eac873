/*
 * Builds three dialogs for the withdraw screen: a confirmation that submits a withdraw request, a
 * form for changing the payout bank account, and a list for contacting an admin. Each method
 * creates a BindingDialog on the activity, fills its views and wires its buttons to
 * WithdrawViewModel calls, so results travel through the view model rather than through return
 * values. The account-change dialog keeps the picked bank in a local variable and the typed
 * account number and owner in two MutableStateFlows, all captured by listeners that live as long
 * as the dialog. None of the methods call show() on the dialog they return.
 */
package melneren.driver.mobileapp.setting.withdraw.request.view.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.DialogAdminContactListBinding
import melneren.driver.mobileapp.databinding.DialogBankAccountChangeBinding
import melneren.driver.mobileapp.databinding.DialogWithdrawRequestBinding
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.main.view.adapter.DialogAdminContactListAdapter
import melneren.driver.mobileapp.setting.withdraw.request.model.Bank
import melneren.driver.mobileapp.setting.withdraw.request.model.WithdrawData
import melneren.driver.mobileapp.setting.withdraw.request.view.adapter.BankListAdapter
import melneren.driver.mobileapp.setting.withdraw.request.viewModel.WithdrawViewModel
import melneren.driver.mobileapp.utils.visible
import melneren.driver.mobileapp.utils.visibleIf
import melneren.driver.mobileapp.utils.FormatterUtil

class WithdrawDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: WithdrawViewModel
): BaseDialogFactory(activity) {

    /**
     * Shows the account, the formatted amount and the memo for a final check, and sends the
     * request only when the user confirms.
     */
    fun dialogWithdrawRequest(
        withdrawData: WithdrawData,
        requestWithdrawAmount: Int,
        requestWithdrawMemo: String
    ): AlertDialog {
        val dialog = BindingDialog<DialogWithdrawRequestBinding>( activity, R.layout.dialog_withdraw_request)
        dialog.setCancelable(true)
        dialog.binding.run {
            tvDialogRequestWithdrawBankName.text = withdrawData.bankName
            tvDialogRequestWithdrawAccountNum.text = withdrawData.accountNum
            tvDialogRequestWithdrawAccountOwner.text = withdrawData.accountOwner
            tvDialogWithdrawRequestAmount.text = FormatterUtil.convertCommaNumberPlusWon(requestWithdrawAmount)
            tvDialogWithdrawRequestMemo.text = requestWithdrawMemo
            btnDialogWithdrawRequest.run {
                isEnabled = true
                setOnClickListener {
                    if (!isEnabled)
                        dialog.dismiss()
                    else {
                        // Disabling the button before dismissing means a second tap, landing
                        // before the dismiss takes effect, reaches the dismiss-only branch, so
                        // this dialog issues at most one requestWithdraw.
                        this.isEnabled = false
                        dialog.dismiss()
                        viewModel.requestWithdraw(
                            withdrawData,
                            requestWithdrawAmount,
                            requestWithdrawMemo
                        )
                    }
                }
            }
            // Closing only dismisses, without calling the view model.
            btnDialogWithdrawRequestClose.setOnClickListener { dialog.dismiss() }
        }

        return dialog
    }

    fun dialogBankAccountChange(data: WithdrawData?): AlertDialog {
        val dialog = BindingDialog<DialogBankAccountChangeBinding>(activity, R.layout.dialog_bank_account_change)
        dialog.setCancelable(true)
        // Seeded from the current account so it can be resubmitted without picking a bank again;
        // when data is null this stays null and btnChange does nothing until a bank is chosen from
        // the list.
        var selectedBank = data?.let { Bank(it.bankCode, it.bankName) }
        // Start from the existing values, or empty strings when there is no data, and are updated
        // by the text watchers below.
        val bankAccountNum = MutableStateFlow(data?.accountNum.orEmpty())
        val bankAccountOwner = MutableStateFlow(data?.accountOwner.orEmpty())

        val adapter = BankListAdapter()
        adapter.setOnBankSelectedListener {
            selectedBank = it
            dialog.binding.detailArea.visible()
            dialog.binding.tvBankName.text = it.bankName
        }
        // The bank search keyword lives in the view model, so it is reset on every dismissal to
        // keep it from carrying over to the next time this dialog is opened.
        dialog.setOnDismissListener {
            viewModel.setBankSearchKeyword(null)
        }
        dialog.binding.apply {
            rvBankList.adapter = adapter
            rvBankList.layoutManager = LinearLayoutManagerWrapper(rvBankList.context)

            // Prefilled data shows the detail area at once, as a manual pick would.
            selectedBank?.apply {
                detailArea.visible()
                tvBankName.text = bankName
            }
            etSearchKeyword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit pushes the keyword to the view model; the list shown comes from
                    // getBankList, observed below.
                    viewModel.setBankSearchKeyword(s?.toString() ?: "")
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            } )
            // The prefill is set before the watcher is attached, so it writes nothing back into
            // the flow.
            etBankAccountNumber.setText(bankAccountNum.value)
            etBankAccountNumber.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    bankAccountNum.update { s?.toString() ?: "" }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            etBankAccountOwner.setText(bankAccountOwner.value)
            etBankAccountOwner.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    bankAccountOwner.update { s?.toString() ?: "" }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Without a selected bank a tap has no effect; remain and remainMinimum are copied
            // from the original data, falling back to 0L when there was none.
            btnChange.setOnClickListener {
                selectedBank?.let {
                    viewModel.requestWithdrawAccountChange(
                        WithdrawData(
                            it.bankCode,
                            it.bankName,
                            bankAccountNum.value,
                            bankAccountOwner.value,
                            data?.remain ?: 0L,
                            data?.remainMinimum ?: 0L
                        )
                    ) {
                        // The dialog closes only when the view model invokes this callback, so it
                        // stays open until then.
                        dialog.dismiss()
                    }
                }
            }

            btnClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.apply {
            observe(viewModel.getBankList()) {
                adapter.submitList(it)
            }
            // The change button is shown only while both account fields are filled in
            observe(combine(bankAccountNum, bankAccountOwner) { accountNum, accountOwner ->
                accountNum.isNotBlank() && accountOwner.isNotBlank()
            }) {
                // For example, number "1234" with owner "  " gives false, because the owner is
                // blank, so the button is hidden.
                binding.btnChange.visibleIf(it)
            }
        }
        return dialog
    }

    /**
     * Lists the given admin contacts; tapping one passes it to callToAdmin and then closes the
     * dialog.
     */
    fun dialogAdminContactList(adminContactList: ArrayList<AdminContact>): AlertDialog {
        val dialog = BindingDialog<DialogAdminContactListBinding>(activity, R.layout.dialog_admin_contact_list)
        dialog.setCancelable(true)

        val adapter = DialogAdminContactListAdapter(adminContactList) {
            viewModel.callToAdmin(it)
            dialog.dismiss()
        }
        dialog.binding.apply {
            rvAdminContactList.adapter = adapter
            rvAdminContactList.layoutManager = LinearLayoutManagerWrapper(rvAdminContactList.context)

            btnDialogAdminContactListClose.setOnClickListener { dialog.dismiss() }
        }
        return dialog
    }
}
