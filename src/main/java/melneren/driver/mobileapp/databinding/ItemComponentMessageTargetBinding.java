/*
 * Binds one selectable message target item: an icon for the target's type, its name and a
 * clickable row. Besides the three final view fields it keeps two bindable variables, a TargetData
 * and a MessageBoxViewModel, whose setters are left abstract so a subclass can mark them dirty and
 * rebind. Callers inflate the layout R.layout.item_component_message_target or wrap an inflated
 * view, then set the data and view model. Shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the fuller ones.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel;
import melneren.driver.mobileapp.setting.chat.model.TargetData;

/**
 * Abstract so that view lookup, rebinding and the variable setters are left to a subclass, while
 * getters and view fields live here.
 */
public abstract class ItemComponentMessageTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTargetType;

  @NonNull
  public final ConstraintLayout layTargetItem;

  @Bindable
  protected TargetData mData;

  @Bindable
  protected MessageBoxViewModel mViewModel;

  @NonNull
  public final AppCompatTextView tvTargetName;

  /**
   * Views are matched by position: image, then row layout, then name text.
   */
  public ItemComponentMessageTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTargetType, ConstraintLayout layTargetItem,
      AppCompatTextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTargetType = ivTargetType;
    this.layTargetItem = layTargetItem;
    this.tvTargetName = tvTargetName;
  }

  @NonNull
  public static ItemComponentMessageTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a caller with only an inflater get a binding through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemComponentMessageTargetBinding>inflateInternal(inflater, R.layout.item_component_message_target, null, false, bindingComponent);
  }

  @NonNull
  public static ItemComponentMessageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemComponentMessageTargetBinding>inflateInternal(inflater, R.layout.item_component_message_target, parent, attachToParent, bindingComponent);
  }

  public static ItemComponentMessageTargetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the target item layout, with the default component filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentMessageTargetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the lookup match the view to this layout before the cast.
    return (ItemComponentMessageTargetBinding)bind(bindingComponent, view, R.layout.item_component_message_target);
  }

  /**
   * A subclass stores the value and schedules a rebind, so the name and icon follow it.
   */
  public abstract void setData(@Nullable TargetData data);

  @Nullable
  public TargetData getData() {
    // Returns the last value given to setData, or null if none has been set.
    return mData;
  }

  /**
   * A subclass stores the value so that row clicks can reach it.
   */
  public abstract void setViewModel(@Nullable MessageBoxViewModel viewModel);

  @Nullable
  public MessageBoxViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }
}
