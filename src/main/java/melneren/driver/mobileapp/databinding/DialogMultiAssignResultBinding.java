/*
 * Supplies static inflate and bind entry points for the dialog_multi_assign_result layout; the
 * binding type declares no view fields. The three- and one-argument inflate overloads pass a null
 * component to the deprecated ones, which call inflateInternal with the layout id. Bind hands the
 * view to the library's bind with the same id and casts the result.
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
 * Binding of layout dialog_multi_assign_result.
 */
public abstract class DialogMultiAssignResultBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, as there are no views to store.
   */
  public DialogMultiAssignResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMultiAssignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogMultiAssignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiAssignResultBinding>inflateInternal(inflater, R.layout.dialog_multi_assign_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiAssignResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null picks the two-parameter Object overload, so the view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogMultiAssignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiAssignResultBinding>inflateInternal(inflater, R.layout.dialog_multi_assign_result, null, false, component);
  }

  public static DialogMultiAssignResultBinding bind(@NonNull View view) {
    // Same as the deprecated bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogMultiAssignResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_multi_assign_result layout (tag "layout/dialog_multi_assign_result_0").
    return (DialogMultiAssignResultBinding)bind(component, view, R.layout.dialog_multi_assign_result);
  }
}
