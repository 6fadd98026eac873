/*
 * Gives typed access to the heading text, close button and contact RecyclerView of the
 * dialog_admin_contact_list layout. It works either by inflating the layout or by attaching to a
 * view already inflated from it. The overloads without a component forward null to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass and passes the located views into the constructor. The RecyclerView reference gives no
 * adapter or layout manager, so the caller sets them up.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;

public abstract class DialogAdminContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnDialogAdminContactListClose;

  @NonNull
  public final RecyclerView rvAdminContactList;

  /**
   * Parameter order is alphabetical by field name, not layout order, so subclasses must pass views
   * in exactly this sequence.
   */
  public DialogAdminContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatButton btnDialogAdminContactListClose, RecyclerView rvAdminContactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnDialogAdminContactListClose = btnDialogAdminContactListClose;
    this.rvAdminContactList = rvAdminContactList;
  }

  @NonNull
  public static DialogAdminContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogAdminContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false but a non-null root, the root only supplies layout params, and the
    // caller adds the view later.
    return ViewDataBinding.<DialogAdminContactListBinding>inflateInternal(inflater, R.layout.dialog_admin_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogAdminContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent at all, so the inflated root gets no parent-derived layout params.
    return ViewDataBinding.<DialogAdminContactListBinding>inflateInternal(inflater, R.layout.dialog_admin_contact_list, null, false, component);
  }

  public static DialogAdminContactListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogAdminContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_admin_contact_list, since that id selects
    // which binding class is built.
    return (DialogAdminContactListBinding)bind(component, view, R.layout.dialog_admin_contact_list);
  }
}
