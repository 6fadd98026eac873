/*
 * Builds the dialogs of the order detail screen, each a BindingDialog inflated from its own
 * layout, and wires their buttons to OrderDetailViewModel calls such as sendMessageToCustomer,
 * requestSendMoneyToShop, requestAddressChange, changePaymentInfo, requestStateCancel,
 * requestOrderDone and copyExternDataString. Shown values come from the view model (selectedOrder,
 * boilerplateList, the edit-blocked flags) or from the Order argument. Each public method builds
 * and returns its dialog, and none of them calls show. The address dialog also observes
 * addressSearchResult with the activity as lifecycle owner. The payment dialog keeps the edited
 * amounts in local variables that its text watchers write and its change button reads.
 */
package melneren.driver.mobileapp.orderDetail.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import java.util.ArrayList
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.DialogAdminContactListBinding
import melneren.driver.mobileapp.databinding.DialogArvAddressChangeBinding
import melneren.driver.mobileapp.databinding.DialogCopyContentBinding
import melneren.driver.mobileapp.databinding.DialogDeliveryGuideBinding
import melneren.driver.mobileapp.databinding.DialogOrderDoneConfirmBinding
import melneren.driver.mobileapp.databinding.DialogPaymentInfoChangeBinding
import melneren.driver.mobileapp.databinding.DialogSendMoneyToShopBinding
import melneren.driver.mobileapp.databinding.DialogSendMsgBinding
import melneren.driver.mobileapp.databinding.DialogStateCancelBinding
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.main.view.adapter.DialogAdminContactListAdapter
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.orderDetail.view.adapter.OrderDetailAddressListAdapter
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter.BoilerplateChoiceAdapter
import melneren.driver.mobileapp.utils.disable
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.orDefault
import melneren.driver.mobileapp.utils.orEmpty
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visible

/**
 * Holds the activity, which is used as dialog context, toast source and LiveData lifecycle owner,
 * and the view model that receives every user action; the activity is also handed to
 * BaseDialogFactory.
 */
