/*
 * Holds a typed reference to each view of the activity_order_detail layout, plus the
 * OrderDetailViewModel bound to it. Callers get an instance only through the static inflate or
 * bind methods. These pass the layout id to ViewDataBinding's inflateInternal or bind, and because
 * this class is abstract, what comes back is a concrete subclass built with every view already
 * found. The usual order is to inflate or bind, then call setViewModel, then read the view fields
 * or getRoot.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel;

/**
 * Abstract because setViewModel has no body here, so only a subclass that implements it can exist
 * at runtime; every field below is final and fixed for the life of the binding.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCallToAdmin;

  /**
   * Declared as a text view rather than a button, so click handling must be attached to a
   * TextView.
   */
  @NonNull
  public final AppCompatTextView btnChangePaymentInfo;

  @NonNull
  public final AppCompatButton btnDeliveryGuide;

  /**
   * Typed as a ConstraintLayout, not a button, so any click listener is set on the whole layout
   * and its children render the content.
   */
  @NonNull
  public final ConstraintLayout btnNextStep;

  @NonNull
  public final AppCompatButton btnOrderArrivePickupPlace;

  /**
   * Another text view used as a tappable item, like btnChangePaymentInfo.
   */
  @NonNull
  public final AppCompatTextView btnPaymentHistory;

  @NonNull
  public final AppCompatImageButton btnPhoto;

  @NonNull
  public final AppCompatButton btnStateCancel;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatImageButton buttonInfoViewController;

  @NonNull
  public final ConstraintLayout containerOrderArrivePlanTime;

  @NonNull
  public final ConstraintLayout containerOrderDetailCustomerInfo;

  @NonNull
  public final ConstraintLayout containerOrderDetailShopInfo;

  @NonNull
  public final ConstraintLayout containerOrderDetailTime;

  @NonNull
  public final ConstraintLayout containerOrderNumber;

  @NonNull
  public final ConstraintLayout containerSubTitle;

  @NonNull
  public final AppCompatImageView iconOrderResponsibilityCall;

  @NonNull
  public final AppCompatImageView ivCallToCustomer;

  @NonNull
  public final AppCompatImageView ivCallToShop;

  @NonNull
  public final AppCompatImageView ivChangeArvAddress;

  @NonNull
  public final AppCompatImageView ivCountdown;

  @NonNull
  public final AppCompatImageView ivMessageToCustomer;

  @NonNull
  public final AppCompatImageView ivMessageToShop;

  @NonNull
  public final AppCompatImageView ivNavigateToCustomer;

  @NonNull
  public final AppCompatImageView ivNavigateToShop;

  @NonNull
  public final AppCompatImageView ivNoNumber;

  @NonNull
  public final AppCompatImageView ivSendMoneyToShop;

  @NonNull
  public final AppCompatImageView ivSubTitle;

  @NonNull
  public final AppCompatTextView labelMatchingWarning;

  @NonNull
  public final AppCompatTextView labelOrderDetailNextStep;

  @NonNull
  public final ConstraintLayout layArvButtons;

  @NonNull
  public final ConstraintLayout layDateTicks;

  @NonNull
  public final ConstraintLayout layDptButtons;

  @NonNull
  public final ConstraintLayout layOrderDetail;

  @NonNull
  public final ConstraintLayout layPaymentInfo;

  /**
   * A FragmentContainerView only hosts a fragment; whatever is shown inside comes from a fragment
   * added to it, not from this binding.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies to every
   * view it references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group matchingWarning;

  /**
   * Same Group mechanism as matchingWarning, used to toggle a set of views at once.
   */
  @NonNull
  public final Group openableOrderDetailInfo;

  /**
   * Displays nothing until the caller sets an adapter and a layout manager; the binding only
   * supplies the view.
   */
  @NonNull
  public final RecyclerView rvBindingOrderList;

  /**
   * Name kept exactly as it appears in the layout; renaming it here alone would break code that
   * refers to this field.
   */
  @NonNull
  public final View shadowContainerInfoViewControlle;

  @NonNull
  public final View shadowContainerOrderArrivePlanTime;

  @NonNull
  public final View shadowContainerOrderDetailCustomerInfo;

  @NonNull
  public final View shadowContainerOrderDetailShopInfo;

  @NonNull
  public final View shadowContainerOrderNumber;

  /**
   * A separate view from shadowContainerOrderNumber, even though the two names differ only by the
   * trailing digit.
   */
  @NonNull
  public final View shadowContainerOrderNumber1;

  @NonNull
  public final View shadowContainerSubTitle;

  @NonNull
  public final View shadowLabelMatchingWarning;

  @NonNull
  public final View shadowMainButtons;

  @NonNull
  public final AppCompatTextView tvArvAddress;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvCustomerCost;

  @NonNull
  public final AppCompatTextView tvCustomerRequestMemo;

  @NonNull
  public final AppCompatTextView tvDate2Ticks;

  @NonNull
  public final AppCompatTextView tvDate4Ticks;

  @NonNull
  public final AppCompatTextView tvDate5Ticks;

  @NonNull
  public final AppCompatTextView tvDptAddress;

  @NonNull
  public final AppCompatTextView tvDptName;

  @NonNull
  public final AppCompatTextView tvElapsedTime;

  @NonNull
  public final AppCompatTextView tvElapsedTimeAndRequestTime;

  @NonNull
  public final AppCompatTextView tvPaymentStep;

  @NonNull
  public final AppCompatTextView tvPlanTime;

  @NonNull
  public final AppCompatTextView tvShopCost;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the concrete subclass's setViewModel can store into it; null until setViewModel
   * is called, and null again if null is passed.
   */
  protected OrderDetailViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the field declarations; _localFieldCount is handed
   * straight to ViewDataBinding, which uses it to track observed values.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCallToAdmin, AppCompatTextView btnChangePaymentInfo,
      AppCompatButton btnDeliveryGuide, ConstraintLayout btnNextStep,
      AppCompatButton btnOrderArrivePickupPlace, AppCompatTextView btnPaymentHistory,
      AppCompatImageButton btnPhoto, AppCompatButton btnStateCancel, AppCompatButton buttonClose,
      AppCompatImageButton buttonInfoViewController, ConstraintLayout containerOrderArrivePlanTime,
      ConstraintLayout containerOrderDetailCustomerInfo,
      ConstraintLayout containerOrderDetailShopInfo, ConstraintLayout containerOrderDetailTime,
      ConstraintLayout containerOrderNumber, ConstraintLayout containerSubTitle,
      AppCompatImageView iconOrderResponsibilityCall, AppCompatImageView ivCallToCustomer,
      AppCompatImageView ivCallToShop, AppCompatImageView ivChangeArvAddress,
      AppCompatImageView ivCountdown, AppCompatImageView ivMessageToCustomer,
      AppCompatImageView ivMessageToShop, AppCompatImageView ivNavigateToCustomer,
      AppCompatImageView ivNavigateToShop, AppCompatImageView ivNoNumber,
      AppCompatImageView ivSendMoneyToShop, AppCompatImageView ivSubTitle,
      AppCompatTextView labelMatchingWarning, AppCompatTextView labelOrderDetailNextStep,
      ConstraintLayout layArvButtons, ConstraintLayout layDateTicks,
      ConstraintLayout layDptButtons, ConstraintLayout layOrderDetail,
      ConstraintLayout layPaymentInfo, FragmentContainerView mapContainer, Group matchingWarning,
      Group openableOrderDetailInfo, RecyclerView rvBindingOrderList,
      View shadowContainerInfoViewControlle, View shadowContainerOrderArrivePlanTime,
      View shadowContainerOrderDetailCustomerInfo, View shadowContainerOrderDetailShopInfo,
      View shadowContainerOrderNumber, View shadowContainerOrderNumber1,
      View shadowContainerSubTitle, View shadowLabelMatchingWarning, View shadowMainButtons,
      AppCompatTextView tvArvAddress, AppCompatTextView tvCountdown,
      AppCompatTextView tvCustomerCost, AppCompatTextView tvCustomerRequestMemo,
      AppCompatTextView tvDate2Ticks, AppCompatTextView tvDate4Ticks,
      AppCompatTextView tvDate5Ticks, AppCompatTextView tvDptAddress,
      AppCompatTextView tvDptName, AppCompatTextView tvElapsedTime,
      AppCompatTextView tvElapsedTimeAndRequestTime, AppCompatTextView tvPaymentStep,
      AppCompatTextView tvPlanTime, AppCompatTextView tvShopCost, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    // Must run first, as Java requires, so ViewDataBinding has the root view and binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallToAdmin = btnCallToAdmin;
    this.btnChangePaymentInfo = btnChangePaymentInfo;
    this.btnDeliveryGuide = btnDeliveryGuide;
    this.btnNextStep = btnNextStep;
    this.btnOrderArrivePickupPlace = btnOrderArrivePickupPlace;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnPhoto = btnPhoto;
    this.btnStateCancel = btnStateCancel;
    this.buttonClose = buttonClose;
    this.buttonInfoViewController = buttonInfoViewController;
    this.containerOrderArrivePlanTime = containerOrderArrivePlanTime;
    this.containerOrderDetailCustomerInfo = containerOrderDetailCustomerInfo;
    this.containerOrderDetailShopInfo = containerOrderDetailShopInfo;
    this.containerOrderDetailTime = containerOrderDetailTime;
    this.containerOrderNumber = containerOrderNumber;
    this.containerSubTitle = containerSubTitle;
    this.iconOrderResponsibilityCall = iconOrderResponsibilityCall;
    this.ivCallToCustomer = ivCallToCustomer;
    this.ivCallToShop = ivCallToShop;
    this.ivChangeArvAddress = ivChangeArvAddress;
    this.ivCountdown = ivCountdown;
    this.ivMessageToCustomer = ivMessageToCustomer;
    this.ivMessageToShop = ivMessageToShop;
    this.ivNavigateToCustomer = ivNavigateToCustomer;
    this.ivNavigateToShop = ivNavigateToShop;
    this.ivNoNumber = ivNoNumber;
    this.ivSendMoneyToShop = ivSendMoneyToShop;
    this.ivSubTitle = ivSubTitle;
    this.labelMatchingWarning = labelMatchingWarning;
    this.labelOrderDetailNextStep = labelOrderDetailNextStep;
    this.layArvButtons = layArvButtons;
    this.layDateTicks = layDateTicks;
    this.layDptButtons = layDptButtons;
    this.layOrderDetail = layOrderDetail;
    this.layPaymentInfo = layPaymentInfo;
    this.mapContainer = mapContainer;
    this.matchingWarning = matchingWarning;
    this.openableOrderDetailInfo = openableOrderDetailInfo;
    this.rvBindingOrderList = rvBindingOrderList;
    this.shadowContainerInfoViewControlle = shadowContainerInfoViewControlle;
    this.shadowContainerOrderArrivePlanTime = shadowContainerOrderArrivePlanTime;
    this.shadowContainerOrderDetailCustomerInfo = shadowContainerOrderDetailCustomerInfo;
    this.shadowContainerOrderDetailShopInfo = shadowContainerOrderDetailShopInfo;
    this.shadowContainerOrderNumber = shadowContainerOrderNumber;
    this.shadowContainerOrderNumber1 = shadowContainerOrderNumber1;
    this.shadowContainerSubTitle = shadowContainerSubTitle;
    this.shadowLabelMatchingWarning = shadowLabelMatchingWarning;
    this.shadowMainButtons = shadowMainButtons;
    this.tvArvAddress = tvArvAddress;
    this.tvCountdown = tvCountdown;
    this.tvCustomerCost = tvCustomerCost;
    this.tvCustomerRequestMemo = tvCustomerRequestMemo;
    this.tvDate2Ticks = tvDate2Ticks;
    this.tvDate4Ticks = tvDate4Ticks;
    this.tvDate5Ticks = tvDate5Ticks;
    this.tvDptAddress = tvDptAddress;
    this.tvDptName = tvDptName;
    this.tvElapsedTime = tvElapsedTime;
    this.tvElapsedTimeAndRequestTime = tvElapsedTimeAndRequestTime;
    this.tvPaymentStep = tvPaymentStep;
    this.tvPlanTime = tvPlanTime;
    this.tvShopCost = tvShopCost;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which is where the view model actually gets stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so this reaches the four-argument overload with the caller's root
    // and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated overload that accepts an explicit binding component; the other overloads pass null
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only provides layout parameters, or none at all if it is null.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument and no boolean, Java picks inflate(LayoutInflater, Object), so
    // this runs as component null, root null, attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root view has no parent;
    // an activity must still hand getRoot() to setContentView for anything to appear.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) with a null component, the same path the deprecated overload
    // takes.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, then casts the result to this type;
    // the view passed in is expected to be the root of an inflated activity_order_detail layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
