/*
 * One listener class serves both dialog buttons. Each instance captures the dialog, its alert data
 * and an index, and onClick passes them with the clicked view to a static handler.
 */
package melneren.driver.mobileapp.base;

import android.view.View;

/**
 * Routes a dialog button click to the BaseDialogFactory handler chosen by actionIndex.
 */
public final class AlertButtonClickListener implements View.OnClickListener {
    public final AlertData alertData;
    public final BindingDialog dialog;
    public final int actionIndex;

    public AlertButtonClickListener(BindingDialog dialog, AlertData alertData, int actionIndex) {
        this.alertData = alertData;
        this.dialog = dialog;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View view) {
        // Only 0 reaches the confirm handler; every other value, negatives included, goes to
        // cancel.
        switch (actionIndex) {
            case 0:
                BaseDialogFactory.onConfirmButtonClick(dialog, alertData, view);
                break;
            default:
                BaseDialogFactory.onCancelButtonClick(dialog, alertData, view);
                break;
        }
    }
}
