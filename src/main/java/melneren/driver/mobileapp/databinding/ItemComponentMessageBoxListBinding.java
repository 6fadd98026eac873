/*
 * Holds typed references to the six views of the message box list item and builds them either by
 * inflating R.layout.item_component_message_box_list or by wrapping a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding call that uses that layout id. The
 * overloads without a binding component fill one in from DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. A subclass supplies the views to the constructor in a
 * fixed order, and since the fields are final the references never change after construction.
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
 * Abstract so that finding the views and rebinding them are left to a subclass, while callers hold
 * this type and reach the views through its public fields.
 */
public abstract class ItemComponentMessageBoxListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout messageBoxItem;

  @NonNull
  public final AppCompatTextView messageContentText;

  @NonNull
  public final AppCompatTextView messageDatetimeText;

  @NonNull
  public final AppCompatTextView messageUnreadAmountText;

  @NonNull
  public final AppCompatTextView targetNameText;

  @NonNull
  public final View vBorder;

  /**
   * The view arguments are matched by position, so passing two text views in swapped order still
   * compiles but puts each text in the other's place.
   */
  public ItemComponentMessageBoxListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout messageBoxItem, AppCompatTextView messageContentText,
      AppCompatTextView messageDatetimeText, AppCompatTextView messageUnreadAmountText,
      AppCompatTextView targetNameText, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBoxItem = messageBoxItem;
    this.messageContentText = messageContentText;
    this.messageDatetimeText = messageDatetimeText;
    this.messageUnreadAmountText = messageUnreadAmountText;
    this.targetNameText = targetNameText;
    this.vBorder = vBorder;
  }

  @NonNull
  public static ItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a caller that has only an inflater get a binding, with the default component standing
    // in for the one left out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<ItemComponentMessageBoxListBinding>inflateInternal(inflater, R.layout.item_component_message_box_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form but keeps the caller's parent and attach choice, so the
    // parent's layout parameters can apply to the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemComponentMessageBoxListBinding>inflateInternal(inflater, R.layout.item_component_message_box_list, parent, attachToParent, bindingComponent);
  }

  public static ItemComponentMessageBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentMessageBoxListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of the message box list item layout; the layout id is
    // passed so the lookup can match the view to that layout before the cast.
    return (ItemComponentMessageBoxListBinding)bind(bindingComponent, view, R.layout.item_component_message_box_list);
  }
}
