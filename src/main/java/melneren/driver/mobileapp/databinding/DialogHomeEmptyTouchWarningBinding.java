/*
 * Exposes the text view of the home empty-touch warning dialog, plus the static entry points that
 * create or attach a binding for that layout. Every inflate overload ends in inflateInternal with
 * the dialog_home_empty_touch_warning layout id. Both bind overloads end in the library's bind
 * with the same id, so a concrete subclass fills in body.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_home_empty_touch_warning.
 */
public abstract class DialogHomeEmptyTouchWarningBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding collected; being final, it
   * cannot be swapped later.
   */
  @NonNull
  public final AppCompatTextView body;

  public DialogHomeEmptyTouchWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static DialogHomeEmptyTouchWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogHomeEmptyTouchWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeEmptyTouchWarningBinding>inflateInternal(inflater, R.layout.dialog_home_empty_touch_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeEmptyTouchWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // The null matches the only two-parameter inflate, the deprecated Object overload, so this
    // inflates unattached with no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogHomeEmptyTouchWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeEmptyTouchWarningBinding>inflateInternal(inflater, R.layout.dialog_home_empty_touch_warning, null, false, component);
  }

  public static DialogHomeEmptyTouchWarningBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogHomeEmptyTouchWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_home_empty_touch_warning layout (tag "layout/dialog_home_empty_touch_warning_0").
    return (DialogHomeEmptyTouchWarningBinding)bind(component, view, R.layout.dialog_home_empty_touch_warning);
  }
}
