/*
 * Holds the settings-menu views and the ConfigViewModel the layout binds to. The header and the
 * three menu items are typed as their own binding classes, so a caller reaches a menu item's inner
 * views through a field such as btnSound rather than through this class. The view model sits in a
 * @Bindable field, and the abstract setViewModel is left to the concrete subclass, while
 * getViewModel reads the field back. All static inflate and bind methods go through
 * ViewDataBinding with the fragment_config_menu layout id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

/**
 * The settings menu: the header and the three menu items are included layouts inside menu; the
 * theme spinner and the app version follow.
 */
public abstract class FragmentConfigMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final View bottomLine;

  /**
   * The three menu items share one included layout, so each field holds its own
   * LayoutConfigMenuItemBinding instance.
   */
  @NonNull
  public final LayoutConfigMenuItemBinding btnOrderScreen;

  @NonNull
  public final LayoutConfigMenuItemBinding btnSound;

  @NonNull
  public final LayoutConfigMenuItemBinding btnTextSize;

  @NonNull
  public final AppCompatTextView configThemeTitle;

  @NonNull
  public final ConstraintLayout layVersion;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final Spinner spinnerTheme;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAppVersionTitle;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Views arrive in field-name order, the order FragmentConfigMenuBindingImpl casts them in.
   */
  public FragmentConfigMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, LayoutBaseHeaderBinding baseHeader, View bottomLine,
      LayoutConfigMenuItemBinding btnOrderScreen, LayoutConfigMenuItemBinding btnSound,
      LayoutConfigMenuItemBinding btnTextSize, AppCompatTextView configThemeTitle,
      ConstraintLayout layVersion, LinearLayout menu, Spinner spinnerTheme,
      AppCompatTextView tvAppVersion, AppCompatTextView tvAppVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.baseHeader = baseHeader;
    this.bottomLine = bottomLine;
    this.btnOrderScreen = btnOrderScreen;
    this.btnSound = btnSound;
    this.btnTextSize = btnTextSize;
    this.configThemeTitle = configThemeTitle;
    this.layVersion = layVersion;
    this.menu = menu;
    this.spinnerTheme = spinnerTheme;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentConfigMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload reaches this with a null component, and with attachToRoot true
    // the root is added to root immediately.
    return ViewDataBinding.<FragmentConfigMenuBinding>inflateInternal(inflater, R.layout.fragment_config_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentConfigMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<FragmentConfigMenuBinding>inflateInternal(inflater, R.layout.fragment_config_menu, null, false, component);
  }

  public static FragmentConfigMenuBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentConfigMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_config_menu layout, tagged for that
    // layout.
    return (FragmentConfigMenuBinding)bind(component, view, R.layout.fragment_config_menu);
  }
}
