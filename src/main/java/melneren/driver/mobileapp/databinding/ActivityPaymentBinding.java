/*
 * Exposes every named view of the payment layout as a typed final field: the included header's
 * binding, payment-type buttons, division amount inputs, ConstraintLayout Groups, hint and amount
 * labels, radio controls, spinners and the pay list. It also keeps a bindable PaymentViewModel
 * slot. The constructor stores each view exactly once, static bind and inflate overloads resolve
 * the layout through ViewDataBinding and cast the result to this type, and setViewModel is left
 * for a subclass to implement.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included header, not a View, so the header's views and values
   * are reached through its own fields and setters.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * Typed AppCompatTextView although the neighbouring fields are AppCompatButton, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnRefreshPayment;

  @NonNull
  public final AppCompatButton btnTypeCard;

  @NonNull
  public final AppCompatButton btnTypeCash;

  @NonNull
  public final AppCompatButton btnTypeDivision;

  /**
   * The two inputs share one type, so only the constructor's argument order decides which field
   * holds which input.
   */
  @NonNull
  public final AppCompatEditText etDivisionPaymentAmount;

  @NonNull
  public final AppCompatEditText etDivisionPaymentTaxFreeCost;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so each of these four can show or hide a whole set of payment views in one call.
   */
  @NonNull
  public final Group groupPaymentCard;

  @NonNull
  public final Group groupPaymentCash;

  @NonNull
  public final Group groupPaymentDivision;

  @NonNull
  public final Group groupPaymentDivisionCard;

  /**
   * Thirteen label-prefixed text views follow; all share one type, so a mistake in argument order
   * would go unnoticed at compile time.
   */
  @NonNull
  public final AppCompatTextView labelCancelHint;

  @NonNull
  public final AppCompatTextView labelCardHint1;

  @NonNull
  public final AppCompatTextView labelCardHint2;

  @NonNull
  public final AppCompatTextView labelCashHint1;

  @NonNull
  public final AppCompatTextView labelCashHint2;

  @NonNull
  public final AppCompatTextView labelDivisionCardHint;

  @NonNull
  public final AppCompatTextView labelDivisionPaymentAmount;

  @NonNull
  public final AppCompatTextView labelDivisionPaymentTaxfreeCost;

  @NonNull
  public final AppCompatTextView labelDivisionPaymentType;

  @NonNull
  public final AppCompatTextView labelPaymentTotalPrice;

  @NonNull
  public final AppCompatTextView labelRemainAmount;

  @NonNull
  public final AppCompatTextView labelRemainTaxFreeCost;

  @NonNull
  public final AppCompatTextView labelTaxFreeCost;

  @NonNull
  public final ConstraintLayout layPayMethodSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView paymentTotalPrice;

  /**
   * The two radio buttons share one type; the RadioGroup below reports its checked button through
   * getCheckedRadioButtonId.
   */
  @NonNull
  public final AppCompatRadioButton rbDivisionPayCard;

  @NonNull
  public final AppCompatRadioButton rbDivisionPayCash;

  @NonNull
  public final RadioGroup rgDivisionPaymentType;

  @NonNull
  public final RecyclerView rvPayList;

  /**
   * The three spinners share one type, and this class attaches no adapter to any of them.
   */
  @NonNull
  public final AppCompatSpinner spinnerInstallment1;

  @NonNull
  public final AppCompatSpinner spinnerInstallment2;

  @NonNull
  public final AppCompatSpinner spinnerVan;

  @NonNull
  public final AppCompatTextView taxFreeCost;

  @NonNull
  public final View vLine;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Many parameters share one type (more than a dozen AppCompatTextView), so a call that shifts a
   * single argument still compiles but binds views to the wrong fields; callers must keep this
   * exact order.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatButton btnPay,
      AppCompatTextView btnRefreshPayment, AppCompatButton btnTypeCard,
      AppCompatButton btnTypeCash, AppCompatButton btnTypeDivision,
      AppCompatEditText etDivisionPaymentAmount, AppCompatEditText etDivisionPaymentTaxFreeCost,
      Group groupPaymentCard, Group groupPaymentCash, Group groupPaymentDivision,
      Group groupPaymentDivisionCard, AppCompatTextView labelCancelHint,
      AppCompatTextView labelCardHint1, AppCompatTextView labelCardHint2,
      AppCompatTextView labelCashHint1, AppCompatTextView labelCashHint2,
      AppCompatTextView labelDivisionCardHint, AppCompatTextView labelDivisionPaymentAmount,
      AppCompatTextView labelDivisionPaymentTaxfreeCost,
      AppCompatTextView labelDivisionPaymentType, AppCompatTextView labelPaymentTotalPrice,
      AppCompatTextView labelRemainAmount, AppCompatTextView labelRemainTaxFreeCost,
      AppCompatTextView labelTaxFreeCost, ConstraintLayout layPayMethodSetting,
      NestedScrollView nestedScrollView, AppCompatTextView paymentTotalPrice,
      AppCompatRadioButton rbDivisionPayCard, AppCompatRadioButton rbDivisionPayCash,
      RadioGroup rgDivisionPaymentType, RecyclerView rvPayList,
      AppCompatSpinner spinnerInstallment1, AppCompatSpinner spinnerInstallment2,
      AppCompatSpinner spinnerVan, AppCompatTextView taxFreeCost, View vLine) {
    // The local field count is passed through unchanged so the base class can size its set of
    // observed child slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnPay = btnPay;
    this.btnRefreshPayment = btnRefreshPayment;
    this.btnTypeCard = btnTypeCard;
    this.btnTypeCash = btnTypeCash;
    this.btnTypeDivision = btnTypeDivision;
    this.etDivisionPaymentAmount = etDivisionPaymentAmount;
    this.etDivisionPaymentTaxFreeCost = etDivisionPaymentTaxFreeCost;
    this.groupPaymentCard = groupPaymentCard;
    this.groupPaymentCash = groupPaymentCash;
    this.groupPaymentDivision = groupPaymentDivision;
    this.groupPaymentDivisionCard = groupPaymentDivisionCard;
    this.labelCancelHint = labelCancelHint;
    this.labelCardHint1 = labelCardHint1;
    this.labelCardHint2 = labelCardHint2;
    this.labelCashHint1 = labelCashHint1;
    this.labelCashHint2 = labelCashHint2;
    this.labelDivisionCardHint = labelDivisionCardHint;
    this.labelDivisionPaymentAmount = labelDivisionPaymentAmount;
    this.labelDivisionPaymentTaxfreeCost = labelDivisionPaymentTaxfreeCost;
    this.labelDivisionPaymentType = labelDivisionPaymentType;
    this.labelPaymentTotalPrice = labelPaymentTotalPrice;
    this.labelRemainAmount = labelRemainAmount;
    this.labelRemainTaxFreeCost = labelRemainTaxFreeCost;
    this.labelTaxFreeCost = labelTaxFreeCost;
    this.layPayMethodSetting = layPayMethodSetting;
    this.nestedScrollView = nestedScrollView;
    this.paymentTotalPrice = paymentTotalPrice;
    this.rbDivisionPayCard = rbDivisionPayCard;
    this.rbDivisionPayCash = rbDivisionPayCash;
    this.rgDivisionPaymentType = rgDivisionPaymentType;
    this.rvPayList = rvPayList;
    this.spinnerInstallment1 = spinnerInstallment1;
    this.spinnerInstallment2 = spinnerInstallment2;
    this.spinnerVan = spinnerVan;
    this.taxFreeCost = taxFreeCost;
    this.vLine = vLine;
  }

  /**
   * An implementation must store the model in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Supplies the default component so callers avoid the deprecated overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Deprecated overload that passes the caller's component straight through to the base bind and
    // casts the result.
    return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding for it is
    // returned all the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPaymentBinding)inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with attachToRoot false, so the returned root is detached and the caller
    // must place it in a view hierarchy.
    return (ActivityPaymentBinding)inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
  }
}
