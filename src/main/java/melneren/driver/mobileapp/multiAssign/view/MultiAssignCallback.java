/*
 * Observes lifecycle data changes and forwards each new value, with the stored ScreenContext, to
 * one of three static handlers chosen by the kind fixed at construction.
 */
package melneren.driver.mobileapp.multiAssign.view;

import androidx.lifecycle.Observer;

import screen.ScreenContext;

public final class MultiAssignCallback implements Observer {
    public final int kind;
    public final ScreenContext target;

    public MultiAssignCallback(int kind, ScreenContext screenContext) {
        this.kind = kind;
        this.target = screenContext;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ScreenContext screenContext = this.target;
        // Kind 0 dispatches a tab change, kind 1 forwards to detail mode, and any other value
        // forwards to the order list.
        switch (kind) {
            case 0:
                MultiAssignActivity$onCreate$4.dispatchTabChange(obj, screenContext);
                return;
            case 1:
                MultiAssignActivity.forwardToDetailMode(obj, screenContext);
                return;
            default:
                MultiAssignActivity.forwardToOrderList(obj, screenContext);
                return;
        }
    }
}
