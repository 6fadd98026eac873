/*
 * Turns a CompoundButton check change into a call on a shared Listener. It passes the fixed
 * sourceId along with the button and its new checked state, so one handler can serve several
 * buttons.
 */
package melneren.driver.mobileapp.generated.callback;

import androidx.annotation.NonNull;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
