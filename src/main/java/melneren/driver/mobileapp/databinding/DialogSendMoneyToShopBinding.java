/*
 * Base binding for the dialog_send_money_to_shop layout, exposing close and confirm buttons, a
 * price edit text and a shop-name text view as final fields. The inflate overloads route through
 * ViewDataBinding.inflateInternal with that layout's ID, and bind wraps an already inflated view.
 * In both cases a concrete subclass finds the four views and passes them to the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_send_money_to_shop.
 */
public abstract class DialogSendMoneyToShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etDialogSendMoneyPrice;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Views arrive in alphabetical field order; the subclass shown takes them from slots 3, 4, 2 and
   * 1.
   */
  public DialogSendMoneyToShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatButton btnConfirm, AppCompatEditText etDialogSendMoneyPrice, AppCompatTextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etDialogSendMoneyPrice = etDialogSendMoneyPrice;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static DialogSendMoneyToShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component; root provides layout params, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMoneyToShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendMoneyToShopBinding>inflateInternal(inflater, R.layout.dialog_send_money_to_shop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMoneyToShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendMoneyToShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast assumes this layout ID maps to this binding type.
    return ViewDataBinding.<DialogSendMoneyToShopBinding>inflateInternal(inflater, R.layout.dialog_send_money_to_shop, null, false, component);
  }

  public static DialogSendMoneyToShopBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogSendMoneyToShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_send_money_to_shop layout (tag "layout/dialog_send_money_to_shop_0").
    return (DialogSendMoneyToShopBinding)bind(component, view, R.layout.dialog_send_money_to_shop);
  }
}
