/*
 * Exposes the views of item_component_point_movement_history, one image view and five text views,
 * as public final fields, and carries one bindable PointMovementHistoryData variable. The static
 * inflate and bind methods fix the layout id, choose the default binding component and delegate to
 * ViewDataBinding. A caller then passes the row's data to setData, whose body is supplied by a
 * subclass. getData simply returns the stored field, which stays null until setData runs.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryData;

public abstract class ItemComponentPointMovementHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWithdrawHistoryListHead;

  @NonNull
  public final AppCompatTextView tvLabelWithdrawAmount;

  @NonNull
  public final AppCompatTextView tvWithdrawHistoryAccountRemain;

  @NonNull
  public final AppCompatTextView tvWithdrawHistoryDate;

  @NonNull
  public final AppCompatTextView tvWithdrawHistoryMemo;

  @NonNull
  public final AppCompatTextView tvWithdrawHistoryWithdrawAmount;

  /**
   * Row model read by getData; it is null until a subclass's setData assigns it.
   */
  @Bindable
  protected PointMovementHistoryData mData;

  /**
   * Views are stored in parameter order. Five of them share the AppCompatTextView type, so passing
   * them in another order binds the wrong view without any compile error.
   */
  public ItemComponentPointMovementHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivWithdrawHistoryListHead,
      AppCompatTextView tvLabelWithdrawAmount, AppCompatTextView tvWithdrawHistoryAccountRemain,
      AppCompatTextView tvWithdrawHistoryDate, AppCompatTextView tvWithdrawHistoryMemo,
      AppCompatTextView tvWithdrawHistoryWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdrawHistoryListHead = ivWithdrawHistoryListHead;
    this.tvLabelWithdrawAmount = tvLabelWithdrawAmount;
    this.tvWithdrawHistoryAccountRemain = tvWithdrawHistoryAccountRemain;
    this.tvWithdrawHistoryDate = tvWithdrawHistoryDate;
    this.tvWithdrawHistoryMemo = tvWithdrawHistoryMemo;
    this.tvWithdrawHistoryWithdrawAmount = tvWithdrawHistoryWithdrawAmount;
  }

  /**
   * Abstract, so whether assigning data schedules a view refresh depends on the implementing
   * class.
   */
  public abstract void setData(@Nullable PointMovementHistoryData data);

  @Nullable
  public PointMovementHistoryData getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the new view to root right away; false only borrows root's layout
   * parameters and leaves attaching to the caller.
   */
  @NonNull
  public static ItemComponentPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static ItemComponentPointMovementHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through as given, while the non-deprecated overloads supply
    // DataBindingUtil's default.
    return ViewDataBinding.<ItemComponentPointMovementHistoryBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_point_movement_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPointMovementHistoryBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_point_movement_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentPointMovementHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed to item_component_point_movement_history, and the result is cast to
    // this abstract type.
    return (ItemComponentPointMovementHistoryBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_point_movement_history);
  }
}
