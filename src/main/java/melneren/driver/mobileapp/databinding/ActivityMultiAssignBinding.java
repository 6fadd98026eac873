/*
 * Declares the typed view holder for the multi-assign layout, R.layout.activity_multi_assign. It
 * has public final fields for the layout's buttons, empty-data text, fragment container and
 * selected-orders list, plus a bindable slot for the view model. The static inflate and bind
 * overloads route through ViewDataBinding with this layout id and return the subclass typed as
 * this class. The view model setter is left to that subclass.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel;

public abstract class ActivityMultiAssignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView emptyData;

  /**
   * A container that hosts a fragment; this binding stores the view but adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final RecyclerView selectedOrders;

  @NonNull
  public final AppCompatButton toggleDetailMode;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected MultiAssignViewModel mViewModel;

  /**
   * The views arrive already found and cast, so this constructor only keeps them. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public ActivityMultiAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, AppCompatButton button, AppCompatTextView emptyData,
      FragmentContainerView mapContainer, RecyclerView selectedOrders,
      AppCompatButton toggleDetailMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button = button;
    this.emptyData = emptyData;
    this.mapContainer = mapContainer;
    this.selectedOrders = selectedOrders;
    this.toggleDetailMode = toggleDetailMode;
  }

  public abstract void setViewModel(@Nullable MultiAssignViewModel viewModel);

  @Nullable
  public MultiAssignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters to
   * the new tree.
   */
  @NonNull
  public static ActivityMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiAssignBinding>inflateInternal(inflater, R.layout.activity_multi_assign, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiAssignBinding>inflateInternal(inflater, R.layout.activity_multi_assign, null, false, component);
  }

  public static ActivityMultiAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_multi_assign; the base bind looks up the binding by that
   * layout id.
   */
  @Deprecated
  public static ActivityMultiAssignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiAssignBinding)bind(component, view, R.layout.activity_multi_assign);
  }
}
