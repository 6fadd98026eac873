/*
 * Gives typed access to the single VideoView in the activity_recommendation_video layout; this
 * binding declares no variables or view model. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_recommendation_video, and
 * the layout id selects the concrete subclass that is returned.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ActivityRecommendationVideoBinding extends ViewDataBinding {
  /**
   * The only exposed view; the root ConstraintLayout is held privately by the subclass.
   */
  @NonNull
  public final VideoView videoPlayer;

  public ActivityRecommendationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoPlayer) {
    // The subclass passes 0 local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached until the caller adds it, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendationVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; when attachToRoot is false, root only
    // provides layout params.
    return ViewDataBinding.<ActivityRecommendationVideoBinding>inflateInternal(inflater, R.layout.activity_recommendation_video, root, attachToRoot, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view has no parent or parent layout params.
    return ViewDataBinding.<ActivityRecommendationVideoBinding>inflateInternal(inflater, R.layout.activity_recommendation_video, null, false, component);
  }

  /**
   * This routine is deprecated. Use the version without the DataBindingComponent parameter as this
   * is now deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityRecommendationVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here on the basis of the layout id.
    return (ActivityRecommendationVideoBinding)bind(component, view, R.layout.activity_recommendation_video);
  }
}
