package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData;

/**
 * Data binding for the item_component_daily_statistics_complete_order_statistics layout. The
 * concrete subclass fills the text views from a DailyStatisticsData. Each view field is set once
 * in the constructor and never reassigned.
 */
public abstract class ItemComponentDailyStatisticsCompleteOrderStatisticsBinding extends ViewDataBinding {
  public final AppCompatImageView headerIcon;

  /**
   * This container and headerIcon have ids but no binding expressions, so bindings only reference
   * them and never update them.
   */
  public final ConstraintLayout layItemComponentDailyStatisticsCompleteOrderStatisticsDate;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee;

  public final AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax;

  /**
   * Holds the last value passed to setData and stays null until then. With null data every text
   * view is given null text and shows empty.
   */
  @Bindable
  protected DailyStatisticsData mData;

  /**
   * The subclass passes in views it has already looked up and cast. _localFieldCount is the number
   * of observable fields watched; the subclass passes zero.
   */
  public ItemComponentDailyStatisticsCompleteOrderStatisticsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView headerIcon,
      ConstraintLayout layItemComponentDailyStatisticsCompleteOrderStatisticsDate,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee,
      AppCompatTextView tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.layItemComponentDailyStatisticsCompleteOrderStatisticsDate = layItemComponentDailyStatisticsCompleteOrderStatisticsDate;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee;
    this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax = tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change at the
   * next binding pass, not during this call.
   */
  public abstract void setData(DailyStatisticsData data);

  public DailyStatisticsData getData() {
    return mData;
  }

  /**
   * Uses the default component. Even when attachToRoot is false, root still supplies the layout
   * parameters for the inflated view.
   */
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @Deprecated
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Every inflate path ends here. The layout id must stay the one this class belongs to, because
    // the inflater picks the binding class by layout.
    return ViewDataBinding.<ItemComponentDailyStatisticsCompleteOrderStatisticsBinding>inflateInternal(inflater, R.layout.item_component_daily_statistics_complete_order_statistics, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not applied, so the caller must
   * set layout params if they matter.
   */
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Passes a null root and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemComponentDailyStatisticsCompleteOrderStatisticsBinding>inflateInternal(inflater, R.layout.item_component_daily_statistics_complete_order_statistics, null, false, bindingComponent);
  }

  /**
   * Does not inflate anything. The view must already be the root of a view inflated from this
   * layout.
   */
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemComponentDailyStatisticsCompleteOrderStatisticsBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ItemComponentDailyStatisticsCompleteOrderStatisticsBinding)bind(bindingComponent, view, R.layout.item_component_daily_statistics_complete_order_statistics);
  }
}
