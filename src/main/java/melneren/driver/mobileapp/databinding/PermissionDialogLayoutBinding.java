/*
 * Holds typed references to the three text views of the permission dialog layout: a description
 * and two text views used as OK and cancel buttons. The root view is not exposed as a field here.
 * Instances come only from the static bind and inflate methods, each of which ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.permission_dialog_layout. The concrete
 * subclass finds the views and passes them to the constructor.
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

public abstract class PermissionDialogLayoutBinding extends ViewDataBinding {
  /**
   * A text view rather than a Button type, so it has no button styling from its class; any click
   * handling must be set on it.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Views are taken in alphabetical field order (btnCancel, btnOk, tvDescription). A subclass must
   * pass them in this order or the fields are swapped.
   */
  public PermissionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatTextView btnOk,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View view) {
    // Delegates with a null component; the view must be the root of permission_dialog_layout.
    return bind(view, null);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root to a dialog or
    // container itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id leads to this binding type.
    return (PermissionDialogLayoutBinding)bind(component, view, R.layout.permission_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one inflateInternal call; root gives layout parameters, and
    // attachToRoot decides whether the tree is added to it.
    return (PermissionDialogLayoutBinding)inflateInternal(inflater, R.layout.permission_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionDialogLayoutBinding)inflateInternal(inflater, R.layout.permission_dialog_layout, null, false, component);
  }
}
