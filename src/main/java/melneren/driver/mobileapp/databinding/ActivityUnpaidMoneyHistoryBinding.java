/*
 * Exposes the views of the activity_unpaid_money_history layout, including a nested binding for an
 * included header layout, a recycler list and two text views. It also holds the
 * UnpaidMoneyHistoryViewModel variable bound to the layout. Factories inflate the layout or bind
 * an existing view. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one, which call into ViewDataBinding with the layout id.
 * setViewModel is abstract, so instances are concrete subclasses returned by these factories.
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
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel;

public abstract class ActivityUnpaidMoneyHistoryBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included header layout, not a view, so the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only the list view is exposed here. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvUnpaidMoneyHistoryList;

  /**
   * The text view used for the empty-data case. Whether it is shown is decided outside this class.
   */
  @NonNull
  public final AppCompatTextView tvCheckEmptyData;

  @NonNull
  public final AppCompatTextView tvUnpaidMoneyHistoryTotalUnpaidAmount;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected UnpaidMoneyHistoryViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and each argument is stored in the field of
   * the same name.
   */
  public ActivityUnpaidMoneyHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader, ConstraintLayout constraintLayout,
      RecyclerView rvUnpaidMoneyHistoryList, AppCompatTextView tvCheckEmptyData,
      AppCompatTextView tvUnpaidMoneyHistoryTotalUnpaidAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.constraintLayout = constraintLayout;
    this.rvUnpaidMoneyHistoryList = rvUnpaidMoneyHistoryList;
    this.tvCheckEmptyData = tvCheckEmptyData;
    this.tvUnpaidMoneyHistoryTotalUnpaidAmount = tvUnpaidMoneyHistoryTotalUnpaidAmount;
  }

  /**
   * Subclasses store the model in mViewModel and request a rebind so the layout's expressions use
   * it.
   */
  public abstract void setViewModel(@Nullable UnpaidMoneyHistoryViewModel viewModel);

  @Nullable
  public UnpaidMoneyHistoryViewModel getViewModel() {
    // Returns null before setViewModel is first called or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityUnpaidMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnpaidMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpaidMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUnpaidMoneyHistoryBinding>inflateInternal(inflater, R.layout.activity_unpaid_money_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnpaidMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the caller must add the binding's root view to a hierarchy.
    return ViewDataBinding.<ActivityUnpaidMoneyHistoryBinding>inflateInternal(inflater, R.layout.activity_unpaid_money_history, null, false, component);
  }

  public static ActivityUnpaidMoneyHistoryBinding bind(@NonNull View view) {
    // This binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpaidMoneyHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base return type to this binding class.
    return (ActivityUnpaidMoneyHistoryBinding)bind(component, view, R.layout.activity_unpaid_money_history);
  }
}
