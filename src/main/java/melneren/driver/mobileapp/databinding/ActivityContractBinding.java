/*
 * Declares the typed view fields for the activity_contract layout and the view model slot it
 * binds. A subclass receives the found views through the long constructor and implements
 * setViewModel. Callers get an instance from the static bind or inflate overloads, which all end
 * in the library's bind or inflateInternal with R.layout.activity_contract. The fields cover a
 * scroll view holding label and value text views, two constraint containers, an agreement check
 * box, a warning text and an approve button, plus an included header binding.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView accountPersonName;

  @NonNull
  public final AppCompatTextView bankName;

  /**
   * This is the binding of an included header layout, not a view. It has its own variables, and
   * the subclass pushes values into it and runs its bindings.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  /**
   * The button and check box are exposed so callers can attach listeners; this binding sets no
   * listener on them itself.
   */
  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView contractContent;

  @NonNull
  public final AppCompatTextView contractDate;

  @NonNull
  public final AppCompatTextView contractDate2;

  @NonNull
  public final AppCompatTextView driverName;

  /**
   * Each label* text view pairs by name with a value view, for example labelBankName with
   * bankName. Only the references are held here.
   */
  @NonNull
  public final AppCompatTextView labelAccountNumber;

  @NonNull
  public final AppCompatTextView labelAccountPersonName;

  @NonNull
  public final AppCompatTextView labelBankName;

  @NonNull
  public final AppCompatTextView labelCompanyName;

  @NonNull
  public final AppCompatTextView labelContractAgreement;

  @NonNull
  public final AppCompatTextView labelContractDate;

  @NonNull
  public final AppCompatTextView labelDriverName;

  @NonNull
  public final AppCompatTextView labelPhoneNumber;

  @NonNull
  public final AppCompatTextView labelSocialNumber;

  @NonNull
  public final ConstraintLayout layoutContractContent;

  @NonNull
  public final ConstraintLayout layoutDriverInfo;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView restrictWarning;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView socialNumber;

  /**
   * Written only by the subclass's setViewModel. It stays null until a model is set, and
   * getViewModel returns it as stored.
   */
  protected ContractViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must match that order when
   * casting its bindings array. Swapping two AppCompatTextView arguments would still compile but
   * bind the wrong views.
   */
  public ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountNumber, AppCompatTextView accountPersonName,
      AppCompatTextView bankName, LayoutBaseHeaderBinding baseHeader,
      AppCompatButton btnApprove, AppCompatCheckBox cbAgreement,
      AppCompatTextView companyName, AppCompatTextView contractContent,
      AppCompatTextView contractDate, AppCompatTextView contractDate2,
      AppCompatTextView driverName, AppCompatTextView labelAccountNumber,
      AppCompatTextView labelAccountPersonName, AppCompatTextView labelBankName,
      AppCompatTextView labelCompanyName, AppCompatTextView labelContractAgreement,
      AppCompatTextView labelContractDate, AppCompatTextView labelDriverName,
      AppCompatTextView labelPhoneNumber, AppCompatTextView labelSocialNumber,
      ConstraintLayout layoutContractContent, ConstraintLayout layoutDriverInfo,
      AppCompatTextView phoneNumber, AppCompatTextView restrictWarning, ScrollView scrollView,
      AppCompatTextView socialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountPersonName = accountPersonName;
    this.bankName = bankName;
    this.baseHeader = baseHeader;
    this.btnApprove = btnApprove;
    this.cbAgreement = cbAgreement;
    this.companyName = companyName;
    this.contractContent = contractContent;
    this.contractDate = contractDate;
    this.contractDate2 = contractDate2;
    this.driverName = driverName;
    this.labelAccountNumber = labelAccountNumber;
    this.labelAccountPersonName = labelAccountPersonName;
    this.labelBankName = labelBankName;
    this.labelCompanyName = labelCompanyName;
    this.labelContractAgreement = labelContractAgreement;
    this.labelContractDate = labelContractDate;
    this.labelDriverName = labelDriverName;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelSocialNumber = labelSocialNumber;
    this.layoutContractContent = layoutContractContent;
    this.layoutDriverInfo = layoutDriverInfo;
    this.phoneNumber = phoneNumber;
    this.restrictWarning = restrictWarning;
    this.scrollView = scrollView;
    this.socialNumber = socialNumber;
  }

  /**
   * Attaches to a view already inflated from activity_contract, passing a null component.
   */
  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ContractViewModel viewModel);

  @Nullable
  public ContractViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }

  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContractBinding)inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContractBinding)inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }
}
