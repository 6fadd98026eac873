/*
 * Defines the binding type for item_driver_orders: five view references plus two bindable
 * variables, a DriverOrder and a WatchAroundDriverViewModel. Setters are abstract and the
 * generated subclass decides how each one triggers a rebind. The getters only return the last
 * stored value. Static bind and inflate factories resolve the layout through ViewDataBinding with
 * an explicit component or DataBindingUtil's default one, then cast the result.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.watchdrivers.model.DriverOrder;
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel;

public abstract class ItemDriverOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelDptLocateName;

  @NonNull
  public final AppCompatTextView labelShopName;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final AppCompatTextView orderStateTag;

  /**
   * Read back by getOrder, and set by the subclass's setOrder before it marks the binding dirty.
   */
  @Bindable
  protected DriverOrder mOrder;

  /**
   * Set through setViewModel. The subclass only stores it, so it is read back here but does not
   * change any view on its own.
   */
  @Bindable
  protected WatchAroundDriverViewModel mViewModel;

  /**
   * Arguments are positional, and three share AppCompatTextView, so the subclass must pass its
   * slots in exactly this order.
   */
  public ItemDriverOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView labelDptLocateName,
      AppCompatTextView labelShopName, ConstraintLayout layoutDriver,
      AppCompatTextView orderStateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelDptLocateName = labelDptLocateName;
    this.labelShopName = labelShopName;
    this.layoutDriver = layoutDriver;
    this.orderStateTag = orderStateTag;
  }

  /**
   * The Impl override stores the order, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setOrder(@Nullable DriverOrder Order);

  @Nullable
  public DriverOrder getOrder() {
    return mOrder;
  }

  /**
   * Null is accepted, and it is only stored.
   */
  public abstract void setViewModel(@Nullable WatchAroundDriverViewModel ViewModel);

  @Nullable
  public WatchAroundDriverViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemDriverOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_driver_orders layout for the lookup and cast to yield
    // this type.
    return (ItemDriverOrdersBinding)bind(component, view, R.layout.item_driver_orders);
  }

  public static ItemDriverOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDriverOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDriverOrdersBinding)inflateInternal(inflater, R.layout.item_driver_orders, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDriverOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ItemDriverOrdersBinding)inflateInternal(inflater, R.layout.item_driver_orders, null, false, component);
  }
}
