/*
 * Typed access to dialog_delivery_guide. The binding exposes one view, the body text view. No
 * variables are declared, so callers set the guide text through tvDeliveryGuideBody after
 * inflating. The inflate overloads create the views from R.layout.dialog_delivery_guide, and bind
 * wraps an existing view.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_delivery_guide.
 */
public abstract class DialogDeliveryGuideBinding extends ViewDataBinding {
  /**
   * The binding writes no text here; what is shown comes from the layout or from a caller's
   * setText.
   */
  @NonNull
  public final AppCompatTextView tvDeliveryGuideBody;

  /**
   * Stores the body view passed by the subclass after its slot lookup.
   */
  public DialogDeliveryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDeliveryGuideBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeliveryGuideBody = tvDeliveryGuideBody;
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays unattached until it is placed in a dialog.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, null, false, component);
  }

  public static DialogDeliveryGuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_delivery_guide instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static DialogDeliveryGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_delivery_guide layout (tag "layout/dialog_delivery_guide_0").
    return (DialogDeliveryGuideBinding)bind(component, view, R.layout.dialog_delivery_guide);
  }
}
