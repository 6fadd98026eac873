/*
 * Typed handle for the map layout, exposing one FragmentContainerView as mapView and declaring no
 * variables. The static inflate and bind methods create instances. The overloads without a
 * component use DataBindingUtil's default component and delegate, ending in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, whose result is cast to
 * this type.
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

public abstract class FragmentNaverMapBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 0 of the binding array, so this field is also the layout
   * root.
   */
  @NonNull
  public final FragmentContainerView mapView;

  public FragmentNaverMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the container joins root; a given root also supplies layout params.
    return ViewDataBinding.<FragmentNaverMapBinding>inflateInternal(inflater, R.layout.fragment_naver_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNaverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentNaverMapBinding>inflateInternal(inflater, R.layout.fragment_naver_map, null, false, component);
  }

  public static FragmentNaverMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaverMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, since the base bind finds the
    // binding by layout id.
    return (FragmentNaverMapBinding)bind(component, view, R.layout.fragment_naver_map);
  }
}
