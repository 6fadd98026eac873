/*
 * Exposes the title, the web view and the agree and reject buttons of the login terms dialog, plus
 * static entry points that inflate or bind the dialog_login_terms_list layout. Non-deprecated
 * overloads add a null component and forward to deprecated ones. Those call inflateInternal or the
 * library's bind with that layout id and cast the result to this type. The four view fields are
 * final and set only by the constructor, from arguments a concrete subclass supplies.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_login_terms_list.
 */
public abstract class DialogLoginTermsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTermAgree;

  @NonNull
  public final AppCompatButton btnTermReject;

  @NonNull
  public final AppCompatTextView tvwDialogTitle;

  /**
   * A plain WebView field; nothing here loads content or changes its settings, so the caller does
   * both.
   */
  @NonNull
  public final WebView webView;

  /**
   * Argument order is agree, reject, title, web view, and the subclass must match it when passing
   * its views.
   */
  public DialogLoginTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnTermAgree, AppCompatButton btnTermReject, AppCompatTextView tvwDialogTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermAgree = btnTermAgree;
    this.btnTermReject = btnTermReject;
    this.tvwDialogTitle = tvwDialogTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogLoginTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoginTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginTermsListBinding>inflateInternal(inflater, R.layout.dialog_login_terms_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to the two-parameter Object overload: inflated without a parent and not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoginTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginTermsListBinding>inflateInternal(inflater, R.layout.dialog_login_terms_list, null, false, component);
  }

  public static DialogLoginTermsListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoginTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_login_terms_list layout (tag "layout/dialog_login_terms_list_0").
    return (DialogLoginTermsListBinding)bind(component, view, R.layout.dialog_login_terms_list);
  }
}
