/*
 * Forwards dialog key events to one of two static LoginDialogFactory handlers, chosen by the kind
 * fixed at construction, along with the dialog and factory it was built with.
 */
package melneren.driver.mobileapp.member.login.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import melneren.driver.mobileapp.base.BindingDialog;

public final class LoginDialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final BindingDialog dialog;
    public final LoginDialogFactory factory;

    public LoginDialogKeyListener(BindingDialog dialog, LoginDialogFactory loginDialogFactory, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.factory = loginDialogFactory;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        LoginDialogFactory loginDialogFactory = this.factory;
        BindingDialog bindingDialog = this.dialog;
        // The handler's boolean goes straight back to the dialog, where true means the key was
        // consumed; kind 0 selects the terms list, and any other kind selects the company list.
        switch (kind) {
            case 0:
                return LoginDialogFactory.onTermsListKey(bindingDialog, loginDialogFactory, dialogInterface, keyCode, keyEvent);
            default:
                return LoginDialogFactory.onCompanyListKey(bindingDialog, loginDialogFactory, dialogInterface, keyCode, keyEvent);
        }
    }
}
