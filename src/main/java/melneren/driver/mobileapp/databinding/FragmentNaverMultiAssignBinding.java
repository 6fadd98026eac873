/*
 * Typed handle for the multi-assign map layout, exposing a single FragmentContainerView as mapView
 * with no bindable variables. Instances come from the static inflate and bind methods. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the base bind with this
 * layout id and cast the result.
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

public abstract class FragmentNaverMultiAssignBinding extends ViewDataBinding {
  /**
   * The subclass fills it from slot 0, so this container is the layout root rather than a child
   * view.
   */
  @NonNull
  public final FragmentContainerView mapView;

  public FragmentNaverMultiAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentNaverMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaverMultiAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated container is added to root, and a given root supplies
    // its layout params.
    return ViewDataBinding.<FragmentNaverMultiAssignBinding>inflateInternal(inflater, R.layout.fragment_naver_multi_assign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNaverMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the returned root to the caller.
    return ViewDataBinding.<FragmentNaverMultiAssignBinding>inflateInternal(inflater, R.layout.fragment_naver_multi_assign, null, false, component);
  }

  public static FragmentNaverMultiAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaverMultiAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of this layout, because the lookup goes by layout id
    // before the cast.
    return (FragmentNaverMultiAssignBinding)bind(component, view, R.layout.fragment_naver_multi_assign);
  }
}
