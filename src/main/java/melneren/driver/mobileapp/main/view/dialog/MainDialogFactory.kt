/*
 * Builds the AlertDialogs that the main screen shows: an empty-touch block warning, a chain of
 * unread notices, an order-done confirmation, a message sender and a payment-info editor. Each
 * builder inflates a BindingDialog, wires its buttons to MainViewModel calls, and returns the
 * dialog unshown, so the caller decides when to call show(). The notice chain is the exception: it
 * shows each following dialog itself and keeps the one on screen in noticeDialog. The payment
 * editor keeps the edited amounts in local vars that its text watchers write and its change button
 * reads.
 */
package melneren.driver.mobileapp.main.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.databinding.DialogHomeEmptyTouchWarningBinding
import melneren.driver.mobileapp.databinding.DialogNotificationBinding
import melneren.driver.mobileapp.databinding.DialogOrderDoneConfirmBinding
import melneren.driver.mobileapp.databinding.DialogPaymentInfoChangeBinding
import melneren.driver.mobileapp.databinding.DialogSendMsgBinding
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.home.view.adapter.OrderMessageListAdapter
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.setting.notice.model.NoticeData
import melneren.driver.mobileapp.utils.disable
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.FormatterUtil

/**
 * The activity is used as the dialog context and for string resources. The viewModel receives
 * every user action and supplies the edit-block flags that the payment dialog reads.
 */
