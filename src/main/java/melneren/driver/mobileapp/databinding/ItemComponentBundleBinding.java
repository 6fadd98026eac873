/*
 * Abstract binding for the bundle item layout, holding its one text view and a bindable
 * order-number string. Instances come from the inflate and bind overloads, and all of them use
 * R.layout.item_component_bundle. The subclass implements setOrderNumber so that a new value marks
 * the binding dirty and later reaches tvItem. getOrderNumber only returns the stored field.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class ItemComponentBundleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItem;

  /**
   * Written only through the subclass's setOrderNumber; null is allowed.
   */
  @Bindable
  protected String mOrderNumber;

  /**
   * Stores the text view the subclass looked up; _localFieldCount goes to the parent unchanged.
   */
  public ItemComponentBundleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemComponentBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the view is not attached whatever attachToRoot says.
    return ViewDataBinding.<ItemComponentBundleBinding>inflateInternal(inflater, R.layout.item_component_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemComponentBundleBinding>inflateInternal(inflater, R.layout.item_component_bundle, null, false, component);
  }

  public static ItemComponentBundleBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemComponentBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (ItemComponentBundleBinding)bind(component, view, R.layout.item_component_bundle);
  }

  /**
   * Implementations must store the value and schedule a rebind, so that the text view follows it.
   */
  public abstract void setOrderNumber(@Nullable String OrderNumber);

  @Nullable
  public String getOrderNumber() {
    // Returns the last value given to setOrderNumber, or null before any call.
    return mOrderNumber;
  }
}
