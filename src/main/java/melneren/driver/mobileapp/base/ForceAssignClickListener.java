/*
 * Captures an activity, a force-assign order and an index, so one listener class can serve six
 * buttons across two bottom sheet variants. onClick passes the activity, the order and the clicked
 * view to a static handler.
 */
package melneren.driver.mobileapp.base;

import android.view.View;

import melneren.driver.mobileapp.base.order.ForceAssignOrder;

/**
 * Routes a force-assign bottom sheet click to the handler chosen by actionIndex.
 */
public final class ForceAssignClickListener implements View.OnClickListener {
    public final ForceAssignOrder order;
    public final BindingActivity activity;
    public final int actionIndex;

    public ForceAssignClickListener(BindingActivity activity, ForceAssignOrder order, int actionIndex) {
        this.order = order;
        this.activity = activity;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 2 go to BindingActivity$addForceAssignBottomSheet$1$2 and 3 to 5 go to
        // BindingActivity$addForceAssignBottomSheet$2. Each group is ordered as detail, accept,
        // deny. Any value other than 0 to 4, negatives included, reaches the second deny handler.
        switch (actionIndex) {
            case 0:
                BindingActivity$addForceAssignBottomSheet$1$2.onOrderDetailClick(activity, order, view);
                break;
            case 1:
                BindingActivity$addForceAssignBottomSheet$1$2.onAcceptClick(activity, order, view);
                break;
            case 2:
                BindingActivity$addForceAssignBottomSheet$1$2.onDenyClick(activity, order, view);
                break;
            case 3:
                BindingActivity$addForceAssignBottomSheet$2.onOrderDetailClick(activity, order, view);
                break;
            case 4:
                BindingActivity$addForceAssignBottomSheet$2.onAcceptClick(activity, order, view);
                break;
            default:
                BindingActivity$addForceAssignBottomSheet$2.onDenyClick(activity, order, view);
                break;
        }
    }
}
