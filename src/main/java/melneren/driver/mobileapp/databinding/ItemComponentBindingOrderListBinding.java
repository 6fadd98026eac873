/*
 * Abstract binding for the order-list item layout. It has one text view, tvOrderItem, and one
 * bindable String order number. The static inflate and bind methods tie instances to
 * item_component_binding_order_list. The short overloads pass DataBindingUtil's default component
 * to the deprecated variants that take a component. setOrderNumber is abstract so the concrete
 * subclass can mark the change and rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ItemComponentBindingOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderItem;

  /**
   * Holds the last string given to setOrderNumber and may be null.
   */
  @Bindable
  protected String mOrderNumber;

  /**
   * tvOrderItem is final and is supplied once by the subclass constructor.
   */
  public ItemComponentBindingOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvOrderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderItem = tvOrderItem;
  }

  public abstract void setOrderNumber(@Nullable String orderNumber);

  @Nullable
  public String getOrderNumber() {
    return mOrderNumber;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemComponentBindingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentBindingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentBindingOrderListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_component_binding_order_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentBindingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComponentBindingOrderListBinding>inflateInternal(inflater, R.layout.item_component_binding_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentBindingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentBindingOrderListBinding>inflateInternal(inflater, R.layout.item_component_binding_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentBindingOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ItemComponentBindingOrderListBinding)bind(component, view, R.layout.item_component_binding_order_list);
  }
}
