/*
 * Holds typed references to the 23 views of the receipt order item layout and offers the static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.item_receipt_orders, and bind wraps a view that is already
 * inflated. The overloads that take no component fill in the default component. Rebinding is left
 * to ItemReceiptOrdersBindingImpl, which supplies each view from its own slot table through the
 * constructor.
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
 * Subclasses must pass all 23 views to the constructor. This class only keeps them; it binds no
 * data to them itself.
 */
public abstract class ItemReceiptOrdersBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays the same view for the
   * life of the binding.
   */
  @NonNull
  public final PrivateConstraintLayout buttonOrderDetail;

  /**
   * The root of the layout. The subclass passes slot 0 here and applies a corner radius to it.
   */
  @NonNull
  public final PrivateConstraintLayout containerOrderInfo;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references at the same time.
   */
  @NonNull
  public final Group groupButtonOrderDetail;

  @NonNull
  public final Group groupOrderMemo;

  /**
   * A plain View, unlike the text and image fields around it.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final AppCompatImageView iconMap;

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
  public final PrivateTextView labelDistanceFromShopToCustomer;

  @NonNull
  public final PrivateTextView labelDistanceToShop;

  @NonNull
  public final PrivateTextView labelOrderCompany;

  @NonNull
  public final PrivateTextView labelOrderCustomerAddress;

  @NonNull
  public final PrivateTextView labelOrderShopName;

  @NonNull
  public final PrivateTextView labelOrderTime;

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
   * The view parameters come in alphabetical field order and each is stored unchanged. Callers
   * must keep exactly this order, because many parameters share a type and a swap would still
   * compile. _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public ItemReceiptOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivateConstraintLayout buttonOrderDetail,
      PrivateConstraintLayout containerOrderInfo, Group groupButtonOrderDetail,
      Group groupOrderMemo, View headerLine, AppCompatImageView iconMap,
      AppCompatImageView iconOrderCookingComplete,
      AppCompatImageView iconOrderPointAutoMoveOnPostPayment,
      AppCompatImageView iconOrderPostCashPayment,
      AppCompatImageView iconOrderResponsibilityCall, AppCompatImageView iconStartCookingAfterDriving,
      PrivateTextView labelDistanceFromShopToCustomer, PrivateTextView labelDistanceToShop,
      PrivateTextView labelOrderCompany, PrivateTextView labelOrderCustomerAddress,
      PrivateTextView labelOrderShopName, PrivateTextView labelOrderTime,
      PrivateTextView orderMemoDescription, PrivateTextView tagOrderDeliveryFee,
      PrivateTextView tagOrderElapsedTime, PrivateTextView tagOrderMemo,
      PrivateTextView tagOrderPaymentTypePrice, PrivateTextView textOrderCompanySupport) {
    // The base class takes the component, the root and the field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOrderDetail = buttonOrderDetail;
    this.containerOrderInfo = containerOrderInfo;
    this.groupButtonOrderDetail = groupButtonOrderDetail;
    this.groupOrderMemo = groupOrderMemo;
    this.headerLine = headerLine;
    this.iconMap = iconMap;
    this.iconOrderCookingComplete = iconOrderCookingComplete;
    this.iconOrderPointAutoMoveOnPostPayment = iconOrderPointAutoMoveOnPostPayment;
    this.iconOrderPostCashPayment = iconOrderPostCashPayment;
    this.iconOrderResponsibilityCall = iconOrderResponsibilityCall;
    this.iconStartCookingAfterDriving = iconStartCookingAfterDriving;
    this.labelDistanceFromShopToCustomer = labelDistanceFromShopToCustomer;
    this.labelDistanceToShop = labelDistanceToShop;
    this.labelOrderCompany = labelOrderCompany;
    this.labelOrderCustomerAddress = labelOrderCustomerAddress;
    this.labelOrderShopName = labelOrderShopName;
    this.labelOrderTime = labelOrderTime;
    this.orderMemoDescription = orderMemoDescription;
    this.tagOrderDeliveryFee = tagOrderDeliveryFee;
    this.tagOrderElapsedTime = tagOrderElapsedTime;
    this.tagOrderMemo = tagOrderMemo;
    this.tagOrderPaymentTypePrice = tagOrderPaymentTypePrice;
    this.textOrderCompanySupport = textOrderCompanySupport;
  }

  @NonNull
  public static ItemReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_receipt_orders under root, attaching it only when attachToRoot is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.<ItemReceiptOrdersBinding>inflateInternal(inflater, R.layout.item_receipt_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ItemReceiptOrdersBinding>inflateInternal(inflater, R.layout.item_receipt_orders, null, false, component);
  }

  public static ItemReceiptOrdersBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout. The default component is filled in as
    // with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.item_receipt_orders. That layout id is passed
    // so the library can look up the matching binding.
    return (ItemReceiptOrdersBinding)bind(component, view, R.layout.item_receipt_orders);
  }
}
