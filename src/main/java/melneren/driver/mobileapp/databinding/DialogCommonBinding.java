/*
 * Binding for the dialog_common layout, which exposes no view fields and declares no variables.
 * The class therefore only provides typed inflate and bind entry points. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_common, and these
 * return the subclass the library maps to that layout.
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
 * Binding of layout dialog_common.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

  /**
   * There are no views to store; the subclass passes 0 local fields.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getRoot() on the result is the inflated view. With attachToRoot true, that view has already
   * been added to root.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null component. The result has no parent until it is placed in a
   * dialog.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * Attaches a binding to a view inflated elsewhere; no new views are created.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_common layout (tag "layout/dialog_common_0").
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
