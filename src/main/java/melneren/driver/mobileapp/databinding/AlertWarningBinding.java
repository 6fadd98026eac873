/*
 * Gives typed access to the button and message text view of the alert_warning layout. A caller can
 * inflate that layout or attach to a view already inflated from it. The short inflate and bind
 * overloads pass a null component to the deprecated variants. Those variants give the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes the found views to
 * the constructor.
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

public abstract class AlertWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Subclasses pass the views they located in the layout, and _localFieldCount is how many
   * observable fields the binding watches.
   */
  public AlertWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOk, AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.message = message;
  }

  @NonNull
  public static AlertWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AlertWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertWarningBinding>inflateInternal(inflater, R.layout.alert_warning, root, attachToRoot, component);
  }

  @NonNull
  public static AlertWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AlertWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AlertWarningBinding>inflateInternal(inflater, R.layout.alert_warning, null, false, component);
  }

  public static AlertWarningBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AlertWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertWarningBinding)bind(component, view, R.layout.alert_warning);
  }
}
