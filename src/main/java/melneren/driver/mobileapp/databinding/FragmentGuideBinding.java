/*
 * Declares the binding for the guide layout, which exposes three image views and no bindable
 * variables. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_guide, and the bind overloads into ViewDataBinding.bind with the same id. The
 * cast in each assumes the view came from that layout.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuideImg;

  @NonNull
  public final AppCompatImageView ivGuideTitle;

  @NonNull
  public final AppCompatImageView ivGuideTxt;

  /**
   * Only stores the three image views; the local field count goes to ViewDataBinding unchanged.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGuideImg, AppCompatImageView ivGuideTitle,
      AppCompatImageView ivGuideTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideImg = ivGuideImg;
    this.ivGuideTitle = ivGuideTitle;
    this.ivGuideTxt = ivGuideTxt;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component, so inflation has no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_guide, using a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
