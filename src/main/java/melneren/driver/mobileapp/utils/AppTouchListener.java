/*
 * Hands each touch event on the view to AppUtilKt.onMultiTouchEvent and returns its result. The
 * list, index, duration, callback and enabled flag captured at construction go along with the
 * event. A true result tells Android the event was consumed, so further touch handling on that
 * view depends on that function.
 */
package melneren.driver.mobileapp.utils;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;

public final class AppTouchListener implements View.OnTouchListener {
    public final List items;
    public final int index;
    public final long duration;
    public final DialogCallback callback;
    public final boolean enabled;

    public AppTouchListener(ArrayList items, int index, long duration, DialogCallback callback, boolean enabled) {
        this.items = items;
        this.index = index;
        this.duration = duration;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AppUtilKt.onMultiTouchEvent(items, index, duration, callback, enabled, view, motionEvent);
    }
}
