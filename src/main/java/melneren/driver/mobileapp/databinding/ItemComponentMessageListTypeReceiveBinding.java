/*
 * Holds typed references to the six views of the received message list item and builds them by
 * inflating R.layout.item_component_message_list_type_receive or by wrapping a view already
 * inflated from it. Every inflate and bind overload reaches a ViewDataBinding call with that
 * layout id. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the binding
 * component and forward to the fuller ones. A subclass passes the views to the constructor in a
 * fixed order, and the final fields keep those references fixed for the life of the binding.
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
 * Abstract so that finding the views is left to a subclass; callers use this type and the public
 * view fields.
 */
public abstract class ItemComponentMessageListTypeReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout receiveMsgItem;

  @NonNull
  public final ConstraintLayout receiveMsgLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTargetName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are matched by position, and tvDate, tvMessage, tvTargetName and tvTime share one type,
   * so a wrong order compiles but puts text in the wrong views.
   */
  public ItemComponentMessageListTypeReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout receiveMsgItem, ConstraintLayout receiveMsgLayout,
      AppCompatTextView tvDate, AppCompatTextView tvMessage, AppCompatTextView tvTargetName,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveMsgItem = receiveMsgItem;
    this.receiveMsgLayout = receiveMsgLayout;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTargetName = tvTargetName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so a caller with only an inflater can still get a binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attaching turned off returns a root that has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ItemComponentMessageListTypeReceiveBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_receive, null, false, bindingComponent);
  }

  @NonNull
  public static ItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemComponentMessageListTypeReceiveBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_receive, parent, attachToParent, bindingComponent);
  }

  public static ItemComponentMessageListTypeReceiveBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentMessageListTypeReceiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the lookup can match the view to the received message layout
    // before the result is cast to this type.
    return (ItemComponentMessageListTypeReceiveBinding)bind(bindingComponent, view, R.layout.item_component_message_list_type_receive);
  }
}
