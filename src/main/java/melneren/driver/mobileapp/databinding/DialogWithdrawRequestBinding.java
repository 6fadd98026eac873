/*
 * Holds the typed handles for the withdrawal-request dialog. These are two buttons and five text
 * views for the bank name, account number, account owner, amount and memo. Static factories create
 * the binding for R.layout.dialog_withdraw_request. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach the base bind, with the shorter
 * overloads passing a null component or parent. The seven final fields are assigned once by the
 * constructor, which DialogWithdrawRequestBindingImpl calls with views it located by id.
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
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_withdraw_request.
 */
public abstract class DialogWithdrawRequestBinding extends ViewDataBinding {
  /**
   * Slot 7 of the implementation's array, the last id registered.
   */
  @NonNull
  public final AppCompatButton btnDialogWithdrawRequest;

  /**
   * Slot 6, the view with id btn_dialog_withdraw_request_close.
   */
  @NonNull
  public final AppCompatButton btnDialogWithdrawRequestClose;

  /**
   * Slot 2, the view with id tv_dialog_request_withdraw_account_num.
   */
  @NonNull
  public final AppCompatTextView tvDialogRequestWithdrawAccountNum;

  /**
   * Slot 3, the view with id tv_dialog_request_withdraw_account_owner.
   */
  @NonNull
  public final AppCompatTextView tvDialogRequestWithdrawAccountOwner;

  /**
   * Slot 1, the first id registered.
   */
  @NonNull
  public final AppCompatTextView tvDialogRequestWithdrawBankName;

  /**
   * Slot 4, the view with id tv_dialog_withdraw_request_amount.
   */
  @NonNull
  public final AppCompatTextView tvDialogWithdrawRequestAmount;

  /**
   * Slot 5, the view with id tv_dialog_withdraw_request_memo.
   */
  @NonNull
  public final AppCompatTextView tvDialogWithdrawRequestMemo;

  /**
   * Parameters follow field declaration order, which the implementation relies on when it passes
   * its slots. _localFieldCount is 0 there.
   */
  public DialogWithdrawRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDialogWithdrawRequest, AppCompatButton btnDialogWithdrawRequestClose, AppCompatTextView tvDialogRequestWithdrawAccountNum, AppCompatTextView tvDialogRequestWithdrawAccountOwner, AppCompatTextView tvDialogRequestWithdrawBankName, AppCompatTextView tvDialogWithdrawRequestAmount, AppCompatTextView tvDialogWithdrawRequestMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogWithdrawRequest = btnDialogWithdrawRequest;
    this.btnDialogWithdrawRequestClose = btnDialogWithdrawRequestClose;
    this.tvDialogRequestWithdrawAccountNum = tvDialogRequestWithdrawAccountNum;
    this.tvDialogRequestWithdrawAccountOwner = tvDialogRequestWithdrawAccountOwner;
    this.tvDialogRequestWithdrawBankName = tvDialogRequestWithdrawBankName;
    this.tvDialogWithdrawRequestAmount = tvDialogWithdrawRequestAmount;
    this.tvDialogWithdrawRequestMemo = tvDialogWithdrawRequestMemo;
  }

  @NonNull
  public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawRequestBinding>inflateInternal(inflater, R.layout.dialog_withdraw_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawRequestBinding>inflateInternal(inflater, R.layout.dialog_withdraw_request, null, false, component);
  }

  /**
   * Binds an existing view with no component.
   */
  public static DialogWithdrawRequestBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogWithdrawRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_withdraw_request layout (tag "layout/dialog_withdraw_request_0").
    return (DialogWithdrawRequestBinding)bind(component, view, R.layout.dialog_withdraw_request);
  }
}
