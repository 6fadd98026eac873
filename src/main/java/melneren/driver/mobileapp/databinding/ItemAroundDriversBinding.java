/*
 * Abstract binding for the around-drivers list item. It exposes the driver name text view, the
 * order count text view and the clickable container. It also holds two bindable variables, an
 * AroundDriver and a WatchAroundDriverViewModel. The static inflate and bind methods tie instances
 * to item_around_drivers. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants, which call ViewDataBinding's inflateInternal or bind. The
 * setters are abstract so the concrete subclass can flag the change and request a rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver;
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel;

public abstract class ItemAroundDriversBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView driverOrders;

  @NonNull
  public final ConstraintLayout layoutDriver;

  /**
   * Written only through the subclass's setDriver. The getter returns the last value, which may be
   * null.
   */
  @Bindable
  protected AroundDriver mDriver;

  @Bindable
  protected WatchAroundDriverViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete binding
   * passes 0. The view references are final and assigned once here.
   */
  public ItemAroundDriversBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView driverName, AppCompatTextView driverOrders,
      ConstraintLayout layoutDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverOrders = driverOrders;
    this.layoutDriver = layoutDriver;
  }

  public abstract void setDriver(@Nullable AroundDriver driver);

  @Nullable
  public AroundDriver getDriver() {
    return mDriver;
  }

  public abstract void setViewModel(@Nullable WatchAroundDriverViewModel viewModel);

  @Nullable
  public WatchAroundDriverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemAroundDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAroundDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAroundDriversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAroundDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding build the concrete binding for this layout.
    return ViewDataBinding.<ItemAroundDriversBinding>inflateInternal(inflater, R.layout.item_around_drivers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAroundDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAroundDriversBinding>inflateInternal(inflater, R.layout.item_around_drivers, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAroundDriversBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ItemAroundDriversBinding)bind(component, view, R.layout.item_around_drivers);
  }
}
