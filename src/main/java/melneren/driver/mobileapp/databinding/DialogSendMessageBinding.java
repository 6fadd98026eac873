/*
 * Base binding for the send-message dialog layout. It has no view fields, so callers reach its
 * content through the root view. Each inflate overload passes this layout's ID to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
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
 * Binding of layout dialog_send_message.
 */
public abstract class DialogSendMessageBinding extends ViewDataBinding {

  /**
   * Nothing to store beyond what ViewDataBinding keeps.
   */
  public DialogSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component; attachToRoot true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout ID maps to this binding type.
    return ViewDataBinding.<DialogSendMessageBinding>inflateInternal(inflater, R.layout.dialog_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent.
    return ViewDataBinding.<DialogSendMessageBinding>inflateInternal(inflater, R.layout.dialog_send_message, null, false, component);
  }

  public static DialogSendMessageBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_send_message layout (tag "layout/dialog_send_message_0").
    return (DialogSendMessageBinding)bind(component, view, R.layout.dialog_send_message);
  }
}
