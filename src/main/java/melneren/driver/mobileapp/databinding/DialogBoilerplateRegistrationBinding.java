/*
 * Gives typed access to the views of the dialog_boilerplate_registration dialog: a close button, a
 * register button, a text field, and a radio group with three receiver-type options. The inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, while bind wraps a view
 * tree that was already inflated. Both return the subclass that the data binding library maps to
 * this layout. The view fields are assigned once in the constructor and never change, so callers
 * read them instead of calling findViewById. No variable has to be set before the dialog is shown.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_boilerplate_registration.
 */
public abstract class DialogBoilerplateRegistrationBinding extends ViewDataBinding {
  /**
   * The binding attaches no click listener to either button, so the code that shows the dialog
   * must set one.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The binding neither fills nor reads this field, so its contents are whatever the user typed or
   * the caller set.
   */
  @NonNull
  public final AppCompatEditText etDialogBoilerplateRegistrationText;

  @NonNull
  public final AppCompatRadioButton rbBoilerplateReceiverTypeCompany;

  @NonNull
  public final AppCompatRadioButton rbBoilerplateReceiverTypeCustomer;

  @NonNull
  public final AppCompatRadioButton rbBoilerplateReceiverTypeShop;

  /**
   * getCheckedRadioButtonId() on this group returns the id of the chosen receiver type, or -1 when
   * no option is checked.
   */
  @NonNull
  public final RadioGroup rgBoilerplateReceiverType;

  /**
   * The subclass calls this with views already looked up from the root. It passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  public DialogBoilerplateRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatButton btnRegister, AppCompatEditText etDialogBoilerplateRegistrationText, AppCompatRadioButton rbBoilerplateReceiverTypeCompany, AppCompatRadioButton rbBoilerplateReceiverTypeCustomer, AppCompatRadioButton rbBoilerplateReceiverTypeShop, RadioGroup rgBoilerplateReceiverType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRegister = btnRegister;
    this.etDialogBoilerplateRegistrationText = etDialogBoilerplateRegistrationText;
    this.rbBoilerplateReceiverTypeCompany = rbBoilerplateReceiverTypeCompany;
    this.rbBoilerplateReceiverTypeCustomer = rbBoilerplateReceiverTypeCustomer;
    this.rbBoilerplateReceiverTypeShop = rbBoilerplateReceiverTypeShop;
    this.rgBoilerplateReceiverType = rgBoilerplateReceiverType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogBoilerplateRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and returns the matching
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogBoilerplateRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoilerplateRegistrationBinding>inflateInternal(inflater, R.layout.dialog_boilerplate_registration, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's XML layout parameters are dropped until the view is placed in
   * a dialog or container.
   */
  @NonNull
  public static DialogBoilerplateRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogBoilerplateRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBoilerplateRegistrationBinding>inflateInternal(inflater, R.layout.dialog_boilerplate_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static DialogBoilerplateRegistrationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogBoilerplateRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_boilerplate_registration layout (tag "layout/dialog_boilerplate_registration_0").
    return (DialogBoilerplateRegistrationBinding)bind(component, view, R.layout.dialog_boilerplate_registration);
  }
}
