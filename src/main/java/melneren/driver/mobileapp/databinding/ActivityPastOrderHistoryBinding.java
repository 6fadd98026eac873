/*
 * Exposes the views of the past order history layout as typed final fields: the included header's
 * binding, three payment-type check boxes, the date-range text, the history list and its
 * containers. It also holds a bindable PastOrderHistoryViewModel slot. Static bind and inflate
 * overloads resolve the layout through ViewDataBinding and cast the result to this type, while
 * setViewModel is left abstract for the subclass to store the model and schedule a rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel;

public abstract class ActivityPastOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatCheckBox cbPaymentTypeCard;

  @NonNull
  public final AppCompatCheckBox cbPaymentTypeCash;

  @NonNull
  public final AppCompatCheckBox cbPaymentTypePrepay;

  @NonNull
  public final ConstraintLayout layHistory;

  @NonNull
  public final LinearLayout layoutDateSetting;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryDateRange;

  @NonNull
  public final View view;

  @Bindable
  protected PastOrderHistoryViewModel mViewModel;

  /**
   * Parameter order must match the order the subclass passes views; the three check boxes share
   * one type, so swapping two of them would still compile and bind the wrong boxes.
   */
  public ActivityPastOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader, AppCompatCheckBox cbPaymentTypeCard,
      AppCompatCheckBox cbPaymentTypeCash, AppCompatCheckBox cbPaymentTypePrepay,
      ConstraintLayout layHistory, LinearLayout layoutDateSetting, RecyclerView rvHistory,
      AppCompatTextView tvHistoryDateRange, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.cbPaymentTypeCard = cbPaymentTypeCard;
    this.cbPaymentTypeCash = cbPaymentTypeCash;
    this.cbPaymentTypePrepay = cbPaymentTypePrepay;
    this.layHistory = layHistory;
    this.layoutDateSetting = layoutDateSetting;
    this.rvHistory = rvHistory;
    this.tvHistoryDateRange = tvHistoryDateRange;
    this.view = view;
  }

  /**
   * An implementation must store the model in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable PastOrderHistoryViewModel viewModel);

  @Nullable
  public PastOrderHistoryViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPastOrderHistoryBinding bind(@NonNull View view) {
    // Supplies the default component so callers avoid the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPastOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Deprecated overload that passes the caller's component straight through to the base bind.
    return (ActivityPastOrderHistoryBinding)bind(bindingComponent, view, R.layout.activity_past_order_history);
  }

  @NonNull
  public static ActivityPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return (ActivityPastOrderHistoryBinding)inflateInternal(inflater, R.layout.activity_past_order_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityPastOrderHistoryBinding)inflateInternal(inflater, R.layout.activity_past_order_history, null, false, bindingComponent);
  }
}
