/*
 * Base binding for the dialog_send_msg layout, exposing two buttons and a RecyclerView as final
 * fields. Its inflate overloads end in ViewDataBinding.inflateInternal with the layout's ID, and
 * bind wraps an already inflated view. The object returned is a concrete subclass that supplies
 * the three views to the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_send_msg.
 */
public abstract class DialogSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseOrderBoilerplate;

  @NonNull
  public final AppCompatButton btnSendOrderBoilerplate;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvOrderBoilerplate;

  /**
   * Views are taken in alphabetical field order and stored once; the fields are final, so they
   * cannot be swapped later.
   */
  public DialogSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCloseOrderBoilerplate, AppCompatButton btnSendOrderBoilerplate, RecyclerView rvOrderBoilerplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseOrderBoilerplate = btnCloseOrderBoilerplate;
    this.btnSendOrderBoilerplate = btnSendOrderBoilerplate;
    this.rvOrderBoilerplate = rvOrderBoilerplate;
  }

  @NonNull
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout ID maps to this binding type.
    return ViewDataBinding.<DialogSendMsgBinding>inflateInternal(inflater, R.layout.dialog_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendMsgBinding>inflateInternal(inflater, R.layout.dialog_send_msg, null, false, component);
  }

  public static DialogSendMsgBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_send_msg layout (tag "layout/dialog_send_msg_0").
    return (DialogSendMsgBinding)bind(component, view, R.layout.dialog_send_msg);
  }
}
