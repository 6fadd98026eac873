/*
 * Gives typed access to the views of the R.layout.item_component_payment_processed layout and
 * holds the one ApprovedPayment they display. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent when the caller passes no component. A subclass implements
 * setProcessedPayment, and getProcessedPayment reads the same mProcessedPayment field back. The
 * view fields are fixed during construction, so callers can use them as soon as inflate or bind
 * returns.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.payment.model.ApprovedPayment;

public abstract class ItemComponentPaymentProcessedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnExtraFunction;

  @NonNull
  public final AppCompatTextView btnIssueCashReceipt;

  @NonNull
  public final AppCompatImageView btnStartCancelPayment;

  @NonNull
  public final AppCompatEditText etCashReceiptNumber;

  @NonNull
  public final AppCompatTextView labelCashReceiptType;

  @NonNull
  public final AppCompatTextView labelPayAmount;

  @NonNull
  public final AppCompatTextView labelPayNumber;

  @NonNull
  public final AppCompatTextView labelPayType;

  @NonNull
  public final AppCompatTextView labelTaxFreeCost;

  @NonNull
  public final ConstraintLayout layCashReceipt;

  @NonNull
  public final AppCompatRadioButton rbCashReceiptTypeBusiness;

  @NonNull
  public final AppCompatRadioButton rbCashReceiptTypeConsumer;

  @NonNull
  public final RadioGroup rgCashReceiptType;

  @NonNull
  public final View vLine;

  @Bindable
  protected ApprovedPayment mProcessedPayment;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views are assigned in parameter
   * order. Most arguments share the AppCompatTextView type, so passing them in the wrong order
   * still compiles but puts views in the wrong fields.
   */
  public ItemComponentPaymentProcessedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnExtraFunction,
      AppCompatTextView btnIssueCashReceipt, AppCompatImageView btnStartCancelPayment,
      AppCompatEditText etCashReceiptNumber, AppCompatTextView labelCashReceiptType,
      AppCompatTextView labelPayAmount, AppCompatTextView labelPayNumber,
      AppCompatTextView labelPayType, AppCompatTextView labelTaxFreeCost,
      ConstraintLayout layCashReceipt, AppCompatRadioButton rbCashReceiptTypeBusiness,
      AppCompatRadioButton rbCashReceiptTypeConsumer, RadioGroup rgCashReceiptType, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExtraFunction = btnExtraFunction;
    this.btnIssueCashReceipt = btnIssueCashReceipt;
    this.btnStartCancelPayment = btnStartCancelPayment;
    this.etCashReceiptNumber = etCashReceiptNumber;
    this.labelCashReceiptType = labelCashReceiptType;
    this.labelPayAmount = labelPayAmount;
    this.labelPayNumber = labelPayNumber;
    this.labelPayType = labelPayType;
    this.labelTaxFreeCost = labelTaxFreeCost;
    this.layCashReceipt = layCashReceipt;
    this.rbCashReceiptTypeBusiness = rbCashReceiptTypeBusiness;
    this.rbCashReceiptTypeConsumer = rbCashReceiptTypeConsumer;
    this.rgCashReceiptType = rgCashReceiptType;
    this.vLine = vLine;
  }

  /**
   * Must accept null, as the annotation states. The implementation stores the value, marks it
   * dirty and requests a rebind.
   */
  public abstract void setProcessedPayment(@Nullable ApprovedPayment processedPayment);

  @Nullable
  public ApprovedPayment getProcessedPayment() {
    return mProcessedPayment;
  }

  /**
   * This is the shortest form: no parent, not attached, and the default component. It goes through
   * the two-argument overload.
   */
  @NonNull
  public static ItemComponentPaymentProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the parent's layout params apply to the inflated view. attachToRoot adds
   * the view to that root, following LayoutInflater rules.
   */
  @NonNull
  public static ItemComponentPaymentProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentPaymentProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemComponentPaymentProcessedBinding>inflateInternal(inflater, R.layout.item_component_payment_processed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPaymentProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ItemComponentPaymentProcessedBinding>inflateInternal(inflater, R.layout.item_component_payment_processed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemComponentPaymentProcessedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentPaymentProcessedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComponentPaymentProcessedBinding)bind(component, view, R.layout.item_component_payment_processed);
  }
}
