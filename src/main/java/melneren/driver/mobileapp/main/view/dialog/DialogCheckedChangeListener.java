/*
 * Routes a tax-free cost toggle on the payment info change dialog to one of two static handlers,
 * passing the dialog binding, the captured order object, the button and its new checked state.
 * Type zero treats the object as a HomeOrderItem and calls MainDialogFactory. Any other type
 * treats it as an Order and calls OrderDetailDialogFactory.
 */
package melneren.driver.mobileapp.main.view.dialog;

import android.widget.CompoundButton;

import melneren.driver.mobileapp.base.order.Order;
import melneren.driver.mobileapp.databinding.DialogPaymentInfoChangeBinding;
import melneren.driver.mobileapp.home.model.HomeOrderItem;
import melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory;

public final class DialogCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final DialogPaymentInfoChangeBinding binding;
    public final Object item;

    public DialogCheckedChangeListener(DialogPaymentInfoChangeBinding dialogPaymentInfoChangeBinding, Object obj, int i) {
        this.type = i;
        this.binding = dialogPaymentInfoChangeBinding;
        this.item = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        DialogPaymentInfoChangeBinding dialogPaymentInfoChangeBinding = this.binding;
        Object obj = this.item;
        // The item must match this branch's type, or the cast throws ClassCastException on the
        // first toggle.
        if (i == 0) {
            MainDialogFactory.onTaxfreeCostToggled(dialogPaymentInfoChangeBinding, (HomeOrderItem) obj, compoundButton, z);
        } else {
            OrderDetailDialogFactory.onTaxfreeCostToggled(dialogPaymentInfoChangeBinding, (Order) obj, compoundButton, z);
        }
    }
}
