package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding's ViewBinding (not served by the registry): the
 * common type of generated binding classes, giving the root view of the bound layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
