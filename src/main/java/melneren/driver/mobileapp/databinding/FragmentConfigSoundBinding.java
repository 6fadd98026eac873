/*
 * Declares the view handles for the sound settings screen: an included header, three choice-button
 * and four switch-button included bindings, a scroll view, and the ConfigViewModel variable. Every
 * static inflate and bind method resolves to the fragment_config_sound layout. A concrete subclass
 * implements setViewModel and fills these final fields through the constructor, so each field is
 * set once before the binding is handed out.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public abstract class FragmentConfigSoundBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final LayoutConfigChoiceButtonBinding btnCompanyAssignedAlertSound;

  @NonNull
  public final LayoutConfigChoiceButtonBinding btnOrderAlertSound;

  @NonNull
  public final LayoutConfigChoiceButtonBinding btnShareCallOrderAlertSound;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnSoundFromMedia;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnTtsContinuity;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnUseTts;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnUseTtsOrderChange;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Read by getViewModel and written only by the subclass setter; it stays null until a model is
   * set.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable local fields to track; the subclass
   * passes one per included binding it watches.
   */
  public FragmentConfigSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, LayoutConfigChoiceButtonBinding btnCompanyAssignedAlertSound,
      LayoutConfigChoiceButtonBinding btnOrderAlertSound,
      LayoutConfigChoiceButtonBinding btnShareCallOrderAlertSound,
      LayoutConfigSwitchButtonBinding btnSoundFromMedia,
      LayoutConfigSwitchButtonBinding btnTtsContinuity,
      LayoutConfigSwitchButtonBinding btnUseTts,
      LayoutConfigSwitchButtonBinding btnUseTtsOrderChange, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnCompanyAssignedAlertSound = btnCompanyAssignedAlertSound;
    this.btnOrderAlertSound = btnOrderAlertSound;
    this.btnShareCallOrderAlertSound = btnShareCallOrderAlertSound;
    this.btnSoundFromMedia = btnSoundFromMedia;
    this.btnTtsContinuity = btnTtsContinuity;
    this.btnUseTts = btnUseTts;
    this.btnUseTtsOrderChange = btnUseTtsOrderChange;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views immediately.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default data binding component and delegates to the four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_config_sound with root as parent, attaching the result
    // only when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentConfigSoundBinding>inflateInternal(inflater, R.layout.fragment_config_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentConfigSoundBinding>inflateInternal(inflater, R.layout.fragment_config_sound, null, false, component);
  }

  public static FragmentConfigSoundBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_config_sound; the cast succeeds only if the view
    // came from that layout.
    return (FragmentConfigSoundBinding)bind(component, view, R.layout.fragment_config_sound);
  }
}
