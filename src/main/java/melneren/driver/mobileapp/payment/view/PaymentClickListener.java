/*
 * Routes a click on one of the payment-type views to a static handler on PaymentActivity. The
 * handler is chosen by the action code fixed at construction, so one listener class serves three
 * buttons.
 */
package melneren.driver.mobileapp.payment.view;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity paymentActivity, int action) {
        this.action = action;
        this.activity = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PaymentActivity paymentActivity = this.activity;
        // 0 selects card and 1 cash. Every other value, such as 2 or 7, falls through to the
        // division handler.
        switch (action) {
            case 0:
                PaymentActivity.onTypeCardClicked(paymentActivity, view);
                return;
            case 1:
                PaymentActivity.onTypeCashClicked(paymentActivity, view);
                return;
            default:
                PaymentActivity.onTypeDivisionClicked(paymentActivity, view);
                return;
        }
    }
}
