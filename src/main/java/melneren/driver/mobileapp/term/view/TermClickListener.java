/*
 * Sends a click on a terms item to a static TermActivity handler, passing the ScreenContext given
 * at construction and the clicked view. Unlike TermCheckListener, the constructor takes the
 * variant first and the context second, so callers must supply arguments in that order.
 */
package melneren.driver.mobileapp.term.view;

import android.view.View;

import callback.ScreenContext;

public final class TermClickListener implements View.OnClickListener {
    public final int variant;
    public final ScreenContext screenContext;

    public TermClickListener(int variant, ScreenContext screenContext) {
        this.variant = variant;
        this.screenContext = screenContext;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ScreenContext screenContext = this.screenContext;
        // Variants 0 and 1 open terms 01 and 02, and every other value opens term 03.
        switch (variant) {
            case 0:
                TermActivity.onTerm01Clicked(screenContext, view);
                break;
            case 1:
                TermActivity.onTerm02Clicked(screenContext, view);
                break;
            default:
                TermActivity.onTerm03Clicked(screenContext, view);
                break;
        }
    }
}
