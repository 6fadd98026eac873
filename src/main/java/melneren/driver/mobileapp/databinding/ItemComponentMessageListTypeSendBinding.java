/*
 * Holds typed references to the five views of the sent message list item and builds them by
 * inflating R.layout.item_component_message_list_type_send or by wrapping a view already inflated
 * from it. Each inflate and bind overload reaches a ViewDataBinding call with that layout id, and
 * the shorter ones fill in DataBindingUtil.getDefaultComponent() before forwarding. A subclass
 * passes the views to the constructor in a fixed order, and the final fields keep them fixed for
 * the life of the binding.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

/**
 * Abstract so that finding the views is left to a subclass; unlike the received item it has no
 * target name view.
 */
public abstract class ItemComponentMessageListTypeSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sendMsgItem;

  @NonNull
  public final ConstraintLayout sendMsgLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are matched by position; tvDate, tvMessage and tvTime share a type, so swapping them
   * compiles but puts each text in the wrong view.
   */
  public ItemComponentMessageListTypeSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sendMsgItem, ConstraintLayout sendMsgLayout,
      AppCompatTextView tvDate, AppCompatTextView tvMessage, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendMsgItem = sendMsgItem;
    this.sendMsgLayout = sendMsgLayout;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a caller with only an inflater get a binding through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the root comes back detached and without layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemComponentMessageListTypeSendBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_send, null, false, bindingComponent);
  }

  @NonNull
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching to the parent happens only when attachToParent is true and a parent is given.
    return ViewDataBinding.<ItemComponentMessageListTypeSendBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_send, parent, attachToParent, bindingComponent);
  }

  public static ItemComponentMessageListTypeSendBinding bind(@NonNull View view) {
    // Wraps an already inflated view, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentMessageListTypeSendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the lookup match the view to the sent message layout before the result is
    // cast.
    return (ItemComponentMessageListTypeSendBinding)bind(bindingComponent, view, R.layout.item_component_message_list_type_send);
  }
}