class OrderDetailDialogFactory(
    private val activity: OrderDetailActivity,
    private val viewModel: OrderDetailViewModel
) : BaseDialogFactory(activity) {

    /**
     * Lists the view model's boilerplateList in a RecyclerView; the adapter remembers which
     * message was picked, and the send button reads that choice.
     */
    fun customerBoilerplateDialog(): AlertDialog {
        val dialog: BindingDialog<DialogSendMsgBinding> =
            BindingDialog(activity, R.layout.dialog_send_msg)

        dialog.setCancelable(true)

        val boilerplateAdapter = BoilerplateChoiceAdapter(viewModel.boilerplateList)
        val btnClose = dialog.binding.btnCloseOrderBoilerplate
        val btnSend = dialog.binding.btnSendOrderBoilerplate
        val rvOrderBoilerplate = dialog.binding.rvOrderBoilerplate

        rvOrderBoilerplate.layoutManager = LinearLayoutManagerWrapper(activity)
        rvOrderBoilerplate.adapter = boilerplateAdapter


        btnClose.setOnClickListener { dialog.dismiss() }
        btnSend.setOnClickListener {
            // Nothing is sent when no message has been picked, but the dialog still closes either
            // way.
            boilerplateAdapter.boilerplateMsg?.let {
                viewModel.sendMessageToCustomer(it)
            }
            dialog.dismiss()
        }

        return dialog
    }

    fun sendMoneyToShopDialog(): AlertDialog {

        val dialog: BindingDialog<DialogSendMoneyToShopBinding> =
            BindingDialog(activity, R.layout.dialog_send_money_to_shop)

        // With no selected order the text is set to null, which a TextView shows as empty.
        dialog.binding.tvShopName.text = viewModel.selectedOrder.value?.shopName

        dialog.binding.btnConfirm.setOnClickEvent {
            val priceStr = dialog.binding.etDialogSendMoneyPrice.text.toString().orDefault("0")
            // Every character other than 0-9 is stripped before parsing, so "12,000" becomes
            // 12000. No digits give 0, and digits too long for an Int are clamped to 2147483647,
            // which the server refuses.
            val priceInt = priceStr.replace(Regex("[^0-9]"), "").run {
                if (isEmpty()) 0 else toIntOrNull() ?: Int.MAX_VALUE
            }
            viewModel.requestSendMoneyToShop(priceInt)
            dialog.dismiss()
        }

        dialog.binding.btnClose.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    /**
     * Address change flow: the user types a keyword and searches, results arrive through
     * addressSearchResult, picking one reveals the detail area, and the change button sends the
     * pick plus the trimmed detail text.
     */
    fun arvAddressChangeDialog(): AlertDialog {
        val addressDialog: BindingDialog<DialogArvAddressChangeBinding> =
            BindingDialog(activity, R.layout.dialog_arv_address_change)

        // Used to hide the keyboard after a search and to show it again on the detail field once
        // an address is picked.
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Set once the user picks an address from the search results
        lateinit var selectedAddress: AddressItem

        with(addressDialog.binding) {
            etAddressDetail.setText(viewModel.selectedOrder.value?.customerAddressDetail)

            // Clicks are ignored until the trimmed keyword is at least two characters long; for
            // example, " a " trims to "a" and only triggers the warning toast.
            btnSearchAddress.setOnClickEvent {
                val keyword = etSearchKeyword.text?.trim().orEmpty()
                if (etSearchKeyword.text.orDefault("").trim().length < 2) {
                    activity.toast(activity.getString(R.string.wrong_address_search_keyword_warning))
                    return@setOnClickEvent
                }
                inputMethodManager.hideSoftInputFromWindow(etSearchKeyword.windowToken, 0)
                viewModel.searchAddress(keyword.toString())
            }

            // A picked item fills selectedAddress first; only after that does this callback make
            // btnChangeAddress visible, and it then moves focus and the keyboard to the detail
            // field.
            val addressListAdapter = OrderDetailAddressListAdapter { addressItem ->
                selectedAddress = addressItem
                tvLocateName.text = addressItem.name
                tvLocateAddress.text = addressItem.address
                detailArea.visible()
                btnChangeAddress.visible()
                etAddressDetail.requestFocus()
                inputMethodManager.showSoftInput(etAddressDetail, 0)
            }

            rvAddressList.run {
                adapter = addressListAdapter
                layoutManager = LinearLayoutManagerWrapper(activity)
            }

            // The dialog is dismissed before the request is made, so request feedback appears on
            // the activity rather than in this dialog.
            btnChangeAddress.setOnClickEvent {
                addressDialog.dismiss()
                viewModel.requestAddressChange(
                    selectedAddress,
                    etAddressDetail.text?.trim()
                )
            }

            // Closing also calls onArvAddressCancel, which clears the view model's address list
            // along with the dialog.
            btnClose.setOnClickListener { onArvAddressCancel(addressDialog) }

            // Null or empty results are skipped without clearing the list, so an empty search
            // leaves the previous results visible.
            viewModel.addressSearchResult.observe(activity, {
                if (it.isNullOrEmpty()) return@observe
                vBorder2.visible()
                rvAddressList.visible()
                addressListAdapter.submitList(it)
            })
        }


        return addressDialog
    }

    /**
     * Read-only dialog that shows the order's delivery guide text; it has no buttons wired here
     * and is closed by cancelling.
     */
    fun deliveryGuideDialog(order: Order): AlertDialog {
        val deliveryGuideDialog: BindingDialog<DialogDeliveryGuideBinding> =
            BindingDialog(activity, R.layout.dialog_delivery_guide)

        deliveryGuideDialog.setCancelable(true)

        deliveryGuideDialog.binding.tvDeliveryGuideBody.text = order.deliveryGuide

        return deliveryGuideDialog

    }

    /**
     * Edits the customer payment type, the cost and the tax-free cost, and calls changePaymentInfo
     * only when one of the three differs from the order.
     */
    fun paymentInfoChangeDialog(order: Order): AlertDialog {
        val paymentDialog: BindingDialog<DialogPaymentInfoChangeBinding> =
            BindingDialog(activity, R.layout.dialog_payment_info_change)

        paymentDialog.setCancelable(true)
        // Start at the order's values and are rewritten only by the text watchers below; the
        // change button compares them with the order.
        var currentPayCost = order.customerCost
        var currentTaxFree = order.customerTaxFreeCost


        paymentDialog.binding.run {
            // These texts are set before the watchers are attached, so the initial formatting does
            // not pass through them.
            etPaymentPay.setText(FormatterUtil.convertCommaNumberPlusWon(order.customerCost))
            etTaxfreeCost.setText(FormatterUtil.convertCommaNumberPlusWon(order.customerTaxFreeCost))
            // The checkbox only enables the tax-free field; see onTaxfreeCostToggled for the reset
            // on uncheck.
            cbTaxfreeCost.setOnCheckedChangeListener { _, b ->
                onTaxfreeCostToggled(
                    paymentDialog.binding,
                    order,
                    cbTaxfreeCost,
                    b
                )
            }

            // Pre-checks the order's current type. When editing is blocked, only the other two
            // buttons are disabled, so the current choice stays checked but no other can be
            // picked; an unknown type checks none, and the change button then refuses with a toast
            // unless the user picks one.
            val payMethodType = Payment.PayMethodType.typeCodeOf(order.orderPaymentType)
            when (payMethodType) {
                Payment.PayMethodType.METHOD_TYPE_CARD -> {
                    rgDialogPaymentType.check(R.id.rb_dialog_payment_type_card)
                    rbDialogPaymentTypeCash.isEnabled = !viewModel.customerPayTypeEditBlocked
                    rbDialogPaymentTypePrepay.isEnabled = !viewModel.customerPayTypeEditBlocked
                }
                Payment.PayMethodType.METHOD_TYPE_CASH -> {
                    rgDialogPaymentType.check(R.id.rb_dialog_payment_type_cash)
                    rbDialogPaymentTypeCard.isEnabled = !viewModel.customerPayTypeEditBlocked
                    rbDialogPaymentTypePrepay.isEnabled = !viewModel.customerPayTypeEditBlocked
                }
                Payment.PayMethodType.METHOD_TYPE_PREPAY -> {
                    rgDialogPaymentType.check(R.id.rb_dialog_payment_type_prepay)
                    rbDialogPaymentTypeCard.isEnabled = !viewModel.customerPayTypeEditBlocked
                    rbDialogPaymentTypeCash.isEnabled = !viewModel.customerPayTypeEditBlocked
                }
                else -> {}
            }

            // When cost editing is blocked no watchers are attached, so currentPayCost and
            // currentTaxFree keep the order's values and only the pay type can change.
            if (viewModel.customerCostEditBlocked) {
                etPaymentPay.disable()
                cbTaxfreeCost.disable()
                etTaxfreeCost.disable()
            } else {
                // Reformats the amount as the user types and keeps currentPayCost in step with the
                // digits.
                etPaymentPay.addTextChangedListener(object : TextWatcher {
                    var userInput = ""

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // An empty field counts as 0 and resets userInput, so the next typed text
                        // is reformatted again.
                        currentPayCost = if (s.toString().isEmpty()) {
                            userInput = ""
                            0
                        } else {
                            // setText below fires this watcher again with exactly userInput; the
                            // inequality check makes that second pass return the stored value and
                            // stops the recursion.
                            if (s.toString().isNotEmpty() && s.toString() != userInput) {
                                // Only digits are kept before parsing; as in the send-money
                                // dialog, a run too long for an Int becomes Int.MAX_VALUE.
                                val cleanS = s.toString().replace(Regex("[^0-9]"), "")
                                userInput =
                                    FormatterUtil.convertCommaNumberPlusWon(
                                        cleanS.run {
                                            if (this.isNullOrBlank()) 0
                                            else this.toIntOrNull() ?: Int.MAX_VALUE
                                        }
                                    )

                                etPaymentPay.setText(userInput)
                                // Keep the cursor in front of the currency suffix
                                etPaymentPay.setSelection(userInput.length - 1)
                                // The stored cost is the parsed digit string; for example, typing
                                // so that the digits read 150001 stores 150001, while the field
                                // shows the formatted form.
                                cleanS.run {
                                    if (this.isNullOrBlank()) 0
                                    else this.toIntOrNull() ?: Int.MAX_VALUE
                                }
                            } else {
                                currentPayCost
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                })
                // Same reformat-and-guard logic as the pay watcher, writing currentTaxFree
                // instead.
                etTaxfreeCost.addTextChangedListener(object : TextWatcher {
                    var userInput = ""

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Clearing the field stores 0 and resets userInput, as with the pay cost.
                        currentTaxFree = if (s.toString().isEmpty()) {
                            userInput = ""
                            0
                        } else {
                            if (s.toString().isNotEmpty() && s.toString() != userInput) {
                                val cleanS = s.toString().replace(Regex("[^0-9]"), "")
                                userInput =
                                    FormatterUtil.convertCommaNumberPlusWon(
                                        cleanS.run {
                                            if (this.isNullOrBlank()) 0
                                            else this.toIntOrNull() ?: Int.MAX_VALUE
                                        }
                                    )

                                etTaxfreeCost.setText(userInput)
                                // Keep the cursor in front of the currency suffix
                                etTaxfreeCost.setSelection(userInput.length - 1)
                                // The stored tax-free value is the parsed digits, with
                                // Int.MAX_VALUE for digit runs too long for an Int.
                                cleanS.run {
                                    if (this.isNullOrBlank()) 0
                                    else this.toIntOrNull() ?: Int.MAX_VALUE
                                }
                            } else {
                                currentTaxFree
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                })
            }

            // Maps the checked radio button back to a PayMethodType; with no button checked it
            // toasts and keeps the dialog open.
            btnChange.setOnClickEvent {
                val newPayType = when (rgDialogPaymentType.checkedRadioButtonId) {
                    R.id.rb_dialog_payment_type_card -> Payment.PayMethodType.METHOD_TYPE_CARD
                    R.id.rb_dialog_payment_type_cash -> Payment.PayMethodType.METHOD_TYPE_CASH
                    R.id.rb_dialog_payment_type_prepay -> Payment.PayMethodType.METHOD_TYPE_PREPAY
                    else -> {
                        activity.toast(activity.getString(R.string.wrong_payment_type))
                        return@setOnClickEvent
                    }
                }

                // For example, a card order with cost 12000 and tax-free 0 that the user leaves
                // untouched sends nothing, while changing only the cost to 15000 sends card, 15000
                // and 0.
                if (payMethodType != newPayType
                    || currentPayCost != order.customerCost
                    || currentTaxFree != order.customerTaxFreeCost
                ) {
                    viewModel.changePaymentInfo(
                        newPayType,
                        currentPayCost,
                        currentTaxFree,
                    )
                }

                // Reached whether or not a change was sent; only the missing-type case above keeps
                // the dialog open.
                paymentDialog.dismiss()
            }

            btnDialogPaymentCancel.setOnClickListener { onPaymentDialogCancel(paymentDialog) }

        }

        return paymentDialog
    }


    /**
     * Lists the given contacts; tapping one asks the view model to call that contact and then
     * closes the dialog.
     */
    fun dialogAdminContactList(contactList: ArrayList<AdminContact>): AlertDialog {

        val dialog: BindingDialog<DialogAdminContactListBinding> =
            BindingDialog(activity, R.layout.dialog_admin_contact_list)

        dialog.setCancelable(true)

        dialog.binding.rvAdminContactList.run {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = DialogAdminContactListAdapter(contactList) {
                viewModel.callToAdmin(it)
                dialog.dismiss()
            }
        }

        dialog.binding.btnDialogAdminContactListClose.setOnClickListener { onAdminContactDialogClose(dialog) }

        return dialog

    }


    /**
     * Reuses one layout for cancelling a run (ASSIGN) or a pickup (PICKUP), filling the title,
     * body and confirm label from state-specific strings.
     */
    fun stateCancelDialog(orderState: Order.OrderState): AlertDialog {
        val stateCancelDialog: BindingDialog<DialogStateCancelBinding> =
            BindingDialog(activity, R.layout.dialog_state_cancel)

        stateCancelDialog.setCancelable(true)

        when (orderState) {
            Order.OrderState.ASSIGN -> {
                val str = stateCancelDialog.context.getString(R.string.run_cancel)
                stateCancelDialog.binding.title.text = str
                stateCancelDialog.binding.body.text =
                    stateCancelDialog.context.getString(R.string.run_cancel_dialog_body)
                stateCancelDialog.binding.btnConfirm.text = str
            }
            Order.OrderState.PICKUP -> {
                val str = stateCancelDialog.context.getString(R.string.pick_up_cancel)
                stateCancelDialog.binding.title.text = str
                stateCancelDialog.binding.body.text =
                    stateCancelDialog.context.getString(R.string.pick_up_cancel_dialog_body)
                stateCancelDialog.binding.btnConfirm.text = str
            }
            else -> {
                // Any other state returns the dialog with no text set and no buttons wired, so it
                // can only be closed by cancelling.
                return stateCancelDialog
            }
        }

        // The dialog is dismissed first, then the cancel request is made.
        stateCancelDialog.binding.btnConfirm.setOnClickEvent {
            stateCancelDialog.dismiss()
            viewModel.requestStateCancel()

        }

        stateCancelDialog.binding.btnCancel.setOnClickListener { stateCancelDialog.dismiss() }

        return stateCancelDialog
    }

    /**
     * Asks for confirmation before completing the order; OK calls requestOrderDone and then
     * dismisses, cancel only dismisses.
     */
    fun orderDoneConfirmDialog(): AlertDialog {

        val doneConfirmDialog: BindingDialog<DialogOrderDoneConfirmBinding> =
            BindingDialog(activity, R.layout.dialog_order_done_confirm)

        doneConfirmDialog.binding.btnCancel.setOnClickListener { onOrderDoneConfirmDialogCancel(doneConfirmDialog) }
        doneConfirmDialog.binding.btnOk.setOnClickEvent {
            viewModel.requestOrderDone()
            doneConfirmDialog.dismiss()
        }

        return doneConfirmDialog

    }

    /**
     * Shows the order's extern data text and lets the user copy it through the view model.
     */
    fun customCopyDialog(): AlertDialog {

        val customCopyDialog: BindingDialog<DialogCopyContentBinding> =
            BindingDialog(activity, R.layout.dialog_copy_content)

        customCopyDialog.setCancelable(true)

        // A null value, including a missing selected order, is replaced by the resource text, so
        // the copy handler sees that text rather than null.
        val externDataString = viewModel.selectedOrder.value?.externDataString
            ?: customCopyDialog.context.getText(R.string.empty_to_extern_data_copy)

        customCopyDialog.binding.title.text =
            customCopyDialog.context.getText(R.string.extern_data_string)
        customCopyDialog.binding.body.text = externDataString

        customCopyDialog.binding.btnCopy.setOnClickListener {
            copyExternDataOnClick(
                externDataString,
                customCopyDialog,
            )
        }

        customCopyDialog.binding.btnCancel.setOnClickListener { onCustomCopyDialogCancel(customCopyDialog) }

        return customCopyDialog
    }


    /**
     * Enabling the field shows the change warning; unchecking restores the order's tax-free text.
     * When the watcher is attached, that restore also resets currentTaxFree to the order's value,
     * so an unchecked box never sends an edited amount.
     */
    private fun onTaxfreeCostToggled(
        bindingView: DialogPaymentInfoChangeBinding,
        order: Order,
        v: View,
        isChecked: Boolean
    ): Unit {
        bindingView.etTaxfreeCost.isEnabled = isChecked
        bindingView.taxfreeCostChangeWarning.visibility = if (isChecked) View.VISIBLE else View.GONE
        if (!isChecked) {
            bindingView.etTaxfreeCost.setText(
                FormatterUtil.convertCommaNumberPlusWon(
                    order.customerTaxFreeCost
                )
            )
        }
    }

    private fun onPaymentDialogCancel(paymentDialog: BindingDialog<DialogPaymentInfoChangeBinding>) {
        paymentDialog.dismiss()
    }

    private fun onAdminContactDialogClose(dialog: BindingDialog<DialogAdminContactListBinding>) {
        dialog.dismiss()
    }

    private fun onOrderDoneConfirmDialogCancel(doneConfirmDialog: BindingDialog<DialogOrderDoneConfirmBinding>) {
        doneConfirmDialog.dismiss()
    }

    /**
     * Clears the view model's address list so a later address dialog does not start from these
     * results.
     */
    private fun onArvAddressCancel(addressDialog: BindingDialog<DialogArvAddressChangeBinding>) {
        addressDialog.dismiss()
        viewModel.dropAddressList()
    }

    private fun onCustomCopyDialogCancel(customCopyDialog: BindingDialog<DialogCopyContentBinding>) {
        customCopyDialog.dismiss()
    }

    /**
     * Shows a toast only when the shown text is empty, for example an order whose extern data is
     * an empty string; otherwise it asks the view model to copy. The dialog closes in both cases.
     */
    private fun copyExternDataOnClick(
        externDataString: CharSequence,
        customCopyDialog: BindingDialog<DialogCopyContentBinding>,
    ) {
        if (externDataString.isEmpty()) {
            activity.toast(R.string.empty_to_extern_data_copy)
        } else {
            viewModel.copyExternDataString()
        }
        customCopyDialog.dismiss()

    }
}
