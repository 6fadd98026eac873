/*
 * Exposes the two image views of the preview_image_item layout as fields, and offers static ways
 * to get a binding, either by inflating that layout or by wrapping a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.preview_image_item. The shorter overloads fill in DataBindingUtil's default component
 * and, where no parent is given, a null parent with attachment off. Both bind overloads likewise
 * end in the library's bind with the same layout id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class PreviewImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView previewItem;

  @NonNull
  public final AppCompatImageView removePreviewImageBtn;

  /**
   * Subclasses pass in views they have already found; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  public PreviewImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previewItem, AppCompatImageView removePreviewImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewItem = previewItem;
    this.removePreviewImageBtn = removePreviewImageBtn;
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewImageItemBinding>inflateInternal(inflater, R.layout.preview_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the inflated view is not added to any hierarchy, so
    // the caller must attach the binding's root view itself.
    return ViewDataBinding.<PreviewImageItemBinding>inflateInternal(inflater, R.layout.preview_image_item, null, false, component);
  }

  public static PreviewImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from preview_image_item.
    return (PreviewImageItemBinding)bind(component, view, R.layout.preview_image_item);
  }
}
