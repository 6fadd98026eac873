/*
 * Typed view holder for dialog_common_alert that also carries one bindable variable, an AlertData.
 * Callers pass the alert contents to setAlertData, which the subclass implements. That call
 * records the change and schedules a pass that copies the texts into the two text views and three
 * buttons. getAlertData returns the last value set, or null before any value has been set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.AlertData;

/**
 * The common alert: alertData gives the title, body and button texts (a third button only shows with its text); the
 * factory sets the button listeners.
 */
public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * This button stays visible even with no text supplied; the subclass then labels it with the
   * common OK string.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatTextView tvAlertBody;

  /**
   * The title is set to GONE when the alert has no title, so the body moves to the top.
   */
  @NonNull
  public final AppCompatTextView tvAlertTitle;

  @Bindable
  protected AlertData mAlertData;

  /**
   * The subclass passes 0 local fields because AlertData is not observed. Only a new setAlertData
   * call or invalidateAll refreshes the views.
   */
  public DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatButton btnNegative, AppCompatTextView tvAlertBody, AppCompatTextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNegative = btnNegative;
    this.tvAlertBody = tvAlertBody;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on a
   * later frame rather than during this call.
   */
  public abstract void setAlertData(@Nullable AlertData alertData);

  @Nullable
  public AlertData getAlertData() {
    return mAlertData;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a binding component. The alert texts stay unset until setAlertData is
    // called and a pass has run.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; its views keep their current state until setAlertData
   * triggers a pass.
   */
  public static DialogCommonAlertBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogCommonAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_common_alert layout (tag "layout/dialog_common_alert_0").
    return (DialogCommonAlertBinding)bind(component, view, R.layout.dialog_common_alert);
  }
}
