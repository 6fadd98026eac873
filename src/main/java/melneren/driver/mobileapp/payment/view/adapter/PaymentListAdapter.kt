/*
 * Shows the payments already approved during card payment as a list of rows, each bound to an
 * ApprovedPayment through data binding. On every bind a row subscribes to the view model's
 * user-selected VAN info, which enables or disables its cash receipt number field, and the map
 * vanInfoObservers, shared across binds, keeps one such observer per row binding. The row's
 * extra-function button either opens and closes a cash receipt panel whose issue button calls the
 * view model, or opens the send-receipt dialog. The cancel button passes the row's payment to the
 * view model.
 */
package melneren.driver.mobileapp.payment.view.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.databinding.ItemComponentPaymentProcessedBinding
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.VanInfo
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel
import melneren.driver.mobileapp.payment.viewModel.showSendReceiptDialog
import melneren.driver.mobileapp.utils.disable
import melneren.driver.mobileapp.utils.enable
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visible
import melneren.driver.mobileapp.utils.visibleIf

/**
 * 카드결제시 결제 완료된 리스트 어댑터
 */
class PaymentListAdapter(
    private val viewModel: PaymentViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseListAdapter<ApprovedPayment, ItemComponentPaymentProcessedBinding>(diffUtil) {

    companion object {
        /**
         * Rows are matched by nid, so a payment that changes but keeps its nid is redrawn in
         * place; the contents check relies on ApprovedPayment's equals.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<ApprovedPayment>() {
            override fun areItemsTheSame(oldItem: ApprovedPayment, newItem: ApprovedPayment): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: ApprovedPayment, newItem: ApprovedPayment): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Open or close the cash receipt function layout.
         * Invoke callback [onBtnIssueCashReceiptClicked] If click the button to issue cash receipt
         */
        @JvmStatic
        fun handleCashReceiptToggle(
            binding: ItemComponentPaymentProcessedBinding,
            context: Context,
            adapter: PaymentListAdapter,
            payment: ApprovedPayment,
            view: View
        ) {
            with(binding) {
                // The panel's own visibility holds the toggle state. A visible panel is hidden,
                // the button gets its normal style and the issue listener is cleared. A hidden
                // panel is shown, the button gets its pressed style and a new issue listener is
                // set.
                if (layCashReceipt.isVisible) {
                    layCashReceipt.gone()
                    btnExtraFunction.setBackgroundResource(R.drawable.btn_payment_extra_function)
                    btnExtraFunction.setTextColor(ContextCompat.getColor(context, R.color.grayscale000))

                    btnIssueCashReceipt.setOnClickListener(null) // 기존 버튼 클릭 이벤트 제거
                } else {
                    layCashReceipt.visible()
                    btnExtraFunction.setBackgroundResource(R.drawable.btn_payment_extra_function_pressed)
                    btnExtraFunction.setTextColor(ContextCompat.getColor(context, R.color.brand000))

                    // 현금 영수증 발행 function 동작
                    btnIssueCashReceipt.setOnClickEvent {
                        // The number is read at click time, so edits made after the panel opened
                        // are included; it may be null and is passed on as it is.
                        val cashReceiptNumber = etCashReceiptNumber.text?.toString()
                        // Only the two radio buttons map to a receipt type. With neither checked,
                        // RadioGroup reports -1, so a toast is posted through viewEvent and the
                        // click ends without reaching onBtnIssueCashReceiptClicked.
                        val cashReceiptType = when (rgCashReceiptType.checkedRadioButtonId) {
                            R.id.rbCashReceiptTypeConsumer -> Payment.CashReceiptType.TYPE_CONSUMER
                            R.id.rbCashReceiptTypeBusiness -> Payment.CashReceiptType.TYPE_BUSINESS
                            else -> {
                                adapter.viewModel.viewEvent(Toast(context.getString(R.string.payment_wrong_cash_receipt_type)))
                                return@setOnClickEvent
                            }
                        }

                        adapter.viewModel.onBtnIssueCashReceiptClicked(
                            payment = payment,
                            cashReceiptNumber = cashReceiptNumber,
                            cashReceiptType = cashReceiptType
                        )
                    }
                }
            }
        }

        /**
         * Passes the row's payment to the showSendReceiptDialog extension of the view model.
         */
        private fun onSendReceiptClicked(adapter: PaymentListAdapter, payment: ApprovedPayment, view: View) {
            adapter.viewModel.showSendReceiptDialog(payment)
        }
    }

    override val layoutResId: Int = R.layout.item_component_payment_processed

    // The VAN observer of each row view, so that a rebind replaces it instead of adding another.
    private val vanInfoObservers = HashMap<ItemComponentPaymentProcessedBinding, Observer<VanInfo>>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The item is read at the holder's current adapter position, not at the position argument.
        val item: ApprovedPayment = currentList[holder.bindingAdapterPosition]
        holder.binding?.run {
            val context: Context = root.context
            processedPayment = item

            // The old observer is removed before a new one is added, so each binding keeps a
            // single observer. The new one is tied to the adapter's lifecycleOwner and, as
            // LiveData does, gets the current value at once if one is set and the owner is active.
            vanInfoObservers.remove(this)?.let { viewModel.userSelectedVanInfo.removeObserver(it) }
            viewModel.userSelectedVanInfo.observe(this@PaymentListAdapter.lifecycleOwner, Observer<VanInfo> { info ->
                if (Payment.Van.VAN_KICC.match(info.vanCompanyID)) {
                    etCashReceiptNumber.disable()

                    // TODO: kicc 를 선택했을 때 시나리오?
                    etCashReceiptNumber.hint = context.getString(R.string.payment_cash_receipt_number_hint3)
                    etCashReceiptNumber.setText(null)
                } else {
                    etCashReceiptNumber.enable()
                    etCashReceiptNumber.hint = context.getString(R.string.payment_cash_receipt_number_hint1)
                }
            }.also { vanInfoObservers[this] = it })

            // Each bind starts with the panel closed, because a reused row view may still show the
            // panel from another payment.
            layCashReceipt.gone()

            btnStartCancelPayment.setOnClickEvent {
                viewModel.onBtnCancelPaymentClicked(item)
            }

            // Set visibility
            viewModel.order.value?.let { order ->
                btnExtraFunction.visibleIf(order.brandCompanyId > 0L || Payment.PayMethodType.METHOD_TYPE_CARD.match(item.payMethodType))
            }

            // A new listener is made on every bind, so it captures this row's binding and item.
            val onExtraBtnClicked = View.OnClickListener { view ->
                handleCashReceiptToggle(this, context, this@PaymentListAdapter, item, view)
            }

            // 현금결제 승인건 이면서 영수증을 발행하지 않았다면
            if (Payment.PayMethodType.METHOD_TYPE_CASH.match(item.payMethodType)
                && item.payRequestType == Payment.PayRequestType.TYPE_APPROVE.typeCode
                && item.cashReceiptNum == null // issue cash receipt if has not
            ) {
                // 현금 영수증 발행
                btnExtraFunction.text = context.getString(R.string.payment_issue_cash_receipt)
                // This branch does not set the button's style. The style set by the toggle on an
                // earlier click stays until the next toggle.
                btnExtraFunction.setOnClickListener(onExtraBtnClicked)
            } else {
                // 영수증 발송 (모바일)
                btnExtraFunction.text = context.getString(R.string.payment_send_receipt)
                // Send-receipt rows reset the button to its normal style, since a reused view may
                // still have the pressed style from the toggle.
                btnExtraFunction.setBackgroundResource(R.drawable.btn_payment_extra_function)
                btnExtraFunction.setTextColor(ContextCompat.getColor(context, R.color.grayscale000))

                btnExtraFunction.setOnClickListener { view -> onSendReceiptClicked(this@PaymentListAdapter, item, view) }
            }
        }
    }
}
