/*
 * Gives typed access to the views of the activity_point_movement_history layout and carries one
 * PointMovementHistoryViewModel variable. The fields cover the included header, a date row, three
 * total rows (income, deposit and withdraw) each paired with a total text view, a list, an
 * empty-data text and a border view. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_point_movement_history, and
 * return the concrete subclass. setViewModel is abstract, and the subclass turns it into dirty
 * bits and a rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel;

public abstract class ActivityPointMovementHistoryBinding extends ViewDataBinding {
  /**
   * Included header binding; the subclass sets its title to point_movement_history_title, hides
   * its button and passes the view model into it.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  /**
   * Declared as a LinearLayout, unlike the three total rows, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout layPointMovementHistorySetDate;

  /**
   * Container for the deposit total; alongside it are a label view and a value view
   * (tvPointMovementHistoryLabelTotalDeposit and tvPointMovementHistoryTotalDeposit).
   */
  @NonNull
  public final ConstraintLayout layPointMovementHistoryTotalDeposit;

  /**
   * The income row has a value view (tvPointMovementHistoryTotalIncome) but no label field, unlike
   * deposit and withdraw.
   */
  @NonNull
  public final ConstraintLayout layPointMovementHistoryTotalIncome;

  /**
   * Container for the withdraw total; like deposit, it has both a label and a value text view.
   */
  @NonNull
  public final ConstraintLayout layPointMovementHistoryTotalWithdraw;

  /**
   * No adapter or layout manager is set here, so the owning screen must supply both before items
   * appear.
   */
  @NonNull
  public final RecyclerView rvPointMovementHistoryList;

  /**
   * Exposed as a plain view reference; nothing in this binding toggles its visibility or text.
   */
  @NonNull
  public final AppCompatTextView tvCheckEmptyData;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryDate;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryLabelTotalDeposit;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryLabelTotalWithdraw;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryTotalDeposit;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryTotalIncome;

  @NonNull
  public final AppCompatTextView tvPointMovementHistoryTotalWithdraw;

  /**
   * Typed as a plain View because the binding only needs a reference, not widget methods.
   */
  @NonNull
  public final View vBorder;

  @Bindable
  protected PointMovementHistoryViewModel mViewModel;

  public ActivityPointMovementHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader,
      LinearLayout layPointMovementHistorySetDate,
      ConstraintLayout layPointMovementHistoryTotalDeposit,
      ConstraintLayout layPointMovementHistoryTotalIncome,
      ConstraintLayout layPointMovementHistoryTotalWithdraw,
      RecyclerView rvPointMovementHistoryList, AppCompatTextView tvCheckEmptyData,
      AppCompatTextView tvPointMovementHistoryDate,
      AppCompatTextView tvPointMovementHistoryLabelTotalDeposit,
      AppCompatTextView tvPointMovementHistoryLabelTotalWithdraw,
      AppCompatTextView tvPointMovementHistoryTotalDeposit,
      AppCompatTextView tvPointMovementHistoryTotalIncome,
      AppCompatTextView tvPointMovementHistoryTotalWithdraw, View vBorder) {
    // The superclass sizes its observed-field tracking from _localFieldCount; the subclass passes
    // 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.layPointMovementHistorySetDate = layPointMovementHistorySetDate;
    this.layPointMovementHistoryTotalDeposit = layPointMovementHistoryTotalDeposit;
    this.layPointMovementHistoryTotalIncome = layPointMovementHistoryTotalIncome;
    this.layPointMovementHistoryTotalWithdraw = layPointMovementHistoryTotalWithdraw;
    this.rvPointMovementHistoryList = rvPointMovementHistoryList;
    this.tvCheckEmptyData = tvCheckEmptyData;
    this.tvPointMovementHistoryDate = tvPointMovementHistoryDate;
    this.tvPointMovementHistoryLabelTotalDeposit = tvPointMovementHistoryLabelTotalDeposit;
    this.tvPointMovementHistoryLabelTotalWithdraw = tvPointMovementHistoryLabelTotalWithdraw;
    this.tvPointMovementHistoryTotalDeposit = tvPointMovementHistoryTotalDeposit;
    this.tvPointMovementHistoryTotalIncome = tvPointMovementHistoryTotalIncome;
    this.tvPointMovementHistoryTotalWithdraw = tvPointMovementHistoryTotalWithdraw;
    this.vBorder = vBorder;
  }

  public abstract void setViewModel(@Nullable PointMovementHistoryViewModel viewModel);

  @Nullable
  public PointMovementHistoryViewModel getViewModel() {
    // Returns null until setViewModel is called; null is also an accepted value.
    return mViewModel;
  }

  @NonNull
  public static ActivityPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is not attached to any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointMovementHistoryBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // provides layout params.
    return ViewDataBinding.<ActivityPointMovementHistoryBinding>inflateInternal(inflater, R.layout.activity_point_movement_history, root, attachToRoot, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPointMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view parentless; the caller attaches it, for example via
    // setContentView.
    return ViewDataBinding.<ActivityPointMovementHistoryBinding>inflateInternal(inflater, R.layout.activity_point_movement_history, null, false, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPointMovementHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id selecting this
    // class's subclass.
    return (ActivityPointMovementHistoryBinding)bind(component, view, R.layout.activity_point_movement_history);
  }
}
