/*
 * Declares the typed handle for the activity_usage layout: six final fields for its guide image,
 * its three guide buttons and two containers, plus static factories that inflate the layout or
 * bind a view that is already inflated. The constructor fills the fields once and they are never
 * reassigned; rebinding behaviour comes from the concrete subclass ActivityUsageBindingImpl.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ActivityUsageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBeforeGuide;

  @NonNull
  public final AppCompatImageView btnCloseGuide;

  @NonNull
  public final AppCompatImageView btnNextGuide;

  @NonNull
  public final AppCompatImageView ivMainGuide;

  @NonNull
  public final ConstraintLayout layMainGuide;

  @NonNull
  public final ConstraintLayout layMainGuideInterface;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  public ActivityUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBeforeGuide, AppCompatImageView btnCloseGuide,
      AppCompatImageView btnNextGuide, AppCompatImageView ivMainGuide,
      ConstraintLayout layMainGuide, ConstraintLayout layMainGuideInterface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeforeGuide = btnBeforeGuide;
    this.btnCloseGuide = btnCloseGuide;
    this.btnNextGuide = btnNextGuide;
    this.ivMainGuide = ivMainGuide;
    this.layMainGuide = layMainGuide;
    this.layMainGuideInterface = layMainGuideInterface;
  }

  @NonNull
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the deprecated (inflater, component) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_usage and returns the binding for its root; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<ActivityUsageBinding>inflateInternal(inflater, R.layout.activity_usage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUsageBinding>inflateInternal(inflater, R.layout.activity_usage, null, false, component);
  }

  public static ActivityUsageBinding bind(@NonNull View view) {
    // Delegates with a null component; the view has to be the root of an activity_usage layout,
    // since the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUsageBinding)bind(component, view, R.layout.activity_usage);
  }
}
