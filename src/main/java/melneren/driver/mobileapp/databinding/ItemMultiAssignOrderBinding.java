/*
 * Declares the binding type for item_multi_assign_order: public final references to twenty-five
 * views. These are two clickable containers, two ConstraintLayout Groups, a header line, five
 * icons and fifteen text views. The class holds no bindable variables, so callers fill the views
 * directly through these fields. As in the other item bindings, static bind and inflate factories
 * resolve the layout through ViewDataBinding with an explicit or default component and cast the
 * result.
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
 * Being abstract, instances come only from the factories below, which return the subclass for this
 * layout.
 */
public abstract class ItemMultiAssignOrderBinding extends ViewDataBinding {
  @NonNull
  public final PrivateConstraintLayout buttonOrderDetail;

  @NonNull
  public final PrivateConstraintLayout containerOrderInfo;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupButtonOrderDetail;

  /**
   * Also a Group, so one visibility change covers all the views it references at once.
   */
  @NonNull
  public final Group groupOrderMemo;

  /**
   * A plain View reference, not a text or image type.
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
  public final AppCompatImageView iconStartCookingAfterDriving;

  @NonNull
  public final PrivateTextView labelDistanceFromShopToCustomer;

  @NonNull
  public final PrivateTextView labelDistanceToShop;

  @NonNull
  public final PrivateTextView labelOrderCompany;

  @NonNull
  public final PrivateTextView labelOrderCondition;

  @NonNull
  public final PrivateTextView labelOrderCustomerAddress;

  @NonNull
  public final PrivateTextView labelOrderDoneTime;

  @NonNull
  public final PrivateTextView labelOrderShopName;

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
   * The subclass passes twenty-five views positionally, and fifteen of them share the
   * PrivateTextView type. Transposing two of them still compiles but binds the wrong view to a
   * field, so this order and the subclass casts must change together. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public ItemMultiAssignOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivateConstraintLayout buttonOrderDetail,
      PrivateConstraintLayout containerOrderInfo, Group groupButtonOrderDetail,
      Group groupOrderMemo, View headerLine, AppCompatImageView iconMap,
      AppCompatImageView iconOrderCookingComplete,
      AppCompatImageView iconOrderPointAutoMoveOnPostPayment,
      AppCompatImageView iconOrderPostCashPayment, AppCompatImageView iconStartCookingAfterDriving,
      PrivateTextView labelDistanceFromShopToCustomer, PrivateTextView labelDistanceToShop,
      PrivateTextView labelOrderCompany, PrivateTextView labelOrderCondition,
      PrivateTextView labelOrderCustomerAddress, PrivateTextView labelOrderDoneTime,
      PrivateTextView labelOrderShopName, PrivateTextView labelOrderTime,
      PrivateTextView labelRunningOrderDistance, PrivateTextView orderMemoDescription,
      PrivateTextView tagOrderDeliveryFee, PrivateTextView tagOrderElapsedTime,
      PrivateTextView tagOrderMemo, PrivateTextView tagOrderPaymentTypePrice,
      PrivateTextView textOrderCompanySupport) {
    // The superclass must run first so that the root and component are registered before the
    // fields are filled.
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
    this.iconStartCookingAfterDriving = iconStartCookingAfterDriving;
    this.labelDistanceFromShopToCustomer = labelDistanceFromShopToCustomer;
    this.labelDistanceToShop = labelDistanceToShop;
    this.labelOrderCompany = labelOrderCompany;
    this.labelOrderCondition = labelOrderCondition;
    this.labelOrderCustomerAddress = labelOrderCustomerAddress;
    this.labelOrderDoneTime = labelOrderDoneTime;
    this.labelOrderShopName = labelOrderShopName;
    this.labelOrderTime = labelOrderTime;
    this.labelRunningOrderDistance = labelRunningOrderDistance;
    this.orderMemoDescription = orderMemoDescription;
    this.tagOrderDeliveryFee = tagOrderDeliveryFee;
    this.tagOrderElapsedTime = tagOrderElapsedTime;
    this.tagOrderMemo = tagOrderMemo;
    this.tagOrderPaymentTypePrice = tagOrderPaymentTypePrice;
    this.textOrderCompanySupport = textOrderCompanySupport;
  }

  /**
   * This passes DataBindingUtil's default component, which may be null when none is set.
   */
  public static ItemMultiAssignOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiAssignOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_multi_assign_order layout, or the lookup and cast
    // cannot yield this type.
    return (ItemMultiAssignOrderBinding)bind(component, view, R.layout.item_multi_assign_order);
  }

  /**
   * root provides layout params for the new row. With attachToRoot true, the row is also added to
   * root, which list adapters do not want, since the list adds rows itself.
   */
  public static ItemMultiAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload has no parent, so any layout params the row would take from a container are not
   * applied.
   */
  public static ItemMultiAssignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMultiAssignOrderBinding)inflateInternal(inflater, R.layout.item_multi_assign_order, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMultiAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, through the same layout id as the other
    // factories.
    return (ItemMultiAssignOrderBinding)inflateInternal(inflater, R.layout.item_multi_assign_order, null, false, component);
  }
}
