/*
 * Gives typed access to the income-tax references screen: the included header binding, the guide
 * button and five text views as public final fields, plus a bindable view-model slot. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_income_tax_return_references, and those calls produce the concrete subclass.
 * The constructor only stores views the subclass has already found. setViewModel is abstract so
 * the subclass can mark its dirty flags and schedule a rebind whenever the view model is replaced.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel;

/**
 * Binding of layout activity_income_tax_return_references.
 */
public abstract class ActivityIncomeTaxReturnReferencesBinding extends ViewDataBinding {
  /**
   * This is a full binding of the included header layout rather than a plain view, so it keeps its
   * own variables and its own rebind cycle.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatButton btnIncomeTaxReturnReferencesGuide;

  @NonNull
  public final AppCompatTextView tvIncomeTaxReturnReferencesTotalIncomeInRange;

  @NonNull
  public final AppCompatTextView tvIncomeTaxReturnReferencesTotalOrderCostInRange;

  @NonNull
  public final AppCompatTextView tvIncomeTaxReturnReferencesTotalOrderFeeInRange;

  @NonNull
  public final AppCompatTextView tvIncomeTaxReturnReferencesTotalWithholdingTaxInRange;

  @NonNull
  public final AppCompatTextView tvIncomeTaxReturnReferencesYear;

  @Bindable
  protected IncomeTaxReturnReferencesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 1, for baseHeader.
   */
  public ActivityIncomeTaxReturnReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBaseHeaderBinding baseHeader, AppCompatButton btnIncomeTaxReturnReferencesGuide, AppCompatTextView tvIncomeTaxReturnReferencesTotalIncomeInRange, AppCompatTextView tvIncomeTaxReturnReferencesTotalOrderCostInRange, AppCompatTextView tvIncomeTaxReturnReferencesTotalOrderFeeInRange, AppCompatTextView tvIncomeTaxReturnReferencesTotalWithholdingTaxInRange, AppCompatTextView tvIncomeTaxReturnReferencesYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnIncomeTaxReturnReferencesGuide = btnIncomeTaxReturnReferencesGuide;
    this.tvIncomeTaxReturnReferencesTotalIncomeInRange = tvIncomeTaxReturnReferencesTotalIncomeInRange;
    this.tvIncomeTaxReturnReferencesTotalOrderCostInRange = tvIncomeTaxReturnReferencesTotalOrderCostInRange;
    this.tvIncomeTaxReturnReferencesTotalOrderFeeInRange = tvIncomeTaxReturnReferencesTotalOrderFeeInRange;
    this.tvIncomeTaxReturnReferencesTotalWithholdingTaxInRange = tvIncomeTaxReturnReferencesTotalWithholdingTaxInRange;
    this.tvIncomeTaxReturnReferencesYear = tvIncomeTaxReturnReferencesYear;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel and the click handlers
   * read only that field.
   */
  public abstract void setViewModel(@Nullable IncomeTaxReturnReferencesViewModel viewModel);

  @Nullable
  public IncomeTaxReturnReferencesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params and the returned root
   * view is not added to it.
   */
  @NonNull
  public static ActivityIncomeTaxReturnReferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTaxReturnReferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeTaxReturnReferencesBinding>inflateInternal(inflater, R.layout.activity_income_tax_return_references, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeTaxReturnReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTaxReturnReferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeTaxReturnReferencesBinding>inflateInternal(inflater, R.layout.activity_income_tax_return_references, null, false, component);
  }

  public static ActivityIncomeTaxReturnReferencesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Looks up the binding already attached to this view or creates one; a view inflated from a
   * different layout fails the tag check.
   */
  @Deprecated
  public static ActivityIncomeTaxReturnReferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_income_tax_return_references layout (tag "layout/activity_income_tax_return_references_0").
    return (ActivityIncomeTaxReturnReferencesBinding)bind(component, view, R.layout.activity_income_tax_return_references);
  }
}
