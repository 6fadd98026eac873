/*
 * Holds references to the views of the item_component_receipt layout and declares no bindable
 * variables. The layout is a labelled receipt of title, shop, price, VAT, tax-free, payment and
 * confirmation rows, with dot-line images, a divider and a ConstraintLayout container. Since
 * nothing is bound from data, callers fill each text view themselves through the public fields
 * after getting an instance from inflate or bind. The static factories fix the layout id to
 * item_component_receipt and hand off to ViewDataBinding with either the default or a supplied
 * binding component.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Many fields come in pairs, a label such as tvReceiptShopName and a view named the same with a
 * Value suffix; that pairing exists only in the names, and nothing in this class links a label to
 * its value.
 */
public abstract class ItemComponentReceiptBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * once shows or hides all of them together.
   */
  @NonNull
  public final Group groupTaxfree;

  @NonNull
  public final AppCompatImageView ivDotLine01;

  @NonNull
  public final AppCompatImageView ivDotLine02;

  /**
   * The receipt's ConstraintLayout container, exposed as a field so callers can work with that
   * whole area at once.
   */
  @NonNull
  public final ConstraintLayout receiptArea;

  /**
   * The name holds two meanings, installment or cash receipt number; which text it shows is up to
   * the code that fills it.
   */
  @NonNull
  public final AppCompatTextView tvInstallmentOrCashReceiptNumber;

  @NonNull
  public final AppCompatTextView tvInstallmentOrCashReceiptNumberValue;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvReceiptConfirmDate;

  @NonNull
  public final AppCompatTextView tvReceiptConfirmDateValue;

  @NonNull
  public final AppCompatTextView tvReceiptConfirmNumber;

  @NonNull
  public final AppCompatTextView tvReceiptConfirmNumberValue;

  @NonNull
  public final AppCompatTextView tvReceiptPrice;

  @NonNull
  public final AppCompatTextView tvReceiptPriceValue;

  @NonNull
  public final AppCompatTextView tvReceiptShopAddress;

  @NonNull
  public final AppCompatTextView tvReceiptShopAddressValue;

  @NonNull
  public final AppCompatTextView tvReceiptShopBusinessNumber;

  @NonNull
  public final AppCompatTextView tvReceiptShopBusinessNumberValue;

  @NonNull
  public final AppCompatTextView tvReceiptShopName;

  @NonNull
  public final AppCompatTextView tvReceiptShopNameValue;

  @NonNull
  public final AppCompatTextView tvReceiptShopOwnerName;

  @NonNull
  public final AppCompatTextView tvReceiptShopOwnerNameValue;

  @NonNull
  public final AppCompatTextView tvReceiptShopPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReceiptShopPhoneNumberValue;

  @NonNull
  public final AppCompatTextView tvReceiptTaxfreeCost;

  @NonNull
  public final AppCompatTextView tvReceiptTaxfreeCostValue;

  @NonNull
  public final AppCompatTextView tvReceiptTitle;

  @NonNull
  public final AppCompatTextView tvReceiptTitlePrice;

  @NonNull
  public final AppCompatTextView tvReceiptTotalPriceValue;

  @NonNull
  public final AppCompatTextView tvReceiptTransactionType;

  @NonNull
  public final AppCompatTextView tvReceiptVatPrice;

  @NonNull
  public final AppCompatTextView tvReceiptVatPriceValue;

  @NonNull
  public final AppCompatTextView tvReceiptVatTotalPrice;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Every view is stored in parameter order, which is alphabetical by field name. Most parameters
   * share the AppCompatTextView type, so a misplaced argument compiles and silently wires a field
   * to the wrong view.
   */
  public ItemComponentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTaxfree, AppCompatImageView ivDotLine01, AppCompatImageView ivDotLine02,
      ConstraintLayout receiptArea, AppCompatTextView tvInstallmentOrCashReceiptNumber,
      AppCompatTextView tvInstallmentOrCashReceiptNumberValue, AppCompatTextView tvPaymentType,
      AppCompatTextView tvReceiptConfirmDate, AppCompatTextView tvReceiptConfirmDateValue,
      AppCompatTextView tvReceiptConfirmNumber, AppCompatTextView tvReceiptConfirmNumberValue,
      AppCompatTextView tvReceiptPrice, AppCompatTextView tvReceiptPriceValue,
      AppCompatTextView tvReceiptShopAddress, AppCompatTextView tvReceiptShopAddressValue,
      AppCompatTextView tvReceiptShopBusinessNumber,
      AppCompatTextView tvReceiptShopBusinessNumberValue, AppCompatTextView tvReceiptShopName,
      AppCompatTextView tvReceiptShopNameValue, AppCompatTextView tvReceiptShopOwnerName,
      AppCompatTextView tvReceiptShopOwnerNameValue, AppCompatTextView tvReceiptShopPhoneNumber,
      AppCompatTextView tvReceiptShopPhoneNumberValue, AppCompatTextView tvReceiptTaxfreeCost,
      AppCompatTextView tvReceiptTaxfreeCostValue, AppCompatTextView tvReceiptTitle,
      AppCompatTextView tvReceiptTitlePrice, AppCompatTextView tvReceiptTotalPriceValue,
      AppCompatTextView tvReceiptTransactionType, AppCompatTextView tvReceiptVatPrice,
      AppCompatTextView tvReceiptVatPriceValue, AppCompatTextView tvReceiptVatTotalPrice, View vLine) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTaxfree = groupTaxfree;
    this.ivDotLine01 = ivDotLine01;
    this.ivDotLine02 = ivDotLine02;
    this.receiptArea = receiptArea;
    this.tvInstallmentOrCashReceiptNumber = tvInstallmentOrCashReceiptNumber;
    this.tvInstallmentOrCashReceiptNumberValue = tvInstallmentOrCashReceiptNumberValue;
    this.tvPaymentType = tvPaymentType;
    this.tvReceiptConfirmDate = tvReceiptConfirmDate;
    this.tvReceiptConfirmDateValue = tvReceiptConfirmDateValue;
    this.tvReceiptConfirmNumber = tvReceiptConfirmNumber;
    this.tvReceiptConfirmNumberValue = tvReceiptConfirmNumberValue;
    this.tvReceiptPrice = tvReceiptPrice;
    this.tvReceiptPriceValue = tvReceiptPriceValue;
    this.tvReceiptShopAddress = tvReceiptShopAddress;
    this.tvReceiptShopAddressValue = tvReceiptShopAddressValue;
    this.tvReceiptShopBusinessNumber = tvReceiptShopBusinessNumber;
    this.tvReceiptShopBusinessNumberValue = tvReceiptShopBusinessNumberValue;
    this.tvReceiptShopName = tvReceiptShopName;
    this.tvReceiptShopNameValue = tvReceiptShopNameValue;
    this.tvReceiptShopOwnerName = tvReceiptShopOwnerName;
    this.tvReceiptShopOwnerNameValue = tvReceiptShopOwnerNameValue;
    this.tvReceiptShopPhoneNumber = tvReceiptShopPhoneNumber;
    this.tvReceiptShopPhoneNumberValue = tvReceiptShopPhoneNumberValue;
    this.tvReceiptTaxfreeCost = tvReceiptTaxfreeCost;
    this.tvReceiptTaxfreeCostValue = tvReceiptTaxfreeCostValue;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvReceiptTitlePrice = tvReceiptTitlePrice;
    this.tvReceiptTotalPriceValue = tvReceiptTotalPriceValue;
    this.tvReceiptTransactionType = tvReceiptTransactionType;
    this.tvReceiptVatPrice = tvReceiptVatPrice;
    this.tvReceiptVatPriceValue = tvReceiptVatPriceValue;
    this.tvReceiptVatTotalPrice = tvReceiptVatTotalPrice;
    this.vLine = vLine;
  }

  /**
   * Returns a binding whose getRoot() is the new view; with attachToRoot true, that view is also
   * added to root.
   */
  @NonNull
  public static ItemComponentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemComponentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_component_receipt and wraps that existing view instead of
   * inflating a new one.
   */
  @NonNull
  public static ItemComponentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged, while the non-deprecated overloads supply
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemComponentReceiptBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentReceiptBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_receipt, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here; the library picks the concrete instance, and the cast narrows
    // it to this abstract type.
    return (ItemComponentReceiptBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_receipt);
  }
}