class MainDialogFactory(private val activity: MainActivity,
                        val viewModel: MainViewModel) : BaseDialogFactory(activity) {

    /**
     * 빈 화면 경고
     */
    fun emptyTouchWarningDialog(protector: View,
                                times: Int,
                                blockTimeMillis: Long
    ): AlertDialog {
        // The message is formatted with times, so the count the caller passes appears in the body
        // text.
        val dialog = BindingDialog<DialogHomeEmptyTouchWarningBinding>(activity, R.layout.dialog_home_empty_touch_warning)
        dialog.binding.body.text = activity.getString(R.string.empty_touch_description, times)
        // Not cancelable, so back or an outside touch cannot end the block early; only the timed
        // dismiss below closes it.
        dialog.setCancelable(false)

        // The timer starts on show rather than on creation, so the block lasts blockTimeMillis
        // from when the user sees it.
        dialog.setOnShowListener {
            protector.visibility = View.VISIBLE
            dialog.dialogScope.launch {
                delay(blockTimeMillis)
                // The stored block timer is reset to 0 before dismissing, so the block is cleared
                // once the wait has run out.
                viewModel.saveOrderListBlockTimer(0)
                dialog.dismiss()
            }
        }

        // Hiding protector on dismiss pairs with showing it on show, so the overlay never outlives
        // the dialog.
        dialog.setOnDismissListener { protector.visibility = View.GONE }
        return dialog
    }

    /**
     * Holds the notice dialog currently in the chain, so the handlers below dismiss that one
     * dialog and a new call can replace an open one.
     */
    var noticeDialog: AlertDialog? = null
    /**
     * Shows notice number index of notOpenedNoticeList. index must be a valid position, so an
     * empty list throws here.
     */
    fun notificationDialog(notOpenedNoticeList: List<NoticeData>, index: Int = 0): AlertDialog {
        // Only one notice dialog is open at a time; a new call closes the previous one before
        // replacing the reference.
        if (noticeDialog != null && noticeDialog?.isShowing == true) {
            noticeDialog?.dismiss()
        }
        val dialog = BindingDialog<DialogNotificationBinding>(activity, R.layout.dialog_notification)
        noticeDialog = dialog
        dialog.setCancelable(false)

        val notice = notOpenedNoticeList[index]
        val nextIndex = index + 1
        val body = "${notice.title}\n\n${notice.body}"
        // The counter is one-based. For index 0 of a 3-item list it reads "1/3" with button "다음";
        // at index 2 it reads "3/3" with "확인".
        val count = "$nextIndex/${notOpenedNoticeList.size}"
        val btnOk = if (nextIndex < notOpenedNoticeList.size) "다음" else "확인"

        dialog.binding.apply {
            notificationBody.text = body
            // Makes long notice text scrollable inside the TextView.
            notificationBody.movementMethod = ScrollingMovementMethod()
            notificationCount.text = count
            btnCancel.setOnClickListener {
                // Cancel marks this notice and all the notices after it as ignored, in place on
                // the caller's objects, then closes without showing the rest.
                notOpenedNoticeList.subList(index, notOpenedNoticeList.size).forEach { it.isIgnored = true }
                noticeDialog?.dismiss()
            }
            this.btnOk.setOnClickEvent {
                // The next notice is shown only from the requestRead callback, after the read
                // request for this notice completes. If that callback never runs, the chain stops
                // here and this dialog stays open.
                viewModel.requestRead(notice) {
                    noticeDialog?.dismiss()
                    if (nextIndex < notOpenedNoticeList.size) {
                        // Recursing with nextIndex builds the next dialog, which replaces
                        // noticeDialog; the last notice shows nothing further.
                        notificationDialog(notOpenedNoticeList, nextIndex).show()
                    }
                }
            }
            this.btnOk.text = btnOk
        }
        return dialog
    }

    /**
     * 운행종료 확인 대화창
     */
    fun orderDoneConfirmDialog(item: HomeOrderItem): AlertDialog {
        val dialog = BindingDialog<DialogOrderDoneConfirmBinding>(activity, R.layout.dialog_order_done_confirm)
        dialog.apply {
            binding.apply {
                btnCancel.setOnClickListener { dialog.dismiss() }
                btnOk.setOnClickEvent {
                    // The done request is sent with the order id, then the dialog closes at once,
                    // without waiting for a result.
                    viewModel.requestOrderDone(item.orderId)
                    dialog.dismiss()
                }
            }
        }
        return dialog
    }

    data class OrderDoneConfirmDialogInfo(val item: HomeOrderItem)

    /**
     * 메시지 발송 대화창
     */
    fun orderMessageDialog(targetData: TargetData): AlertDialog {
        val dialog = BindingDialog<DialogSendMsgBinding>(activity, R.layout.dialog_send_msg)
        dialog.apply {
            // Only a cancel (back or outside touch) clears the draft msgContent. The close and
            // send buttons call dismiss(), which does not fire a cancel listener, so the draft is
            // kept in those cases.
            setOnCancelListener { viewModel.msgContent = null }
            binding.apply {
                btnCloseOrderBoilerplate.setOnClickListener { dialog.dismiss() }
                rvOrderBoilerplate.layoutManager = LinearLayoutManagerWrapper(activity)
                // The canned-message list is driven by the viewModel, which is where the chosen
                // message content lives.
                rvOrderBoilerplate.adapter = OrderMessageListAdapter(viewModel)
                btnSendOrderBoilerplate.setOnClickEvent {
                    when (targetData.type) {
                        TargetType.TYPE_SHOP.typeCD -> {
                            viewModel.sendMessageToShop(targetData)
                        }

                        TargetType.TYPE_CUSTOMER.typeCD -> {
                            viewModel.sendSMSToCustomer(targetData.name)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
        return dialog
    }

    data class OrderMessageDialogInfo(val targetData: TargetData)

    /**
     * 결제 정보 변경 대화창
     */
    fun paymentInfoChangeDialog(item: HomeOrderItem): AlertDialog {
        val dialog = BindingDialog<DialogPaymentInfoChangeBinding>(activity, R.layout.dialog_payment_info_change)

        /**
         * The item's payment code is mapped to a PayMethodType. An unmatched code hits the empty
         * else below, so no radio button starts checked.
         */
        val type = Payment.PayMethodType.typeCodeOf(item.orderPaymentType)
        /**
         * These vars start at the item's values and are the only values the change button sends.
         * The watchers below update them only when editing is allowed.
         */
        var requestAmount = item.customerCost
        var taxFreeCost = item.customerTaxFreeCost

        dialog.apply {
            setCancelable(true)
            binding.apply {
                // The text is filled before any watcher is attached, so this initial formatting is
                // not parsed again.
                etPaymentPay.setText(FormatterUtil.convertCommaNumberPlusWon(item.customerCost))
                etTaxfreeCost.setText(FormatterUtil.convertCommaNumberPlusWon(item.customerTaxFreeCost))

                // 면세비용 체크박스 이벤트 연결
                cbTaxfreeCost.setOnCheckedChangeListener { _, isChecked ->
                    etTaxfreeCost.isEnabled = isChecked
                    // Unchecking restores the original tax-free text. When the watcher is
                    // attached, that also resets taxFreeCost to the original amount.
                    taxfreeCostChangeWarning.visibility = if (isChecked) View.VISIBLE else View.GONE
                    if (!isChecked) {
                        etTaxfreeCost.setText(FormatterUtil.convertCommaNumberPlusWon(item.customerTaxFreeCost))
                    }
                }

                // 결제 타입 선택
                when(type) {
                    Payment.PayMethodType.METHOD_TYPE_CASH -> {
                        rgDialogPaymentType.check(R.id.rb_dialog_payment_type_cash)
                        // When pay-type editing is blocked, the other two methods are disabled,
                        // leaving only the current method selectable.
                        rbDialogPaymentTypeCard.isEnabled = !viewModel.customerPayTypeEditBlocked
                        rbDialogPaymentTypePrepay.isEnabled = !viewModel.customerPayTypeEditBlocked
                    }

                    Payment.PayMethodType.METHOD_TYPE_CARD -> {
                        rgDialogPaymentType.check(R.id.rb_dialog_payment_type_card)
                        rbDialogPaymentTypeCash.isEnabled = !viewModel.customerPayTypeEditBlocked
                        rbDialogPaymentTypePrepay.isEnabled = !viewModel.customerPayTypeEditBlocked
                    }

                    Payment.PayMethodType.METHOD_TYPE_PREPAY -> {
                        rgDialogPaymentType.check(R.id.rb_dialog_payment_type_prepay)
                        rbDialogPaymentTypeCash.isEnabled = !viewModel.customerPayTypeEditBlocked
                        rbDialogPaymentTypeCard.isEnabled = !viewModel.customerPayTypeEditBlocked
                    }
                    else -> {}
                }

                // 요금 변경이 막힌 경우
                if (viewModel.customerCostEditBlocked) {
                    etPaymentPay.disable()
                    cbTaxfreeCost.disable()
                    etTaxfreeCost.disable()
                } else {
                    etPaymentPay.addTextChangedListener(object : TextWatcher {
                        // Remembers the text this watcher last wrote, so its own setText does not
                        // trigger another reformat.
                        var userInput = ""
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            val input = s.toString()

                            // An empty field means 0, and the remembered text is cleared so the
                            // next input is treated as new.
                            if (input.isEmpty()) {
                                requestAmount = 0
                                userInput = ""
                                return
                            }

                            // This check ends the loop: the setText below calls afterTextChanged
                            // again, and that text now equals userInput, so nothing happens.
                            if (input.isNotEmpty() && input != userInput) {
                                // Digits are kept and everything else is dropped. For example
                                // "12a34" becomes "1234", giving requestAmount 1234.
                                val cleanInput: String = input.replace("[^0-9]".toRegex(), "")

                                requestAmount = if (cleanInput.trim().isNotEmpty()) {
                                    try {
                                        cleanInput.toInt()
                                    } catch (e: NumberFormatException) {
                                        // Digits too large for an Int, such as "99999999999", are
                                        // clamped to Int.MAX_VALUE.
                                        Int.MAX_VALUE
                                    }
                                } else {
                                    0
                                }

                                // The parsed number is formatted again with FormatterUtil before
                                // being written back.
                                userInput = FormatterUtil.convertCommaNumberPlusWon(requestAmount)
                                etPaymentPay.setText(userInput)
                                // Puts the cursor one character before the end of the formatted
                                // text.
                                etPaymentPay.setSelection(userInput.length - 1)
                            }
                        }
                    })

                    etTaxfreeCost.addTextChangedListener(object : TextWatcher {
                        // Same scheme as the pay-amount watcher above, applied to the tax-free
                        // amount and writing taxFreeCost.
                        var userInput = ""
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            val input = s.toString()

                            if (input.isEmpty()) {
                                taxFreeCost = 0
                                userInput = ""
                                return
                            }

                            if (input.isNotEmpty() && input != userInput) {
                                val cleanInput: String = input.replace("[^0-9]".toRegex(), "")

                                // Non-digits are stripped and an empty result means 0; a value too
                                // large for an Int becomes Int.MAX_VALUE.
                                taxFreeCost = if (cleanInput.trim().isNotEmpty()) {
                                    try {
                                        cleanInput.toInt()
                                    } catch (e: NumberFormatException) {
                                        Int.MAX_VALUE
                                    }
                                } else {
                                    0
                                }

                                userInput = FormatterUtil.convertCommaNumberPlusWon(taxFreeCost)
                                etTaxfreeCost.setText(userInput)
                                // Puts the cursor one character before the end of the formatted
                                // text, as in the pay-amount field.
                                etTaxfreeCost.setSelection(userInput.length - 1)
                            }
                        }
                    })
                }

                // Reads the checked radio button, not the original type, so a switch of method
                // alone is enough to send a change.
                btnChange.setOnClickEvent {
                    when (rgDialogPaymentType.checkedRadioButtonId) {
                        R.id.rb_dialog_payment_type_card -> {
                            // 카드
                            if (type != Payment.PayMethodType.METHOD_TYPE_CARD
                                || requestAmount != item.customerCost
                                || taxFreeCost != item.customerTaxFreeCost
                            ) {
                                // 변경된 경우만 변경 요청
                                viewModel.changePaymentInfo(
                                    item,
                                    Payment.PayMethodType.METHOD_TYPE_CARD,
                                    requestAmount,
                                    taxFreeCost
                                )
                            }
                        }

                        // Sends the cash method when the method or either amount differs from the
                        // item's values.
                        R.id.rb_dialog_payment_type_cash -> {
                            // 현금
                            if (type != Payment.PayMethodType.METHOD_TYPE_CASH
                                || requestAmount != item.customerCost
                                || taxFreeCost != item.customerTaxFreeCost
                            ) {
                                // 변경된 경우만 변경 요청
                                viewModel.changePaymentInfo(
                                    item,
                                    Payment.PayMethodType.METHOD_TYPE_CASH,
                                    requestAmount,
                                    taxFreeCost
                                )
                            }
                        }

                        R.id.rb_dialog_payment_type_prepay -> {
                            // Sends the prepay method when the method or either amount differs
                            // from the item's values.
                            if (type != Payment.PayMethodType.METHOD_TYPE_PREPAY
                                || requestAmount != item.customerCost
                                || taxFreeCost != item.customerTaxFreeCost
                            ) {
                                // 변경된 경우만 변경 요청
                                viewModel.changePaymentInfo(
                                    item,
                                    Payment.PayMethodType.METHOD_TYPE_PREPAY,
                                    requestAmount,
                                    taxFreeCost
                                )
                            }
                        }

                        else -> {
                            // 선택되지 않음
                            viewModel.viewEvent(Toast("잘못된 결제 타입입니다."))
                            // With no method chosen, the handler shows a toast and returns early,
                            // so the dialog stays open for another try.
                            return@setOnClickEvent
                        }
                    }
                    // Reached after any valid selection, whether or not a change was sent; an
                    // unchanged form simply closes.
                    dismiss()
                }
                btnDialogPaymentCancel.setOnClickListener { dialog.dismiss() }
            }
        }
        return dialog
    }

    /**
     * Holds only the item, the same value paymentInfoChangeDialog takes.
     */
    data class PaymentInfoChangeDialogInfo(val item: HomeOrderItem)

}
