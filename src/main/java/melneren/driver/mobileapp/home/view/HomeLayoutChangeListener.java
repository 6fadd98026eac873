/*
 * Forwards a view's layout changes to one of two static handlers, chosen by the type code fixed at
 * construction. Zero updates the top button visibility of a HomeOrderListFragment, and any other
 * value runs the chat screen's scroll-to-bottom helper on a RecyclerView.
 */
package melneren.driver.mobileapp.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity;

public final class HomeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public HomeLayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // The target must match the branch: a RecyclerView for non-zero types and a
        // HomeOrderListFragment for zero, or the cast throws ClassCastException.
        if (this.type != 0) {
            ChatScreenActivity.scrollToBottomOnLayoutChange(
                    (RecyclerView) this.target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        } else {
            HomeOrderListFragment.updateTopButtonVisibility(
                    (HomeOrderListFragment) this.target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
