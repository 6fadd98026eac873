/*
 * Declares the binding for the config menu item layout. It holds four view references: an image, a
 * bottom line, and a title and a description text view. It also holds three bindable values: title
 * text, description text and an image drawable. Each setter is abstract, so storing a value and
 * updating the view is done by a subclass, and each getter returns its stored field, which may be
 * null. The static inflate and bind factories all use layout_config_menu_item, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package melneren.driver.mobileapp.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class LayoutConfigMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView configMenuOrderScreenDescription;

  @NonNull
  public final AppCompatTextView configMenuOrderScreenTitle;

  /**
   * Each of the three bindable fields may be null, and each getter returns it unchanged.
   */
  @Bindable
  protected String mItemDescriptionText;

  @Bindable
  protected Drawable mItemImageSrc;

  @Bindable
  protected String mItemTitleText;

  public LayoutConfigMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, View bottomLine,
      AppCompatTextView configMenuOrderScreenDescription,
      AppCompatTextView configMenuOrderScreenTitle) {
    // _localFieldCount goes to ViewDataBinding. The four views are stored in the order they were
    // given, and the root has no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.bottomLine = bottomLine;
    this.configMenuOrderScreenDescription = configMenuOrderScreenDescription;
    this.configMenuOrderScreenTitle = configMenuOrderScreenTitle;
  }

  /**
   * Declared abstract here: the subclass writes the field and updates the view.
   */
  public abstract void setItemDescriptionText(@Nullable String itemDescriptionText);

  @Nullable
  public String getItemDescriptionText() {
    return mItemDescriptionText;
  }

  /**
   * Declared abstract here; a null drawable is allowed by the annotation.
   */
  public abstract void setItemImageSrc(@Nullable Drawable itemImageSrc);

  @Nullable
  public Drawable getItemImageSrc() {
    return mItemImageSrc;
  }

  public abstract void setItemTitleText(@Nullable String itemTitleText);

  @Nullable
  public String getItemTitleText() {
    return mItemTitleText;
  }

  @NonNull
  public static LayoutConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, LayoutInflater uses it for the layout parameters and, when attachToRoot is
    // true, adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends with layout_config_menu_item, and only the root and attach arguments
    // differ.
    return ViewDataBinding.<LayoutConfigMenuItemBinding>inflateInternal(inflater, R.layout.layout_config_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutConfigMenuItemBinding>inflateInternal(inflater, R.layout.layout_config_menu_item, null, false, component);
  }

  public static LayoutConfigMenuItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_config_menu_item.
    return (LayoutConfigMenuItemBinding)bind(component, view, R.layout.layout_config_menu_item);
  }
}
