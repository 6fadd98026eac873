/*
 * Holds the typed handles for the warning dialog shown when earlier request info is reused. It
 * exposes an OK button and nine text views covering payment type, requested amount, company name,
 * card installment, and cash receipt type and number, some of them with paired label views. The
 * static factories build a binding for R.layout.dialog_use_old_request_info_warning through
 * ViewDataBinding.inflateInternal or the base bind. The overloads without a component or parent
 * fill in null. All ten fields are final and set only by the constructor, which
 * DialogUseOldRequestInfoWarningBindingImpl calls with views it found by id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_use_old_request_info_warning.
 */
public abstract class DialogUseOldRequestInfoWarningBinding extends ViewDataBinding {
  /**
   * Slot 10 of the implementation's array, the last id registered.
   */
  @NonNull
  public final AppCompatButton btnOK;

  /**
   * Slot 4. It is the label paired with tvCardInstallment in slot 5.
   */
  @NonNull
  public final AppCompatTextView labelCardInstallment;

  /**
   * Slot 8. It is the label paired with tvCashReceiptNumber in slot 9.
   */
  @NonNull
  public final AppCompatTextView labelCashReceiptNumber;

  /**
   * Slot 6. It is the label paired with tvCashReceiptType in slot 7.
   */
  @NonNull
  public final AppCompatTextView labelCashReceiptType;

  /**
   * Slot 5, the view with id tvCardInstallment.
   */
  @NonNull
  public final AppCompatTextView tvCardInstallment;

  /**
   * Slot 9, the view with id tvCashReceiptNumber.
   */
  @NonNull
  public final AppCompatTextView tvCashReceiptNumber;

  /**
   * Slot 7, the view with id tvCashReceiptType.
   */
  @NonNull
  public final AppCompatTextView tvCashReceiptType;

  /**
   * Slot 2, the view with id tvPaymentRequestAmount.
   */
  @NonNull
  public final AppCompatTextView tvPaymentRequestAmount;

  /**
   * Slot 1, the first id the implementation registers.
   */
  @NonNull
  public final AppCompatTextView tvPaymentType;

  /**
   * Slot 3, the view with id tvVanCompanyName.
   */
  @NonNull
  public final AppCompatTextView tvVanCompanyName;

  /**
   * The view parameters run in the order the fields are declared, and the implementation must pass
   * them in that same order. _localFieldCount is 0 there, because no observable fields are
   * watched.
   */
  public DialogUseOldRequestInfoWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOK, AppCompatTextView labelCardInstallment, AppCompatTextView labelCashReceiptNumber, AppCompatTextView labelCashReceiptType, AppCompatTextView tvCardInstallment, AppCompatTextView tvCashReceiptNumber, AppCompatTextView tvCashReceiptType, AppCompatTextView tvPaymentRequestAmount, AppCompatTextView tvPaymentType, AppCompatTextView tvVanCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.labelCardInstallment = labelCardInstallment;
    this.labelCashReceiptNumber = labelCashReceiptNumber;
    this.labelCashReceiptType = labelCashReceiptType;
    this.tvCardInstallment = tvCardInstallment;
    this.tvCashReceiptNumber = tvCashReceiptNumber;
    this.tvCashReceiptType = tvCashReceiptType;
    this.tvPaymentRequestAmount = tvPaymentRequestAmount;
    this.tvPaymentType = tvPaymentType;
    this.tvVanCompanyName = tvVanCompanyName;
  }

  @NonNull
  public static DialogUseOldRequestInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUseOldRequestInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseOldRequestInfoWarningBinding>inflateInternal(inflater, R.layout.dialog_use_old_request_info_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseOldRequestInfoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the dialog root is created unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogUseOldRequestInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUseOldRequestInfoWarningBinding>inflateInternal(inflater, R.layout.dialog_use_old_request_info_warning, null, false, component);
  }

  /**
   * Binds an existing view with a null component.
   */
  public static DialogUseOldRequestInfoWarningBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogUseOldRequestInfoWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_use_old_request_info_warning layout (tag "layout/dialog_use_old_request_info_warning_0").
    return (DialogUseOldRequestInfoWarningBinding)bind(component, view, R.layout.dialog_use_old_request_info_warning);
  }
}
