/*
 * Declares the typed view handles for the send-receipt dialog, namely two buttons, a tab strip and
 * a view pager, along with the static factories that create a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_send_receipt. Both bind overloads end in
 * the base bind with the same layout id. The overloads without a component argument pass null. The
 * final fields are set once by the constructor, which DialogSendReceiptBindingImpl calls with
 * views it looked up by id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_send_receipt.
 */
public abstract class DialogSendReceiptBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementation's bindings array, the view with id btn_cancel.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Filled from slot 4, the view with id btn_send_receipt.
   */
  @NonNull
  public final AppCompatButton btnSendReceipt;

  /**
   * Filled from slot 2, the view with id indicator.
   */
  @NonNull
  public final TabLayout indicator;

  /**
   * Filled from slot 1, the first id the implementation registers.
   */
  @NonNull
  public final ViewPager vpReceipt;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  public DialogSendReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSendReceipt, TabLayout indicator, ViewPager vpReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSendReceipt = btnSendReceipt;
    this.indicator = indicator;
    this.vpReceipt = vpReceipt;
  }

  /**
   * Passes a null component on to the four-argument overload, which does the inflation.
   */
  @NonNull
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_receipt, null, false, component);
  }

  /**
   * Binds an existing view with no component.
   */
  public static DialogSendReceiptBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogSendReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_send_receipt layout (tag "layout/dialog_send_receipt_0").
    return (DialogSendReceiptBinding)bind(component, view, R.layout.dialog_send_receipt);
  }
}
