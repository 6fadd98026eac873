/*
 * Declares the abstract binding for the driver info activity layout. It exposes its single view,
 * the navigation host container, and offers static factories that inflate the layout or bind an
 * already inflated view through ViewDataBinding's helpers.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import melneren.driver.mobileapp.R;

public abstract class ActivityDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  public ActivityDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_driver_info and returns the binding created for that layout.
    return ViewDataBinding.<ActivityDriverInfoBinding>inflateInternal(inflater, R.layout.activity_driver_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view itself.
    return ViewDataBinding.<ActivityDriverInfoBinding>inflateInternal(inflater, R.layout.activity_driver_info, null, false, component);
  }

  public static ActivityDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that has already been inflated from this layout; the cast
    // relies on the layout id passed here.
    return (ActivityDriverInfoBinding)bind(component, view, R.layout.activity_driver_info);
  }
}
