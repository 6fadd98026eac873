/*
 * Exposes the views of the item_component_photo_pager layout, one image view and two text views,
 * as public final fields, and keeps an OrderPhoto and a PhotoViewModel as bindable variables.
 * Callers get an instance from the static inflate or bind methods. Those methods fix the layout
 * id, pick the default binding component and hand off to the ViewDataBinding library. Callers then
 * assign the variables through the abstract setters. The getters only read back the protected
 * fields, so anything a setter does beyond storing its argument is up to the concrete subclass.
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

import melneren.driver.mobileapp.camera.model.OrderPhoto;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public abstract class ItemComponentPhotoPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelUpdateAt;

  @NonNull
  public final AppCompatTextView labelUserName;

  @NonNull
  public final AppCompatImageView photo;

  /**
   * Read by getOrderPhoto and written by a subclass's setOrderPhoto, because this class declares
   * that setter abstract.
   */
  @Bindable
  protected OrderPhoto mOrderPhoto;

  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * The three views are stored in the order given. Two neighbouring parameters share the
   * AppCompatTextView type, so swapping them still compiles but points labelUpdateAt at the
   * user-name view.
   */
  public ItemComponentPhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelUpdateAt, AppCompatTextView labelUserName, AppCompatImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelUpdateAt = labelUpdateAt;
    this.labelUserName = labelUserName;
    this.photo = photo;
  }

  public abstract void setOrderPhoto(@Nullable OrderPhoto orderPhoto);

  @Nullable
  public OrderPhoto getOrderPhoto() {
    return mOrderPhoto;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view; with true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ItemComponentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static ItemComponentPhotoPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged, while the shorter overloads supply DataBindingUtil's
    // default component.
    return ViewDataBinding.<ItemComponentPhotoPagerBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_photo_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPhotoPagerBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_photo_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentPhotoPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only the layout id is fixed here; the cast assumes the library returns a binding for
    // item_component_photo_pager.
    return (ItemComponentPhotoPagerBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_photo_pager);
  }
}
