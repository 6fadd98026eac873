/*
 * Holds the typed view handles for the cancel-state dialog: a title text, a body text, a cancel
 * button and a confirm button. The static factories create a binding for
 * R.layout.dialog_state_cancel. The inflate overloads reach ViewDataBinding.inflateInternal, and
 * the bind overloads reach the base bind, each with that layout id. The shorter overloads only
 * fill in a null component or a null parent. The four final fields are assigned once in the
 * constructor, which DialogStateCancelBindingImpl calls with views found by id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_state_cancel.
 */
public abstract class DialogStateCancelBinding extends ViewDataBinding {
  /**
   * Slot 2 of the implementation's array, the view with id body.
   */
  @NonNull
  public final AppCompatTextView body;

  /**
   * Slot 3, the view with id btn_cancel.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Slot 4, the view with id btn_confirm.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Slot 1, the view with id title.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of watched observable fields. The implementation passes 0.
   */
  public DialogStateCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView body, AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
  }

  @NonNull
  public static DialogStateCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogStateCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStateCancelBinding>inflateInternal(inflater, R.layout.dialog_state_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStateCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogStateCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStateCancelBinding>inflateInternal(inflater, R.layout.dialog_state_cancel, null, false, component);
  }

  /**
   * Binds an already inflated view with no component.
   */
  public static DialogStateCancelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogStateCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_state_cancel layout (tag "layout/dialog_state_cancel_0").
    return (DialogStateCancelBinding)bind(component, view, R.layout.dialog_state_cancel);
  }
}
