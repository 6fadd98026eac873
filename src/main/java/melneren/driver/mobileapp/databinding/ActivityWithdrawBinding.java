/*
 * Gives typed access to each view with an id on the withdraw screen: the included header binding,
 * a group of text views, two edit texts, a checkbox, an image view, two ConstraintLayouts, two
 * LinearLayouts and a plain View. The constructor only stores the views it is handed, and the
 * concrete subclass decides which slot of its bindings array goes to which field. The static
 * factories either inflate R.layout.activity_withdraw or attach to a view that already exists. The
 * plain overloads fill in DataBindingUtil's default component and pass on to the deprecated ones.
 * No model field is declared, so the only state this layout receives is what the subclass writes
 * into the header.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * An included layout's binding, not a view, so the header is reached through its own setters
   * rather than through a view here.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  /**
   * Typed as a text view, not a Button, so any code that finds this view must treat it as
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnChangeAccount;

  @NonNull
  public final AppCompatCheckBox cbWithdrawRequestAll;

  @NonNull
  public final AppCompatEditText etWithdrawRequestAmount;

  @NonNull
  public final AppCompatEditText etWithdrawRequestMemo;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final ConstraintLayout layAccountInfo;

  /**
   * Holds the layout's root view; the subclass fills it from slot 0 and clears its plain tag after
   * mapping.
   */
  @NonNull
  public final ConstraintLayout layActivityWithdraw;

  @NonNull
  public final LinearLayout layRemain;

  @NonNull
  public final LinearLayout layRemainMinimum;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvLabelAccountInfo;

  @NonNull
  public final AppCompatTextView tvLabelNoAccountGuide;

  @NonNull
  public final AppCompatTextView tvLabelRequestAmount;

  @NonNull
  public final AppCompatTextView tvLabelRequestMemo;

  @NonNull
  public final AppCompatTextView tvLabelWithdrawRequest;

  @NonNull
  public final AppCompatTextView tvRemain;

  @NonNull
  public final AppCompatTextView tvRemainMinimum;

  @NonNull
  public final AppCompatTextView tvRequestWithdraw;

  /**
   * Declared as a bare View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View vBorder;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, the single local
   * field being the header binding, and every other argument is stored unchanged.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatTextView btnChangeAccount,
      AppCompatCheckBox cbWithdrawRequestAll, AppCompatEditText etWithdrawRequestAmount,
      AppCompatEditText etWithdrawRequestMemo, AppCompatImageView ivBankIcon,
      ConstraintLayout layAccountInfo, ConstraintLayout layActivityWithdraw, LinearLayout layRemain,
      LinearLayout layRemainMinimum, AppCompatTextView tvAccountNumber,
      AppCompatTextView tvBankName, AppCompatTextView tvLabelAccountInfo,
      AppCompatTextView tvLabelNoAccountGuide, AppCompatTextView tvLabelRequestAmount,
      AppCompatTextView tvLabelRequestMemo, AppCompatTextView tvLabelWithdrawRequest,
      AppCompatTextView tvRemain, AppCompatTextView tvRemainMinimum,
      AppCompatTextView tvRequestWithdraw, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnChangeAccount = btnChangeAccount;
    this.cbWithdrawRequestAll = cbWithdrawRequestAll;
    this.etWithdrawRequestAmount = etWithdrawRequestAmount;
    this.etWithdrawRequestMemo = etWithdrawRequestMemo;
    this.ivBankIcon = ivBankIcon;
    this.layAccountInfo = layAccountInfo;
    this.layActivityWithdraw = layActivityWithdraw;
    this.layRemain = layRemain;
    this.layRemainMinimum = layRemainMinimum;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvLabelAccountInfo = tvLabelAccountInfo;
    this.tvLabelNoAccountGuide = tvLabelNoAccountGuide;
    this.tvLabelRequestAmount = tvLabelRequestAmount;
    this.tvLabelRequestMemo = tvLabelRequestMemo;
    this.tvLabelWithdrawRequest = tvLabelWithdrawRequest;
    this.tvRemain = tvRemain;
    this.tvRemainMinimum = tvRemainMinimum;
    this.tvRequestWithdraw = tvRequestWithdraw;
    this.vBorder = vBorder;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated without a parent; with a root
    // and true it is added to that parent as well.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not resolved here.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an existing activity_withdraw hierarchy instead of inflating new ones,
    // then narrows the result to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
