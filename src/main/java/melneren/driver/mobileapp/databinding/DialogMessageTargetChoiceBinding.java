/*
 * Exposes the target-list RecyclerView of the message target-choice dialog, plus static entry
 * points that inflate or bind the dialog_message_target_choice layout. Non-deprecated overloads
 * add a null component and forward to deprecated ones. Those call inflateInternal or the library's
 * bind with that layout id and cast the result to this type, so a concrete subclass supplies
 * rvTargetList.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_message_target_choice.
 */
public abstract class DialogMessageTargetChoiceBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set in this class; callers attach them.
   */
  @NonNull
  public final RecyclerView rvTargetList;

  public DialogMessageTargetChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTargetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTargetList = rvTargetList;
  }

  @NonNull
  public static DialogMessageTargetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogMessageTargetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageTargetChoiceBinding>inflateInternal(inflater, R.layout.dialog_message_target_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageTargetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to the two-parameter Object overload, inflating without a parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogMessageTargetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageTargetChoiceBinding>inflateInternal(inflater, R.layout.dialog_message_target_choice, null, false, component);
  }

  public static DialogMessageTargetChoiceBinding bind(@NonNull View view) {
    // Same as the deprecated bind with no component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogMessageTargetChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_message_target_choice layout (tag "layout/dialog_message_target_choice_0").
    return (DialogMessageTargetChoiceBinding)bind(component, view, R.layout.dialog_message_target_choice);
  }
}
