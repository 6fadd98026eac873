package melneren.driver.mobileapp.utils;

import android.content.DialogInterface;

import callback.DialogCallback;

/**
 * Routes a dialog button press to a DialogUtil handler, passing the DialogCallback captured at
 * construction plus the dialog and the which code Android supplies. Variants 0 to 4 select the
 * positive, negative, confirm, cancel and ok handlers, and any other value falls to onCloseClick.
 * The which argument is forwarded untouched, so the handler still receives the button identity
 * Android reported.
 */
public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final DialogCallback callback;

    public DialogActionClickListener(int variant, DialogCallback dialogCallback) {
        this.variant = variant;
        this.callback = dialogCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        DialogCallback dialogCallback = this.callback;
        switch (variant) {
            case 0:
                DialogUtil.onPositiveClick(dialogCallback, dialogInterface, which);
                return;
            case 1:
                DialogUtil.onNegativeClick(dialogCallback, dialogInterface, which);
                return;
            case 2:
                DialogUtil.onConfirmClick(dialogCallback, dialogInterface, which);
                return;
            case 3:
                DialogUtil.onCancelClick(dialogCallback, dialogInterface, which);
                return;
            case 4:
                DialogUtil.onOkClick(dialogCallback, dialogInterface, which);
                return;
            default:
                DialogUtil.onCloseClick(dialogCallback, dialogInterface, which);
                return;
        }
    }
}
