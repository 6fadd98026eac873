/*
 * Base binding for the receipt-list dialog layout. It declares no view fields, so the binding
 * gives access only to the root view. inflate goes through ViewDataBinding.inflateInternal with
 * this layout's ID, and bind wraps an already inflated view.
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
 * Binding of layout dialog_receipt_list.
 */
public abstract class DialogReceiptListBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  public DialogReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout ID maps to this binding type.
    return ViewDataBinding.<DialogReceiptListBinding>inflateInternal(inflater, R.layout.dialog_receipt_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiptListBinding>inflateInternal(inflater, R.layout.dialog_receipt_list, null, false, component);
  }

  public static DialogReceiptListBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_receipt_list layout (tag "layout/dialog_receipt_list_0").
    return (DialogReceiptListBinding)bind(component, view, R.layout.dialog_receipt_list);
  }
}
