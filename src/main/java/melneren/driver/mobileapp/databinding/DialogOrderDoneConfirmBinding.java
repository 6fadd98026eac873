/*
 * Base binding for the order-done confirmation dialog: it exposes the layout's cancel and OK
 * buttons as final fields and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, while bind wraps a view that is already
 * inflated. Either way, the object returned is a concrete subclass that passes the two buttons to
 * the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_order_done_confirm.
 */
public abstract class DialogOrderDoneConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The subclass shown passes 0 for _localFieldCount because it observes no fields.
   */
  public DialogOrderDoneConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogOrderDoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogOrderDoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderDoneConfirmBinding>inflateInternal(inflater, R.layout.dialog_order_done_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderDoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogOrderDoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderDoneConfirmBinding>inflateInternal(inflater, R.layout.dialog_order_done_confirm, null, false, component);
  }

  public static DialogOrderDoneConfirmBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogOrderDoneConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_order_done_confirm layout (tag "layout/dialog_order_done_confirm_0").
    return (DialogOrderDoneConfirmBinding)bind(component, view, R.layout.dialog_order_done_confirm);
  }
}
