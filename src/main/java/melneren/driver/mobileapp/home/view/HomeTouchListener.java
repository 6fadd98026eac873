/*
 * Routes touch events by type code: zero goes to HomeOrderListFragment.consumeTouch and any other
 * value goes to MainActivity.onTouchConsume, and the chosen handler's result is the consume flag.
 */
package melneren.driver.mobileapp.home.view;

import android.view.MotionEvent;
import android.view.View;

import melneren.driver.mobileapp.main.view.MainActivity;

public final class HomeTouchListener implements View.OnTouchListener {
    public final int type;

    public HomeTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.type == 0) {
            return HomeOrderListFragment.consumeTouch(v, event);
        }
        return MainActivity.onTouchConsume(v, event);
    }
}
