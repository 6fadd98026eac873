/*
 * Base binding for the payment-info change dialog, holding ten views: two buttons, a check box,
 * two edit texts, three radio buttons, a radio group and a warning text view. The inflate
 * overloads and bind return a concrete subclass that locates those views and hands them to the
 * constructor, which stores each in a final field. The deprecated overloads differ only in taking
 * a binding component, which is passed through unchanged.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_payment_info_change.
 */
public abstract class DialogPaymentInfoChangeBinding extends ViewDataBinding {
  /**
   * Each field type must match the view class in the layout, because the subclass casts its slots
   * to these types and a mismatch throws ClassCastException during construction.
   */
  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnDialogPaymentCancel;

  @NonNull
  public final AppCompatCheckBox cbTaxfreeCost;

  @NonNull
  public final AppCompatEditText etPaymentPay;

  @NonNull
  public final AppCompatEditText etTaxfreeCost;

  @NonNull
  public final AppCompatRadioButton rbDialogPaymentTypeCard;

  @NonNull
  public final AppCompatRadioButton rbDialogPaymentTypeCash;

  @NonNull
  public final AppCompatRadioButton rbDialogPaymentTypePrepay;

  /**
   * This is the only field typed with a platform widget rather than an AppCompat one.
   */
  @NonNull
  public final RadioGroup rgDialogPaymentType;

  @NonNull
  public final AppCompatTextView taxfreeCostChangeWarning;

  /**
   * Parameters follow alphabetical field order, not the order in which views are registered by ID,
   * so the subclass reorders slots: btnChange comes from slot 10 and rgDialogPaymentType from slot
   * 1.
   */
  public DialogPaymentInfoChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChange, AppCompatButton btnDialogPaymentCancel, AppCompatCheckBox cbTaxfreeCost, AppCompatEditText etPaymentPay, AppCompatEditText etTaxfreeCost, AppCompatRadioButton rbDialogPaymentTypeCard, AppCompatRadioButton rbDialogPaymentTypeCash, AppCompatRadioButton rbDialogPaymentTypePrepay, RadioGroup rgDialogPaymentType, AppCompatTextView taxfreeCostChangeWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnDialogPaymentCancel = btnDialogPaymentCancel;
    this.cbTaxfreeCost = cbTaxfreeCost;
    this.etPaymentPay = etPaymentPay;
    this.etTaxfreeCost = etTaxfreeCost;
    this.rbDialogPaymentTypeCard = rbDialogPaymentTypeCard;
    this.rbDialogPaymentTypeCash = rbDialogPaymentTypeCash;
    this.rbDialogPaymentTypePrepay = rbDialogPaymentTypePrepay;
    this.rgDialogPaymentType = rgDialogPaymentType;
    this.taxfreeCostChangeWarning = taxfreeCostChangeWarning;
  }

  @NonNull
  public static DialogPaymentInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type-parameter cast assumes this layout ID maps to this binding class.
    return ViewDataBinding.<DialogPaymentInfoChangeBinding>inflateInternal(inflater, R.layout.dialog_payment_info_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with root null and attachToRoot false.
    return ViewDataBinding.<DialogPaymentInfoChangeBinding>inflateInternal(inflater, R.layout.dialog_payment_info_change, null, false, component);
  }

  public static DialogPaymentInfoChangeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogPaymentInfoChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_payment_info_change layout (tag "layout/dialog_payment_info_change_0").
    return (DialogPaymentInfoChangeBinding)bind(component, view, R.layout.dialog_payment_info_change);
  }
}
