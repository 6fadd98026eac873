/*
 * Gives typed access to the views of the activity_config layout, which exposes a single view, the
 * FragmentContainerView held in navHost. Callers get an instance either by inflating through the
 * static inflate overloads or by attaching to an existing view through bind. Each overload ends in
 * the library's bind or inflateInternal with R.layout.activity_config, and the overloads without a
 * component argument pass null for it.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import melneren.driver.mobileapp.R;

public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Receives the navHost view already found by the subclass from its mapped bindings array. The
   * local field count tells the base class how many observable fields it tracks.
   */
  public ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }

  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConfigBinding)inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConfigBinding)inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }
}
