/*
 * Exposes the RecyclerView of the login company-choice dialog, plus the static entry points that
 * inflate or bind the dialog_login_choose_company_list layout. The non-deprecated overloads pass a
 * null component to the deprecated ones. Those call inflateInternal or the library's bind with
 * that layout id and cast the result to this type, so a concrete subclass supplies
 * rvDialogLoginChooseCompanyList.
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
 * Binding of layout dialog_login_choose_company_list.
 */
public abstract class DialogLoginChooseCompanyListBinding extends ViewDataBinding {
  /**
   * The list view is exposed as is; no adapter or layout manager is attached here, so the caller
   * sets them.
   */
  @NonNull
  public final RecyclerView rvDialogLoginChooseCompanyList;

  public DialogLoginChooseCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDialogLoginChooseCompanyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogLoginChooseCompanyList = rvDialogLoginChooseCompanyList;
  }

  @NonNull
  public static DialogLoginChooseCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoginChooseCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginChooseCompanyListBinding>inflateInternal(inflater, R.layout.dialog_login_choose_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginChooseCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to the two-parameter Object overload, giving a detached view with no
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoginChooseCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginChooseCompanyListBinding>inflateInternal(inflater, R.layout.dialog_login_choose_company_list, null, false, component);
  }

  public static DialogLoginChooseCompanyListBinding bind(@NonNull View view) {
    // Same as the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoginChooseCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_login_choose_company_list layout (tag "layout/dialog_login_choose_company_list_0").
    return (DialogLoginChooseCompanyListBinding)bind(component, view, R.layout.dialog_login_choose_company_list);
  }
}
