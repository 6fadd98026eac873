/*
 * Declares the shared header layout binding. It holds final references to the seven header views,
 * the bindable header values (title, button text, button image, hide flag) and a
 * BaseHeaderInterface view model. It also provides static inflate and bind factories for
 * layout_base_header. The setters are abstract, so storing a value and refreshing the views is
 * left to a subclass, while each getter here just returns its stored field. The factories that
 * take no component pass DataBindingUtil's default component and lead to the deprecated overloads.
 */
package melneren.driver.mobileapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.BaseHeaderInterface;

public abstract class LayoutBaseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commonSettingHeader;

  @NonNull
  public final View headerBorder;

  @NonNull
  public final AppCompatImageView ivHeaderButton;

  @NonNull
  public final AppCompatImageView ivOrderDetailBack;

  @NonNull
  public final LinearLayout layHeaderButton;

  @NonNull
  public final AppCompatTextView tvHeaderButton;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * This is a boxed Boolean, so it can be null. Callers of getHeaderButtonHide must handle null as
   * well as true and false.
   */
  @Bindable
  protected Boolean mHeaderButtonHide;

  /**
   * A null value is allowed. The subclass decides what it does to the button icon.
   */
  @Bindable
  protected Drawable mHeaderButtonImage;

  @Bindable
  protected String mHeaderButtonText;

  @Bindable
  protected String mHeaderTitleText;

  /**
   * Held for the subclass and returned as-is by getViewModel. It is null until a view model is
   * set.
   */
  @Bindable
  protected BaseHeaderInterface mViewModel;

  public LayoutBaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commonSettingHeader, View headerBorder, AppCompatImageView ivHeaderButton,
      AppCompatImageView ivOrderDetailBack, LinearLayout layHeaderButton,
      AppCompatTextView tvHeaderButton, AppCompatTextView tvHeaderTitle) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it. The view arguments are stored unchanged, in the order they were given.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSettingHeader = commonSettingHeader;
    this.headerBorder = headerBorder;
    this.ivHeaderButton = ivHeaderButton;
    this.ivOrderDetailBack = ivOrderDetailBack;
    this.layHeaderButton = layHeaderButton;
    this.tvHeaderButton = tvHeaderButton;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Declared abstract here: writing the field and scheduling a view update both happen in the
   * subclass.
   */
  public abstract void setHeaderButtonHide(@Nullable Boolean headerButtonHide);

  @Nullable
  public Boolean getHeaderButtonHide() {
    return mHeaderButtonHide;
  }

  public abstract void setHeaderButtonImage(@Nullable Drawable headerButtonImage);

  @Nullable
  public Drawable getHeaderButtonImage() {
    return mHeaderButtonImage;
  }

  public abstract void setHeaderButtonText(@Nullable String headerButtonText);

  @Nullable
  public String getHeaderButtonText() {
    return mHeaderButtonText;
  }

  public abstract void setHeaderTitleText(@Nullable String headerTitleText);

  @Nullable
  public String getHeaderTitleText() {
    return mHeaderTitleText;
  }

  /**
   * Declared abstract here. Whether the new view model affects any view is up to the subclass.
   */
  public abstract void setViewModel(@Nullable BaseHeaderInterface viewModel);

  @Nullable
  public BaseHeaderInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no root, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, the layout parameters come from that parent, and when attachToRoot is true
    // LayoutInflater also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or below, always with layout_base_header. Only the root and
    // attach arguments differ.
    return ViewDataBinding.<LayoutBaseHeaderBinding>inflateInternal(inflater, R.layout.layout_base_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutBaseHeaderBinding>inflateInternal(inflater, R.layout.layout_base_header, null, false, component);
  }

  public static LayoutBaseHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_base_header.
    return (LayoutBaseHeaderBinding)bind(component, view, R.layout.layout_base_header);
  }
}
