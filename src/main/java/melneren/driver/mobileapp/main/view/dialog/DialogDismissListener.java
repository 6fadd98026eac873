/*
 * Runs cleanup when a dialog is dismissed, chosen by type code. Zero passes the captured target,
 * cast to View, to MainDialogFactory.hideProtectorOnDismiss. Any other value passes it, cast to
 * WithdrawDialogFactory, to that factory's bank change dismiss handler.
 */
package melneren.driver.mobileapp.main.view.dialog;

import android.content.DialogInterface;
import android.view.View;

import melneren.driver.mobileapp.setting.withdraw.request.view.dialog.WithdrawDialogFactory;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.type != 0) {
            WithdrawDialogFactory.onBankChangeDismiss((WithdrawDialogFactory) this.target, dialog);
        } else {
            MainDialogFactory.hideProtectorOnDismiss((View) this.target, dialog);
        }
    }
}
