/*
 * Gives typed access to the R.layout.item_component_photo_list views: the photo image, its delete
 * button, the type and description labels, and two guidelines. It also holds three bindable
 * variables: an OrderPhoto, a type string and a PhotoViewModel. Each variable has a getter here
 * and an abstract setter in the subclass. The static inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id and use the default component when none is given.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.camera.model.OrderPhoto;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public abstract class ItemComponentPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonImageDelete;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView imageDescription;

  @NonNull
  public final AppCompatTextView imageType;

  /**
   * Supplies the description label's text. It is null until set.
   */
  @Bindable
  protected OrderPhoto mPhoto;

  /**
   * Shown as it is in the type label.
   */
  @Bindable
  protected String mType;

  /**
   * The implementation stores this without raising any dirty bit, so setting it alone schedules no
   * rebind.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * Views are assigned in parameter order. The two Guideline arguments share a type, as do the two
   * label arguments, so swapping either pair still compiles.
   */
  public ItemComponentPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton buttonImageDelete, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView image, AppCompatTextView imageDescription,
      AppCompatTextView imageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImageDelete = buttonImageDelete;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.imageDescription = imageDescription;
    this.imageType = imageType;
  }

  /**
   * The implementation raises the photo bit, so only the description label is refreshed.
   */
  public abstract void setPhoto(@Nullable OrderPhoto photo);

  @Nullable
  public OrderPhoto getPhoto() {
    return mPhoto;
  }

  /**
   * The implementation raises the type bit, so only the type label is refreshed.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComponentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot adds the inflated view to it.
   */
  @NonNull
  public static ItemComponentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPhotoListBinding>inflateInternal(inflater, R.layout.item_component_photo_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemComponentPhotoListBinding>inflateInternal(inflater, R.layout.item_component_photo_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ItemComponentPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComponentPhotoListBinding)bind(component, view, R.layout.item_component_photo_list);
  }
}
