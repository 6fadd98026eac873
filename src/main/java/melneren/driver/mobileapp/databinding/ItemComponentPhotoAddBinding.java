/*
 * Gives typed access to the single add-photo image view of R.layout.item_component_photo_add and
 * holds the PhotoViewModel that its click acts on. Each inflate overload resolves to
 * inflateInternal with that layout id and uses the default component when none is given. bind
 * wraps a view that is already inflated. setViewModel is left to the subclass, and getViewModel
 * reads mViewModel directly.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public abstract class ItemComponentPhotoAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonPhotoAdd;

  /**
   * Null until a model is set. The implementation reads it at click time.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * buttonPhotoAdd is assigned once from the mapped view and never changes.
   */
  public ItemComponentPhotoAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView buttonPhotoAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPhotoAdd = buttonPhotoAdd;
  }

  /**
   * Null is allowed. The implementation then ignores clicks until a model arrives.
   */
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComponentPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot adds the result to that root.
   */
  @NonNull
  public static ItemComponentPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPhotoAddBinding>inflateInternal(inflater, R.layout.item_component_photo_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached anywhere, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ItemComponentPhotoAddBinding>inflateInternal(inflater, R.layout.item_component_photo_add, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ItemComponentPhotoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentPhotoAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComponentPhotoAddBinding)bind(component, view, R.layout.item_component_photo_add);
  }
}
