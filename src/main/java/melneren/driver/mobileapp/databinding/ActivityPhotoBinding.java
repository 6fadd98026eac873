/*
 * Gives typed access to the views of the activity_photo layout (an included header binding, two
 * buttons, a chooser layout and a fragment container) and carries one PhotoViewModel variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_photo, which returns the concrete subclass for that layout. setViewModel is
 * abstract so the subclass can mark its dirty bits and schedule a rebind when the model is set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; the subclass pushes a title, a hidden-button flag and
   * the view model into it during each rebind.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatButton buttonOpenGallery;

  @NonNull
  public final AppCompatButton buttonPhotography;

  @NonNull
  public final ConstraintLayout chooserAttachPhoto;

  @NonNull
  public final FragmentContainerView container;

  @Bindable
  protected PhotoViewModel mViewModel;

  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatButton buttonOpenGallery,
      AppCompatButton buttonPhotography, ConstraintLayout chooserAttachPhoto,
      FragmentContainerView container) {
    // The superclass sizes its observed-field tracking from _localFieldCount; the subclass passes
    // 1, for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.buttonOpenGallery = buttonOpenGallery;
    this.buttonPhotography = buttonPhotography;
    this.chooserAttachPhoto = chooserAttachPhoto;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    // Stays null until setViewModel is called, and setViewModel also accepts null.
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component means callers that never set a DataBindingComponent get the
    // same result as the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the view is left unattached.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast depends on the layout id choosing this
    // class's subclass.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
