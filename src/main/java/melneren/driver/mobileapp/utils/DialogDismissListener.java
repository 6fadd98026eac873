package melneren.driver.mobileapp.utils;

import android.content.DialogInterface;

import callback.DialogCallback;

/**
 * Forwards a dialog's dismiss event, with the DialogCallback captured at construction, to a
 * DialogUtil handler chosen by variant. Variant 0 calls onDismissed, 1 calls onDialogDismiss, and
 * any other value calls onAlertDismiss. Android calls onDismiss however the dialog closes, so the
 * handler runs after button presses as well as after cancellation.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final DialogCallback callback;

    public DialogDismissListener(int variant, DialogCallback dialogCallback) {
        this.variant = variant;
        this.callback = dialogCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int variant = this.variant;
        DialogCallback dialogCallback = this.callback;
        switch (variant) {
            case 0:
                DialogUtil.onDismissed(dialogCallback, dialogInterface);
                return;
            case 1:
                DialogUtil.onDialogDismiss(dialogCallback, dialogInterface);
                return;
            default:
                DialogUtil.onAlertDismiss(dialogCallback, dialogInterface);
                return;
        }
    }
}
