/*
 * Abstract binding for a notification-method row: a ConstraintLayout root holding one RadioButton.
 * The inflate overloads all end in inflateInternal with
 * R.layout.item_component_config_notification_method_item, and bind wraps a view of that layout.
 * The subclass finds both views and passes them in. No variables are bindable, so the radio
 * button's state is managed by callers.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class ItemComponentConfigNotificationMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layOrderSoundItem;

  @NonNull
  public final RadioButton rbNotificationMethodItem;

  /**
   * Stores the root layout and the radio button as found by the subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemComponentConfigNotificationMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layOrderSoundItem,
      RadioButton rbNotificationMethodItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layOrderSoundItem = layOrderSoundItem;
    this.rbNotificationMethodItem = rbNotificationMethodItem;
  }

  @NonNull
  public static ItemComponentConfigNotificationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentConfigNotificationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, the view is returned unattached.
    return ViewDataBinding.<ItemComponentConfigNotificationMethodItemBinding>inflateInternal(inflater, R.layout.item_component_config_notification_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentConfigNotificationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains with a null component, so the view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentConfigNotificationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemComponentConfigNotificationMethodItemBinding>inflateInternal(inflater, R.layout.item_component_config_notification_method_item, null, false, component);
  }

  public static ItemComponentConfigNotificationMethodItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemComponentConfigNotificationMethodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id and casts the returned binding to this type.
    return (ItemComponentConfigNotificationMethodItemBinding)bind(component, view, R.layout.item_component_config_notification_method_item);
  }
}
