/*
 * Builds the payment screen's dialogs from data-bound layouts and connects their buttons to the
 * payment view model. One dialog pages through approved payments and sends a receipt for the page
 * on screen. The other shows a stored payment request, with either card or cash-receipt rows, and
 * starts that payment again when confirmed. Each method only builds and returns its dialog;
 * showing it is left to the caller.
 */
package melneren.driver.mobileapp.payment.view.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogSendReceiptBinding
import melneren.driver.mobileapp.databinding.DialogUseOldRequestInfoWarningBinding
import melneren.driver.mobileapp.databinding.ItemComponentReceiptBinding
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.view.adapter.SendReceiptAdapter
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.gone

/**
 * Every dialog uses the activity as its context and the view model as the target of its button
 * actions.
 */
class PaymentDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: PaymentViewModel
) : BaseDialogFactory(activity) {

    /// 영수증 보내기 다이얼로그
    fun sendReceiptDialog(
        processedPaymentList: ArrayList<ApprovedPayment>
    ): AlertDialog {
        val dialog = BindingDialog<DialogSendReceiptBinding>(activity, R.layout.dialog_send_receipt)
        val binding = dialog.binding as DialogSendReceiptBinding
        val sendReceiptAdapter = SendReceiptAdapter(activity, processedPaymentList)
        binding.vpReceipt.adapter = sendReceiptAdapter

        // The page indicator is attached only when there is more than one receipt page; with one
        // payment, or none, it is hidden.
        if (processedPaymentList.size > 1) {
            binding.indicator.setupWithViewPager(binding.vpReceipt)
        } else {
            binding.indicator.gone()
        }

        binding.btnSendReceipt.setOnClickListener {
            // The receipt view and the payment are both taken at the current page index, so the
            // receipt that is sent belongs to the payment on screen.
            val currentBinding = sendReceiptAdapter.bindings
                .get(binding.vpReceipt.currentItem) as ItemComponentReceiptBinding
            viewModel.sendReceipt(currentBinding, processedPaymentList.get(binding.vpReceipt.currentItem))

            // The dialog closes right after the send request is handed to the view model; the view
            // model gets no result back from it.
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    fun useOldRequestInfoWarningDialog(
        info: PaymentContract.UseOldPaymentInfoWarningDialogInfo
    ): AlertDialog {
        val dialog = BindingDialog<DialogUseOldRequestInfoWarningBinding>(activity, R.layout.dialog_use_old_request_info_warning)
        val binding = dialog.binding as DialogUseOldRequestInfoWarningBinding
        with(info) {
            val paymentName: String
            // Both branches set every card and cash-receipt row, so no row from the other payment
            // type stays visible. Each branch also assigns paymentName once, which the val needs.
            when(requestInfo) {
                is PaymentRequestInfo.CardPaymentRequestInfo -> {
                    paymentName = activity.getString(R.string.payment_type_card)
                    binding.apply {
                        labelCardInstallment.visibility = View.VISIBLE
                        tvCardInstallment.text = requestInfo.installmentString
                        tvCardInstallment.visibility = View.VISIBLE
                        labelCashReceiptType.visibility = View.GONE
                        tvCashReceiptType.visibility = View.GONE
                        labelCashReceiptNumber.visibility = View.GONE
                        tvCashReceiptNumber.visibility = View.GONE
                    }
                }
                is PaymentRequestInfo.CashPaymentRequestInfo -> {
                    paymentName = activity.getString(R.string.payment_type_cash_receipt)
                    binding.apply {
                        labelCardInstallment.visibility = View.GONE
                        tvCardInstallment.visibility = View.GONE
                        labelCashReceiptType.visibility = View.VISIBLE
                        tvCashReceiptType.text = requestInfo.cashReceiptTypeString
                        tvCashReceiptType.visibility = View.VISIBLE
                        labelCashReceiptNumber.visibility = View.VISIBLE
                        tvCashReceiptNumber.text = requestInfo.cashReceiptNumber
                        tvCashReceiptNumber.visibility = View.VISIBLE
                    }
                }
            }
            // The request type code sets the action word. An unknown code throws, so no dialog is
            // returned.
            val actionName = when(Payment.PayRequestType.typeCodeOf(requestInfo.payRequestType)) {
                Payment.PayRequestType.TYPE_APPROVE -> activity.getString(R.string.payment_approve)
                Payment.PayRequestType.TYPE_CANCEL -> activity.getString(R.string.payment_cancel)
                Payment.PayRequestType.TYPE_UNKNOWN -> throw Exception(activity.getString(R.string.wrong_payment_type))
            }
            // For example, the card label and the approve label are joined with one space.
            binding.tvPaymentType.text = String.format(Locale.KOREA, "%s %s", paymentName, actionName)
            binding.tvPaymentRequestAmount.text = FormatterUtil.convertCommaNumberPlusWon(requestInfo.requestAmount)
            binding.tvVanCompanyName.text = requestInfo.vanCompanyName

            // The dialog is dismissed before the payment starts, so it is already closed when the
            // payment flow begins.
            binding.btnOK.setOnClickListener {
                dialog.dismiss()
                viewModel.startPayment(requestInfo)
            }
        }
        return dialog
    }
}
