/*
 * Declares the typed view holder for the layout_config_seekbar layout. It exposes the seek bar and
 * the title text view, and holds one bindable title string whose setter is left to subclasses such
 * as LayoutConfigSeekbarBindingImpl. Every static inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.layout_config_seekbar. The overloads differ only in the
 * parent view, the attach flag and the binding component passed along.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class LayoutConfigSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by the subclass setter; getOptionTitle returns it as is, and it stays null until
   * a title is set.
   */
  @Bindable
  protected String mOptionTitle;

  public LayoutConfigSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.title = title;
  }

  public abstract void setOptionTitle(@Nullable String optionTitle);

  @Nullable
  public String getOptionTitle() {
    return mOptionTitle;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed through to inflation
   * unchanged.
   */
  @NonNull
  public static LayoutConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigSeekbarBinding>inflateInternal(inflater, R.layout.layout_config_seekbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static LayoutConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigSeekbarBinding>inflateInternal(inflater, R.layout.layout_config_seekbar, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from layout_config_seekbar, using the default
   * component.
   */
  public static LayoutConfigSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfigSeekbarBinding)bind(component, view, R.layout.layout_config_seekbar);
  }
}
