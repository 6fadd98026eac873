/*
 * Declares the binding type for the item_done_orders layout: public final references to its
 * container, header line, call icon and six text views. Callers reach them through static bind or
 * inflate factories. Each factory funnels into ViewDataBinding's bind or inflateInternal with that
 * layout id and a component. The overloads without a component take DataBindingUtil's default one,
 * and the result is cast to this type.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.PrivateConstraintLayout;
import melneren.driver.mobileapp.base.PrivateTextView;

/**
 * Callers get an instance of the generated Impl subclass through the factories below, because this
 * class is abstract.
 */
public abstract class ItemDoneOrdersBinding extends ViewDataBinding {
  @NonNull
  public final PrivateConstraintLayout containerOrderInfo;

  @NonNull
  public final View headerLine;

  @NonNull
  public final AppCompatImageView iconOrderResponsibilityCall;

  @NonNull
  public final PrivateTextView labelOrderCompany;

  @NonNull
  public final PrivateTextView labelOrderCustomerAddress;

  @NonNull
  public final PrivateTextView labelOrderDoneTime;

  @NonNull
  public final PrivateTextView labelOrderShopName;

  @NonNull
  public final PrivateTextView tagOrderDeliveryFee;

  @NonNull
  public final PrivateTextView tagOrderPaymentTypePrice;

  /**
   * Every view argument is positional and most share the PrivateTextView type. Swapping two of
   * them in the subclass call still compiles but wires the wrong view to a field. The subclass
   * passes 0 for _localFieldCount because there are no observable fields.
   */
  public ItemDoneOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivateConstraintLayout containerOrderInfo, View headerLine,
      AppCompatImageView iconOrderResponsibilityCall, PrivateTextView labelOrderCompany,
      PrivateTextView labelOrderCustomerAddress, PrivateTextView labelOrderDoneTime,
      PrivateTextView labelOrderShopName, PrivateTextView tagOrderDeliveryFee,
      PrivateTextView tagOrderPaymentTypePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOrderInfo = containerOrderInfo;
    this.headerLine = headerLine;
    this.iconOrderResponsibilityCall = iconOrderResponsibilityCall;
    this.labelOrderCompany = labelOrderCompany;
    this.labelOrderCustomerAddress = labelOrderCustomerAddress;
    this.labelOrderDoneTime = labelOrderDoneTime;
    this.labelOrderShopName = labelOrderShopName;
    this.tagOrderDeliveryFee = tagOrderDeliveryFee;
    this.tagOrderPaymentTypePrice = tagOrderPaymentTypePrice;
  }

  /**
   * The view must be the root of an inflated item_done_orders layout, or the binding lookup and
   * cast cannot yield this type.
   */
  public static ItemDoneOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoneOrdersBinding)bind(component, view, R.layout.item_done_orders);
  }

  /**
   * As with LayoutInflater, root supplies layout params and attachToRoot decides whether the new
   * view is also added to it.
   */
  public static ItemDoneOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated with no parent and is not attached, so layout params from a container are
   * not applied.
   */
  public static ItemDoneOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDoneOrdersBinding)inflateInternal(inflater, R.layout.item_done_orders, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDoneOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDoneOrdersBinding)inflateInternal(inflater, R.layout.item_done_orders, null, false, component);
  }
}
