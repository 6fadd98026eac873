/*
 * Forwards a click on a processed-payment list item to PaymentListAdapter.handleCashReceiptToggle.
 * It hands over the row binding, context, adapter and payment captured when the listener was
 * built, together with the clicked view, so the handler gets the row's state without looking it
 * up.
 */
package melneren.driver.mobileapp.payment.view.adapter;

import android.content.Context;
import android.view.View;

import melneren.driver.mobileapp.databinding.ItemComponentPaymentProcessedBinding;
import melneren.driver.mobileapp.payment.model.ApprovedPayment;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final PaymentListAdapter adapter;
    public final ItemComponentPaymentProcessedBinding binding;
    public final Context context;
    /**
     * Final, so a listener stays tied to the payment it was built with; pointing a row at another
     * payment means setting a new listener.
     */
    public final ApprovedPayment payment;

    public PaymentItemClickListener(ItemComponentPaymentProcessedBinding itemComponentPaymentProcessedBinding, PaymentListAdapter paymentListAdapter, ApprovedPayment approvedPayment, Context context) {
        this.binding = itemComponentPaymentProcessedBinding;
        this.context = context;
        this.adapter = paymentListAdapter;
        this.payment = approvedPayment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentListAdapter paymentListAdapter = this.adapter;
        ApprovedPayment approvedPayment = this.payment;
        PaymentListAdapter.handleCashReceiptToggle(this.binding, this.context, paymentListAdapter, approvedPayment, view);
    }
}
