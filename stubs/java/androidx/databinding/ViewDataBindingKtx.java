package androidx.databinding;

import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for androidx.databinding:databinding-ktx's ViewDataBindingKtx: lets a binding observe
 * a StateFlow (collected while its lifecycle owner is started) like a LiveData, so that a new
 * value marks the field changed and re-runs the bindings.
 */
public final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId,
            @Nullable Flow<?> observable) {
        return viewDataBinding.updateRegistration(localFieldId, observable);
    }
}
