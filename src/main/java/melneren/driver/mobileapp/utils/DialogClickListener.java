package melneren.driver.mobileapp.utils;

import android.content.DialogInterface;

/**
 * Works like DialogActionClickListener but holds no callback. The variant picks a DialogUtil
 * dismiss helper: 0 to 4 map in order to click, positive, negative, confirm and cancel, and any
 * other value maps to dismissOnClose. The only state held is the final variant, so one instance
 * can be attached to several dialogs.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogClickListener(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                DialogUtil.dismissOnClick(dialogInterface, which);
                return;
            case 1:
                DialogUtil.dismissOnPositive(dialogInterface, which);
                return;
            case 2:
                DialogUtil.dismissOnNegative(dialogInterface, which);
                return;
            case 3:
                DialogUtil.dismissOnConfirm(dialogInterface, which);
                return;
            case 4:
                DialogUtil.dismissOnCancel(dialogInterface, which);
                return;
            default:
                DialogUtil.dismissOnClose(dialogInterface, which);
                return;
        }
    }
}
