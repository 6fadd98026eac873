/*
 * Binds the update dialog layout, which exposes no views with ids and so declares no view fields.
 * The static factories are all that the class adds. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_update, and both bind overloads reach the
 * base bind with that id. The overloads that lack a component or parent pass null.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_update.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

  /**
   * Only forwards to the base class, with nothing of its own to store.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  /**
   * Binds an existing view with a null component.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_update layout (tag "layout/dialog_update_0").
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
