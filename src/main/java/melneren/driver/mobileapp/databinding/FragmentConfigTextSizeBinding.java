/*
 * Declares the view handles for the text size settings screen: two arrow image buttons, the
 * included header binding, a description and a sample text view, a border view, and the
 * ConfigViewModel variable. Every static inflate and bind overload resolves to the
 * fragment_config_text_size layout. A concrete subclass implements setViewModel and supplies each
 * final field once through the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public abstract class FragmentConfigTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrowLeft;

  @NonNull
  public final AppCompatImageButton arrowRight;

  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final TextView configDescription;

  @NonNull
  public final TextView exampleTextSize;

  @NonNull
  public final View vBorder;

  /**
   * Read by getViewModel and written only by the subclass setter; null until a model is set.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  public FragmentConfigTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton arrowLeft, AppCompatImageButton arrowRight,
      LayoutBaseHeaderBinding baseHeader, TextView configDescription, TextView exampleTextSize,
      View vBorder) {
    // _localFieldCount is how many observable local fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.baseHeader = baseHeader;
    this.configDescription = configDescription;
    this.exampleTextSize = exampleTextSize;
    this.vBorder = vBorder;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_config_text_size with root as parent, attaches it only
    // when attachToRoot is true, and returns the layout's binding.
    return ViewDataBinding.<FragmentConfigTextSizeBinding>inflateInternal(inflater, R.layout.fragment_config_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentConfigTextSizeBinding>inflateInternal(inflater, R.layout.fragment_config_text_size, null, false, component);
  }

  public static FragmentConfigTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_config_text_size; the cast succeeds only if the
    // view came from that layout.
    return (FragmentConfigTextSizeBinding)bind(component, view, R.layout.fragment_config_text_size);
  }
}
