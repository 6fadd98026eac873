/*
 * Typed handle for the order-detail map layout, exposing a FragmentContainerView and a button as
 * public fields, with no bindable variables. Callers obtain it through the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass this layout id to
 * ViewDataBinding.inflateInternal or the base bind and cast the result, which holds only for views
 * built from this layout.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import melneren.driver.mobileapp.R;

public abstract class FragmentOrderDetailMapBinding extends ViewDataBinding {
  /**
   * Container view that hosts a map fragment; this class does nothing with it beyond holding the
   * reference.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * A button from the layout; no click handler or state is attached to it here.
   */
  @NonNull
  public final AppCompatButton toggleTrackingMode;

  /**
   * The views arrive already resolved from a subclass constructor, and the local field count
   * passes straight through to ViewDataBinding.
   */
  public FragmentOrderDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mapFragment, AppCompatButton toggleTrackingMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFragment = mapFragment;
    this.toggleTrackingMode = toggleTrackingMode;
  }

  @NonNull
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and a given root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailMapBinding>inflateInternal(inflater, R.layout.fragment_order_detail_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentOrderDetailMapBinding>inflateInternal(inflater, R.layout.fragment_order_detail_map, null, false, component);
  }

  public static FragmentOrderDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, because the base bind resolves
    // the binding by layout id.
    return (FragmentOrderDetailMapBinding)bind(component, view, R.layout.fragment_order_detail_map);
  }
}
