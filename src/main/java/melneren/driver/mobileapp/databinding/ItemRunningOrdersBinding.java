/*
 * Holds typed references to the 20 views of the running order item layout and gives the static
 * ways to create or attach its binding. All inflate overloads end in inflateInternal with
 * R.layout.item_running_orders, bind attaches to an existing view, and the overloads that take no
 * component use the default one. Compared with the receipt item binding, it has no detail button,
 * map icon or distance labels, and it adds labelOrderState and labelRunningOrderDistance.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.PrivateConstraintLayout;
import melneren.driver.mobileapp.base.PrivateTextView;

/**
 * A subclass must supply all 20 views through the constructor. Binding any data to them is left to
 * that subclass.
 */
public abstract class ItemRunningOrdersBinding extends ViewDataBinding {
  /**
   * The root container of the item; the other views sit inside it.
   */
  @NonNull
  public final PrivateConstraintLayout containerOrderInfo;

  /**
   * A ConstraintLayout Group. Hiding or showing it affects every view it references together.
   */
  @NonNull
  public final Group groupOrderMemo;

  /**
   * A plain View rather than a text or image type.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final AppCompatImageView iconOrderCookingComplete;

  @NonNull
  public final AppCompatImageView iconOrderPointAutoMoveOnPostPayment;

  @NonNull
  public final AppCompatImageView iconOrderPostCashPayment;

  @NonNull
  public final AppCompatImageView iconOrderResponsibilityCall;

  @NonNull
  public final AppCompatImageView iconStartCookingAfterDriving;

  @NonNull
  public final PrivateTextView labelOrderCompany;

  @NonNull
  public final PrivateTextView labelOrderCustomerAddress;

  @NonNull
  public final PrivateTextView labelOrderShopName;

  /**
   * This field and labelRunningOrderDistance are the two the receipt item binding does not have.
   */
  @NonNull
  public final PrivateTextView labelOrderState;

  @NonNull
  public final PrivateTextView labelOrderTime;

  @NonNull
  public final PrivateTextView labelRunningOrderDistance;

  @NonNull
  public final PrivateTextView orderMemoDescription;

  @NonNull
  public final PrivateTextView tagOrderDeliveryFee;

  @NonNull
  public final PrivateTextView tagOrderElapsedTime;

  @NonNull
  public final PrivateTextView tagOrderMemo;

  @NonNull
  public final PrivateTextView tagOrderPaymentTypePrice;

  @NonNull
  public final PrivateTextView textOrderCompanySupport;

  /**
   * Parameters are in alphabetical field order, and each is stored as given. Most share a type, so
   * a caller that swaps two of them still compiles but binds the wrong view. _localFieldCount
   * counts the fields the binding observes.
   */
  public ItemRunningOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivateConstraintLayout containerOrderInfo, Group groupOrderMemo, View headerLine,
      AppCompatImageView iconOrderCookingComplete,
      AppCompatImageView iconOrderPointAutoMoveOnPostPayment,
      AppCompatImageView iconOrderPostCashPayment,
      AppCompatImageView iconOrderResponsibilityCall, AppCompatImageView iconStartCookingAfterDriving,
      PrivateTextView labelOrderCompany, PrivateTextView labelOrderCustomerAddress,
      PrivateTextView labelOrderShopName, PrivateTextView labelOrderState,
      PrivateTextView labelOrderTime, PrivateTextView labelRunningOrderDistance,
      PrivateTextView orderMemoDescription, PrivateTextView tagOrderDeliveryFee,
      PrivateTextView tagOrderElapsedTime, PrivateTextView tagOrderMemo,
      PrivateTextView tagOrderPaymentTypePrice, PrivateTextView textOrderCompanySupport) {
    // The base class is set up with the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOrderInfo = containerOrderInfo;
    this.groupOrderMemo = groupOrderMemo;
    this.headerLine = headerLine;
    this.iconOrderCookingComplete = iconOrderCookingComplete;
    this.iconOrderPointAutoMoveOnPostPayment = iconOrderPointAutoMoveOnPostPayment;
    this.iconOrderPostCashPayment = iconOrderPostCashPayment;
    this.iconOrderResponsibilityCall = iconOrderResponsibilityCall;
    this.iconStartCookingAfterDriving = iconStartCookingAfterDriving;
    this.labelOrderCompany = labelOrderCompany;
    this.labelOrderCustomerAddress = labelOrderCustomerAddress;
    this.labelOrderShopName = labelOrderShopName;
    this.labelOrderState = labelOrderState;
    this.labelOrderTime = labelOrderTime;
    this.labelRunningOrderDistance = labelRunningOrderDistance;
    this.orderMemoDescription = orderMemoDescription;
    this.tagOrderDeliveryFee = tagOrderDeliveryFee;
    this.tagOrderElapsedTime = tagOrderElapsedTime;
    this.tagOrderMemo = tagOrderMemo;
    this.tagOrderPaymentTypePrice = tagOrderPaymentTypePrice;
    this.textOrderCompanySupport = textOrderCompanySupport;
  }

  @NonNull
  public static ItemRunningOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunningOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_running_orders under root and attaches it only if attachToRoot is
    // true. The binding is returned typed as this class.
    return ViewDataBinding.<ItemRunningOrdersBinding>inflateInternal(inflater, R.layout.item_running_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunningOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunningOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, adding the root to a hierarchy is up to the
    // caller.
    return ViewDataBinding.<ItemRunningOrdersBinding>inflateInternal(inflater, R.layout.item_running_orders, null, false, component);
  }

  public static ItemRunningOrdersBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunningOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.item_running_orders, the layout id passed
    // to the library here.
    return (ItemRunningOrdersBinding)bind(component, view, R.layout.item_running_orders);
  }
}
