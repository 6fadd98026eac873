/*
 * Supplies static inflate and bind entry points for the dialog_loading layout, whose binding
 * exposes no view fields. The three-argument and one-argument inflate overloads forward to the
 * deprecated ones with a null component, and those call inflateInternal with the layout id. Bind
 * forwards the view to the library's bind with the same id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Only a progress indicator; no view is read.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, as there is no view to store.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null selects the two-parameter Object overload, so the view is inflated without a parent and
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_loading layout (tag "layout/dialog_loading_0").
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
