/*
 * Declares the abstract binding for the guide screen layout, with fields for the skip button, page
 * indicator image, last-page button row and pager, plus a bindable GuideViewModel. The generated
 * subclass implements setViewModel and fills the view fields. Static factories inflate the layout
 * or bind an existing view through ViewDataBinding's helpers.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.guide.viewModel.GuideViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuideByPass;

  @NonNull
  public final AppCompatImageView ivGuideIndicator;

  @NonNull
  public final LinearLayout llGuideLastPageBtn;

  @NonNull
  public final ViewPager2 vpGuide;

  @Bindable
  protected GuideViewModel mViewModel;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGuideByPass, AppCompatImageView ivGuideIndicator, LinearLayout llGuideLastPageBtn,
      ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideByPass = btnGuideByPass;
    this.ivGuideIndicator = ivGuideIndicator;
    this.llGuideLastPageBtn = llGuideLastPageBtn;
    this.vpGuide = vpGuide;
  }

  /**
   * Implemented by the generated subclass, which stores the model and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide and returns the binding created for that layout.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast relies on the
    // layout id passed here.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
