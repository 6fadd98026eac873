/*
 * Gives callers typed access to the snackbar layout's views, plus static factories that make the
 * binding by inflating the layout or by attaching to a view already inflated from it. The shorter
 * overloads only supply DataBindingUtil's default component, and for the single-argument inflate a
 * null parent with attachment off. They then delegate to the deprecated forms, which pass
 * R.layout.snackbar_melneren to ViewDataBinding.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

/**
 * Binding for R.layout.snackbar_melneren, with the close button, the never-show-again button and the
 * content text view.
 */
public abstract class SnackbarMelnerenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnNeverShowAgain;

  @NonNull
  public final AppCompatTextView content;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The three view references are stored
   * once and never reassigned.
   */
  public SnackbarMelnerenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatButton btnNeverShowAgain, AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNeverShowAgain = btnNeverShowAgain;
    this.content = content;
  }

  @NonNull
  public static SnackbarMelnerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated snackbar is added to root; the component is always
    // the process-wide default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackbarMelnerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarMelnerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarMelnerenBinding>inflateInternal(inflater, R.layout.snackbar_melneren, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnackbarMelnerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned binding's root view is detached, and the
    // caller has to add it to a hierarchy.
    return ViewDataBinding.<SnackbarMelnerenBinding>inflateInternal(inflater, R.layout.snackbar_melneren, null, false, component);
  }

  public static SnackbarMelnerenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarMelnerenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from snackbar_melneren.
    return (SnackbarMelnerenBinding)bind(component, view, R.layout.snackbar_melneren);
  }
}
