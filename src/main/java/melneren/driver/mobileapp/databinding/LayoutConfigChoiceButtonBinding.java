/*
 * Declares the binding for the config choice-button layout. It holds four view references and one
 * bindable option title, and offers inflate and bind factories for layout_config_choice_button.
 * The title setter is abstract, and the getter returns the stored field, which may be null. The
 * factories that take no component pass DataBindingUtil's default component.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class LayoutConfigChoiceButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icExpendMore;

  @NonNull
  public final AppCompatTextView optionTitle;

  @NonNull
  public final AppCompatTextView optionValue;

  @NonNull
  public final View vBorder;

  /**
   * This is the only bindable value for this layout, and it may be null.
   */
  @Bindable
  protected String mOptionTitle;

  public LayoutConfigChoiceButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icExpendMore, AppCompatTextView optionTitle,
      AppCompatTextView optionValue, View vBorder) {
    // The view references are stored as given. The root layout has no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.icExpendMore = icExpendMore;
    this.optionTitle = optionTitle;
    this.optionValue = optionValue;
    this.vBorder = vBorder;
  }

  public abstract void setOptionTitle(@Nullable String optionTitle);

  @Nullable
  public String getOptionTitle() {
    return mOptionTitle;
  }

  @NonNull
  public static LayoutConfigChoiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfigChoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, LayoutInflater uses it for the layout parameters and, when attachToRoot is
    // true, adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfigChoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends with layout_config_choice_button.
    return ViewDataBinding.<LayoutConfigChoiceButtonBinding>inflateInternal(inflater, R.layout.layout_config_choice_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConfigChoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigChoiceButtonBinding>inflateInternal(inflater, R.layout.layout_config_choice_button, null, false, component);
  }

  public static LayoutConfigChoiceButtonBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigChoiceButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_config_choice_button.
    return (LayoutConfigChoiceButtonBinding)bind(component, view, R.layout.layout_config_choice_button);
  }
}
