/*
 * Routes clicks on the order detail screen to one of four static OrderDetailActivity handlers,
 * chosen by the kind fixed at construction.
 */
package melneren.driver.mobileapp.orderDetail.view;

import android.view.View;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity orderDetailActivity, int kind) {
        this.kind = kind;
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 map to messaging the customer, calling the admin and copying the number;
        // every other value falls through to copying the address.
        switch (this.kind) {
            case 0:
                OrderDetailActivity.onMessageToCustomerClicked(this.activity, view);
                break;
            case 1:
                OrderDetailActivity.onCallToAdminClicked(this.activity, view);
                break;
            case 2:
                OrderDetailActivity.onCopyNumberClicked(this.activity, view);
                break;
            default:
                OrderDetailActivity.onCopyAddressClicked(this.activity, view);
                break;
        }
    }
}
