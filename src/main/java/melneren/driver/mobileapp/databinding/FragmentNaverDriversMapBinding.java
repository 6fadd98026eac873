/*
 * Typed handle for the drivers-map layout, exposing its single FragmentContainerView as mapView
 * and declaring no bindable variables. Callers get an instance only through the static inflate or
 * bind methods. The overloads without a component fetch the default one from DataBindingUtil and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or the base
 * bind with this layout id and cast the result.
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

public abstract class FragmentNaverDriversMapBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, since the subclass fills it from slot 0 of the binding array.
   */
  @NonNull
  public final FragmentContainerView mapView;

  public FragmentNaverDriversMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentNaverDriversMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaverDriversMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverDriversMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the container is added to root; root may also supply its layout
    // params.
    return ViewDataBinding.<FragmentNaverDriversMapBinding>inflateInternal(inflater, R.layout.fragment_naver_drivers_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNaverDriversMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentNaverDriversMapBinding>inflateInternal(inflater, R.layout.fragment_naver_drivers_map, null, false, component);
  }

  public static FragmentNaverDriversMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaverDriversMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the base lookup is by
    // layout id.
    return (FragmentNaverDriversMapBinding)bind(component, view, R.layout.fragment_naver_drivers_map);
  }
}
