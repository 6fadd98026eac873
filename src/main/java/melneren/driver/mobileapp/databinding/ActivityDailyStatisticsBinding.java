/*
 * Declares typed references to the views of the activity_daily_statistics layout and a slot for
 * its view model. The layout holds an included header binding, several containers each named after
 * a text view that shows a total "in range", a date-range text, a recycler view, an empty-data
 * text and a border view. Instances come from the static bind and inflate overloads, which hand
 * R.layout.activity_daily_statistics to the library. Because the class is abstract, the library
 * supplies a subclass that passes the found views into the constructor and implements
 * setViewModel.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel.DailyStatisticsViewModel;

public abstract class ActivityDailyStatisticsBinding extends ViewDataBinding {
  /**
   * This is the included header's own binding, not a view, so its values are set through its
   * setters rather than on a widget.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatTextView labelAccidentInsuranceFee;

  @NonNull
  public final AppCompatTextView labelEmploymentInsuranceFee;

  @NonNull
  public final LinearLayout layDailyStatisticsTotalCompleteOrderCountInRange;

  /**
   * Unlike the other lay* containers, this one is a ConstraintLayout. Code that casts these
   * containers or adds children to them must not treat them all as LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layDailyStatisticsTotalEmploymentInsurancePremiumInRange;

  @NonNull
  public final LinearLayout layDailyStatisticsTotalIncomeInRange;

  @NonNull
  public final LinearLayout layDailyStatisticsTotalOrderCostInRange;

  @NonNull
  public final LinearLayout layDailyStatisticsTotalOrderFeeInRange;

  @NonNull
  public final LinearLayout layDailyStatisticsTotalWithholdingTaxInRange;

  /**
   * Only the reference is exposed here; an adapter and layout manager must be supplied by other
   * code before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvDailyStatisticsCompleteOrderStatistics;

  @NonNull
  public final AppCompatTextView tvCheckEmptyData;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsDateRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalAccidentInsurancePremiumInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalCompleteOrderCountInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalEmploymentInsurancePremiumInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalIncomeInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalOrderCostInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalOrderFeeInRange;

  @NonNull
  public final AppCompatTextView tvDailyStatisticsTotalWithholdingTaxInRange;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBorder1;

  /**
   * Written by the subclass's setViewModel and null until then; getViewModel returns it as stored.
   */
  protected DailyStatisticsViewModel mViewModel;

  /**
   * Twenty view arguments follow in the same order as the fields. The subclass must pass them from
   * its bindings array in exactly this order, because many of them share a type and a swap would
   * still compile.
   */
  public ActivityDailyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader,
      AppCompatTextView labelAccidentInsuranceFee, AppCompatTextView labelEmploymentInsuranceFee,
      LinearLayout layDailyStatisticsTotalCompleteOrderCountInRange,
      ConstraintLayout layDailyStatisticsTotalEmploymentInsurancePremiumInRange,
      LinearLayout layDailyStatisticsTotalIncomeInRange,
      LinearLayout layDailyStatisticsTotalOrderCostInRange,
      LinearLayout layDailyStatisticsTotalOrderFeeInRange,
      LinearLayout layDailyStatisticsTotalWithholdingTaxInRange,
      RecyclerView rvDailyStatisticsCompleteOrderStatistics, AppCompatTextView tvCheckEmptyData,
      AppCompatTextView tvDailyStatisticsDateRange,
      AppCompatTextView tvDailyStatisticsTotalAccidentInsurancePremiumInRange,
      AppCompatTextView tvDailyStatisticsTotalCompleteOrderCountInRange,
      AppCompatTextView tvDailyStatisticsTotalEmploymentInsurancePremiumInRange,
      AppCompatTextView tvDailyStatisticsTotalIncomeInRange,
      AppCompatTextView tvDailyStatisticsTotalOrderCostInRange,
      AppCompatTextView tvDailyStatisticsTotalOrderFeeInRange,
      AppCompatTextView tvDailyStatisticsTotalWithholdingTaxInRange, View vBorder1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.labelAccidentInsuranceFee = labelAccidentInsuranceFee;
    this.labelEmploymentInsuranceFee = labelEmploymentInsuranceFee;
    this.layDailyStatisticsTotalCompleteOrderCountInRange = layDailyStatisticsTotalCompleteOrderCountInRange;
    this.layDailyStatisticsTotalEmploymentInsurancePremiumInRange = layDailyStatisticsTotalEmploymentInsurancePremiumInRange;
    this.layDailyStatisticsTotalIncomeInRange = layDailyStatisticsTotalIncomeInRange;
    this.layDailyStatisticsTotalOrderCostInRange = layDailyStatisticsTotalOrderCostInRange;
    this.layDailyStatisticsTotalOrderFeeInRange = layDailyStatisticsTotalOrderFeeInRange;
    this.layDailyStatisticsTotalWithholdingTaxInRange = layDailyStatisticsTotalWithholdingTaxInRange;
    this.rvDailyStatisticsCompleteOrderStatistics = rvDailyStatisticsCompleteOrderStatistics;
    this.tvCheckEmptyData = tvCheckEmptyData;
    this.tvDailyStatisticsDateRange = tvDailyStatisticsDateRange;
    this.tvDailyStatisticsTotalAccidentInsurancePremiumInRange = tvDailyStatisticsTotalAccidentInsurancePremiumInRange;
    this.tvDailyStatisticsTotalCompleteOrderCountInRange = tvDailyStatisticsTotalCompleteOrderCountInRange;
    this.tvDailyStatisticsTotalEmploymentInsurancePremiumInRange = tvDailyStatisticsTotalEmploymentInsurancePremiumInRange;
    this.tvDailyStatisticsTotalIncomeInRange = tvDailyStatisticsTotalIncomeInRange;
    this.tvDailyStatisticsTotalOrderCostInRange = tvDailyStatisticsTotalOrderCostInRange;
    this.tvDailyStatisticsTotalOrderFeeInRange = tvDailyStatisticsTotalOrderFeeInRange;
    this.tvDailyStatisticsTotalWithholdingTaxInRange = tvDailyStatisticsTotalWithholdingTaxInRange;
    this.vBorder1 = vBorder1;
  }

  @NonNull
  public static ActivityDailyStatisticsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Implemented by the subclass; getViewModel only reads the field it writes.
   */
  public abstract void setViewModel(@Nullable DailyStatisticsViewModel viewModel);

  @Nullable
  public DailyStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityDailyStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyStatisticsBinding)bind(component, view, R.layout.activity_daily_statistics);
  }

  /**
   * Inflates into root when attachToRoot is true, or otherwise only uses root for layout
   * parameters, then casts the library's result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDailyStatisticsBinding)inflateInternal(inflater, R.layout.activity_daily_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDailyStatisticsBinding)inflateInternal(inflater, R.layout.activity_daily_statistics, null, false, component);
  }
}
