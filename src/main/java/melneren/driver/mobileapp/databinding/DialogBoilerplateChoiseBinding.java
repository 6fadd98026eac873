/*
 * Gives typed access to the dialog_boilerplate_choise layout: a recycler view and two buttons,
 * exposed as public final fields and set once in the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and those calls
 * produce the concrete subclass. The binding declares no bindable variables.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_boilerplate_choise.
 */
public abstract class DialogBoilerplateChoiseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseBoilerplate;

  @NonNull
  public final AppCompatButton btnSendBoilerplate;

  /**
   * Found by id only; nothing in the binding sets an adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvBoilerplate;

  /**
   * The views arrive in field-name order (close, send, list), and the subclass picks the slots to
   * match that order.
   */
  public DialogBoilerplateChoiseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCloseBoilerplate, AppCompatButton btnSendBoilerplate, RecyclerView rvBoilerplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseBoilerplate = btnCloseBoilerplate;
    this.btnSendBoilerplate = btnSendBoilerplate;
    this.rvBoilerplate = rvBoilerplate;
  }

  @NonNull
  public static DialogBoilerplateChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogBoilerplateChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoilerplateChoiseBinding>inflateInternal(inflater, R.layout.dialog_boilerplate_choise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoilerplateChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogBoilerplateChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBoilerplateChoiseBinding>inflateInternal(inflater, R.layout.dialog_boilerplate_choise, null, false, component);
  }

  public static DialogBoilerplateChoiseBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Looks up the binding already attached to this view or creates one; a view inflated from a
   * different layout fails the tag check.
   */
  @Deprecated
  public static DialogBoilerplateChoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_boilerplate_choise layout (tag "layout/dialog_boilerplate_choise_0").
    return (DialogBoilerplateChoiseBinding)bind(component, view, R.layout.dialog_boilerplate_choise);
  }
}
