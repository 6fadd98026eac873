/*
 * Exposes the OK and cancel buttons and the body and count text views of the notification dialog,
 * plus static entry points that inflate or bind the dialog_notification layout. Non-deprecated
 * overloads add a null component and forward to deprecated ones. Those call inflateInternal or the
 * library's bind with that layout id and cast the result to this type. The four view fields are
 * final and set only through the constructor.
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
 * Binding of layout dialog_notification.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final AppCompatTextView notificationCount;

  /**
   * Argument order is cancel, OK, body, count. Both buttons share a type and so do both text
   * views, so passing a pair swapped would compile and bind each field to the other view.
   */
  public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatTextView notificationBody, AppCompatTextView notificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.notificationBody = notificationBody;
    this.notificationCount = notificationCount;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to the two-parameter Object overload: no parent, not attached, no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_notification layout (tag "layout/dialog_notification_0").
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
