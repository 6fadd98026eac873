/*
 * Forwards a click to MainDialogFactory.ignoreRemainingNotices with the item list, position and
 * factory captured at construction, plus the clicked view. All of this state is fixed when the
 * listener is built, so each instance serves a single position.
 */
package melneren.driver.mobileapp.main.view.dialog;

import android.view.View;

import java.util.List;

public final class DialogListClickListener implements View.OnClickListener {
    public final List items;
    public final int position;
    public final MainDialogFactory factory;

    public DialogListClickListener(MainDialogFactory factory, int position, List items) {
        this.items = items;
        this.position = position;
        this.factory = factory;
    }

    @Override
    public final void onClick(View v) {
        MainDialogFactory.ignoreRemainingNotices(this.items, this.position, this.factory, v);
    }
}
