package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for androidx.databinding:databinding-adapters' CompoundButtonBindingAdapter: the
 * binding adapter for android:checked.
 */
public class CompoundButtonBindingAdapter {

    /** Changes the state only when it differs, so no change listener fires for the same value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
