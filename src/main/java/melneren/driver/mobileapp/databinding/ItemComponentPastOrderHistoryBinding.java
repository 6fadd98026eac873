/*
 * Holds typed references to the views of the past order history item layout and provides static
 * inflate and bind entry points. The layout pairs caption text views (the tvLabel fields) with
 * value text views and includes a divider view. The binding declares no variables, so callers set
 * every value through these public fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the item_component_past_order_history resource.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComponentPastOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOrderDate;

  @NonNull
  public final AppCompatTextView tvArvAddress;

  @NonNull
  public final AppCompatTextView tvCustomerCost;

  /**
   * Each tvLabel view is a separate view from its value counterpart. This class exposes both and
   * sets neither.
   */
  @NonNull
  public final AppCompatTextView tvLabelArvAddress;

  @NonNull
  public final AppCompatTextView tvLabelCustomerCost;

  @NonNull
  public final AppCompatTextView tvLabelOrderCost;

  @NonNull
  public final AppCompatTextView tvLabelOrderFee;

  @NonNull
  public final AppCompatTextView tvLabelPayType;

  @NonNull
  public final AppCompatTextView tvLabelShopName;

  @NonNull
  public final AppCompatTextView tvOrderCost;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderFee;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBorder1;

  /**
   * The view parameters must keep this order, because the subclass passes its casts from the
   * bindings array in this exact sequence. Adding or moving a view here requires the same change
   * in ItemComponentPastOrderHistoryBindingImpl.
   */
  public ItemComponentPastOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderDate, AppCompatTextView tvArvAddress,
      AppCompatTextView tvCustomerCost, AppCompatTextView tvLabelArvAddress,
      AppCompatTextView tvLabelCustomerCost, AppCompatTextView tvLabelOrderCost,
      AppCompatTextView tvLabelOrderFee, AppCompatTextView tvLabelPayType,
      AppCompatTextView tvLabelShopName, AppCompatTextView tvOrderCost,
      AppCompatTextView tvOrderDate, AppCompatTextView tvOrderFee, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvPayType, AppCompatTextView tvShopName, View vBorder1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderDate = ivOrderDate;
    this.tvArvAddress = tvArvAddress;
    this.tvCustomerCost = tvCustomerCost;
    this.tvLabelArvAddress = tvLabelArvAddress;
    this.tvLabelCustomerCost = tvLabelCustomerCost;
    this.tvLabelOrderCost = tvLabelOrderCost;
    this.tvLabelOrderFee = tvLabelOrderFee;
    this.tvLabelPayType = tvLabelPayType;
    this.tvLabelShopName = tvLabelShopName;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayType = tvPayType;
    this.tvShopName = tvShopName;
    this.vBorder1 = vBorder1;
  }

  @NonNull
  public static ItemComponentPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets layout parameters only when a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPastOrderHistoryBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and this is where the layout resource is chosen.
    return ViewDataBinding.<ItemComponentPastOrderHistoryBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_past_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPastOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPastOrderHistoryBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_past_order_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPastOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComponentPastOrderHistoryBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_past_order_history);
  }
}
