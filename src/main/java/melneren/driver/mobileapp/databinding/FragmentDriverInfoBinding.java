/*
 * Declares the binding type for the driver-info layout. Public final fields hold each exposed
 * view, including an included header binding, two line charts and a Group, plus a bindable
 * driver-info view model. The constructor only stores the views it is handed, while a subclass
 * supplies them and implements setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_driver_info, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. Because the class is abstract, instances come
 * only through these factories or a subclass.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel;

public abstract class FragmentDriverInfoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view; title, button visibility
   * and view model reach it through its own setters.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatTextView btnInsurance;

  @NonNull
  public final AppCompatTextView btnShowContract;

  /**
   * These are MPAndroidChart LineChart views; nothing in this class sets their data.
   */
  @NonNull
  public final LineChart ctDriverInfoCompleteOrderStatistics;

  @NonNull
  public final LineChart ctDrivingStatisticsRecent7DaysIncomeStatistics;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group gpInsurance;

  @NonNull
  public final AppCompatTextView tvDriverInfoBankAccountBankName;

  @NonNull
  public final AppCompatTextView tvDriverInfoBankAccountNumber;

  @NonNull
  public final AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;

  @NonNull
  public final AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;

  @NonNull
  public final AppCompatTextView tvDriverInfoCompanyName;

  @NonNull
  public final AppCompatTextView tvDriverInfoDriverName;

  @NonNull
  public final AppCompatTextView tvDriverInfoLabelBankAccount;

  @NonNull
  public final AppCompatTextView tvDriverInfoLabelCompanyName;

  @NonNull
  public final AppCompatTextView tvDriverInfoLabelCompleteOrderStatistics;

  @NonNull
  public final AppCompatTextView tvDriverInfoLabelPointAmount;

  @NonNull
  public final AppCompatTextView tvDriverInfoPointAmount;

  @NonNull
  public final AppCompatTextView tvDrivingStatisticsLabelRecent7DaysIncomeStatistics;

  @NonNull
  public final AppCompatTextView tvInsuranceState;

  @NonNull
  public final AppCompatTextView tvLabelInsuranceState;

  @NonNull
  public final View vBorder1;

  @NonNull
  public final View vBorder2;

  @NonNull
  public final View vBorder3;

  @NonNull
  public final View vBorder4;

  @NonNull
  public final View vBorder5;

  @NonNull
  public final View vBorder6;

  @NonNull
  public final View vBorder7;

  @NonNull
  public final View vBorder8;

  @Bindable
  protected DriverInfoViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its observed-field slots. The
   * remaining arguments are stored unchanged, in the order listed, so a subclass must pass views
   * in exactly this order.
   */
  public FragmentDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatTextView btnInsurance,
      AppCompatTextView btnShowContract, LineChart ctDriverInfoCompleteOrderStatistics,
      LineChart ctDrivingStatisticsRecent7DaysIncomeStatistics, Group gpInsurance,
      AppCompatTextView tvDriverInfoBankAccountBankName,
      AppCompatTextView tvDriverInfoBankAccountNumber,
      AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months,
      AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay,
      AppCompatTextView tvDriverInfoCompanyName, AppCompatTextView tvDriverInfoDriverName,
      AppCompatTextView tvDriverInfoLabelBankAccount,
      AppCompatTextView tvDriverInfoLabelCompanyName,
      AppCompatTextView tvDriverInfoLabelCompleteOrderStatistics,
      AppCompatTextView tvDriverInfoLabelPointAmount,
      AppCompatTextView tvDriverInfoPointAmount,
      AppCompatTextView tvDrivingStatisticsLabelRecent7DaysIncomeStatistics,
      AppCompatTextView tvInsuranceState, AppCompatTextView tvLabelInsuranceState, View vBorder1,
      View vBorder2, View vBorder3, View vBorder4, View vBorder5, View vBorder6, View vBorder7,
      View vBorder8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnInsurance = btnInsurance;
    this.btnShowContract = btnShowContract;
    this.ctDriverInfoCompleteOrderStatistics = ctDriverInfoCompleteOrderStatistics;
    this.ctDrivingStatisticsRecent7DaysIncomeStatistics = ctDrivingStatisticsRecent7DaysIncomeStatistics;
    this.gpInsurance = gpInsurance;
    this.tvDriverInfoBankAccountBankName = tvDriverInfoBankAccountBankName;
    this.tvDriverInfoBankAccountNumber = tvDriverInfoBankAccountNumber;
    this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months = tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;
    this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay = tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;
    this.tvDriverInfoCompanyName = tvDriverInfoCompanyName;
    this.tvDriverInfoDriverName = tvDriverInfoDriverName;
    this.tvDriverInfoLabelBankAccount = tvDriverInfoLabelBankAccount;
    this.tvDriverInfoLabelCompanyName = tvDriverInfoLabelCompanyName;
    this.tvDriverInfoLabelCompleteOrderStatistics = tvDriverInfoLabelCompleteOrderStatistics;
    this.tvDriverInfoLabelPointAmount = tvDriverInfoLabelPointAmount;
    this.tvDriverInfoPointAmount = tvDriverInfoPointAmount;
    this.tvDrivingStatisticsLabelRecent7DaysIncomeStatistics = tvDrivingStatisticsLabelRecent7DaysIncomeStatistics;
    this.tvInsuranceState = tvInsuranceState;
    this.tvLabelInsuranceState = tvLabelInsuranceState;
    this.vBorder1 = vBorder1;
    this.vBorder2 = vBorder2;
    this.vBorder3 = vBorder3;
    this.vBorder4 = vBorder4;
    this.vBorder5 = vBorder5;
    this.vBorder6 = vBorder6;
    this.vBorder7 = vBorder7;
    this.vBorder8 = vBorder8;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DriverInfoViewModel viewModel);

  @Nullable
  public DriverInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal selects the Object-component overload, so inflation has no parent and does
    // not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_driver_info under root, attaching only if attachToRoot is true, and
    // returns the layout's binding cast to this type.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, null, false, component);
  }

  public static FragmentDriverInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_driver_info, using a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_driver_info.
    return (FragmentDriverInfoBinding)bind(component, view, R.layout.fragment_driver_info);
  }
}
