/*
 * Declares the typed handle for the insurance-term layout. It exposes public fields for an
 * included header binding, two buttons and a web view, plus a bindable view-model slot that a
 * subclass fills through setViewModel. The static inflate and bind methods are the entry points.
 * Each overload without a component fetches the default one from DataBindingUtil and delegates,
 * and every path ends in ViewDataBinding.inflateInternal or the base bind with this layout's id,
 * which build the concrete binding.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel;

public abstract class FragmentInsuranceTermBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a view, and the subclass links it to
   * this binding so the two rebind together.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final WebView webView;

  /**
   * Only the subclass setter writes this field, and getViewModel reads it back as null until a
   * model is set.
   */
  @Bindable
  protected DriverInfoViewModel mViewModel;

  public FragmentInsuranceTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatButton btnApprove, AppCompatButton btnCancel,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind so that dependent views pick it up.
   */
  public abstract void setViewModel(@Nullable DriverInfoViewModel viewModel);

  @Nullable
  public DriverInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInsuranceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when root is given it also
   * supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceTermBinding>inflateInternal(inflater, R.layout.fragment_insurance_term, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentInsuranceTermBinding>inflateInternal(inflater, R.layout.fragment_insurance_term, null, false, component);
  }

  public static FragmentInsuranceTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of this layout for the base lookup by layout id
    // to yield this type.
    return (FragmentInsuranceTermBinding)bind(component, view, R.layout.fragment_insurance_term);
  }
}
