/*
 * Adapts the data-binding after-text-changed hook to a single Listener. Every call is tagged with
 * the sourceId fixed at construction, so one listener can tell which bound field's text changed.
 */
package melneren.driver.mobileapp.generated.callback;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged{
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
