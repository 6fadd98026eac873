/*
 * Declares the typed view holder for the layout_config_switch_button layout. It exposes the
 * switch, the description and title text views, a guideline and a border view, and keeps two
 * bindable strings: an option title and an option description. Subclasses such as
 * LayoutConfigSwitchButtonBindingImpl supply both setters, while the getters here simply return
 * the stored fields. The static inflate and bind overloads all reach ViewDataBinding helpers with
 * R.layout.layout_config_switch_button, varying only the parent, the attach flag and the binding
 * component.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class LayoutConfigSwitchButtonBinding extends ViewDataBinding {
  /**
   * The switch, guideline and border are exposed for callers; in
   * LayoutConfigSwitchButtonBindingImpl they have no binding expression, so their state is managed
   * outside the binding.
   */
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View vBorder;

  /**
   * Null until setOptionDescription runs; read back by getOptionDescription.
   */
  @Bindable
  protected String mOptionDescription;

  /**
   * Null until setOptionTitle runs; read back by getOptionTitle.
   */
  @Bindable
  protected String mOptionTitle;

  /**
   * Stores each view once; the fields are final, so a binding always refers to the views of the
   * root it was built for.
   */
  public LayoutConfigSwitchButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat btnSwitch, AppCompatTextView description,
      Guideline guideline, AppCompatTextView title, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.description = description;
    this.guideline = guideline;
    this.title = title;
    this.vBorder = vBorder;
  }

  public abstract void setOptionDescription(@Nullable String optionDescription);

  @Nullable
  public String getOptionDescription() {
    return mOptionDescription;
  }

  public abstract void setOptionTitle(@Nullable String optionTitle);

  @Nullable
  public String getOptionTitle() {
    return mOptionTitle;
  }

  /**
   * Uses the default binding component; root and attachToRoot are forwarded unchanged.
   */
  @NonNull
  public static LayoutConfigSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigSwitchButtonBinding>inflateInternal(inflater, R.layout.layout_config_switch_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static LayoutConfigSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigSwitchButtonBinding>inflateInternal(inflater, R.layout.layout_config_switch_button, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_config_switch_button, using the default
   * component.
   */
  public static LayoutConfigSwitchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigSwitchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfigSwitchButtonBinding)bind(component, view, R.layout.layout_config_switch_button);
  }
}
