/*
 * Routes view clicks to one of two static AuthActivity handlers, chosen by the kind fixed at
 * construction.
 */
package melneren.driver.mobileapp.member.auth.view;

import android.view.View;

public final class AuthClickListener implements View.OnClickListener {
    public final int kind;
    public final AuthActivity activity;

    public AuthClickListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AuthActivity authActivity = this.activity;
        // Kind 0 goes to the request handler; every other value, not just 1, goes to the confirm
        // handler.
        switch (kind) {
            case 0:
                AuthActivity.onRequestClick(authActivity, view);
                break;
            default:
                AuthActivity.onConfirmClick(authActivity, view);
                break;
        }
    }
}
