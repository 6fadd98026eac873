/*
 * Typed access to the four views of dialog_copy_content: a title and a body text view, plus a
 * cancel button and a copy button. The layout has no variables, so the binding never writes text
 * or listeners itself. Callers set the texts and click handlers through the public fields after
 * inflate or bind returns. The fields are final and are assigned once by the subclass constructor.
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
 * Binding of layout dialog_copy_content.
 */
public abstract class DialogCopyContentBinding extends ViewDataBinding {
  /**
   * The binding assigns no text here; the view stays as the layout defines it until a caller sets
   * it.
   */
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The binding does nothing on a press; any copy action depends on the listener a caller
   * attaches.
   */
  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters arrive in alphabetical field order (body, cancel, copy, title), which the subclass
   * matches when casting its slots.
   */
  public DialogCopyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView body, AppCompatButton btnCancel, AppCompatButton btnCopy, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.title = title;
  }

  @NonNull
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a binding component; getRoot() on the result is the dialog's content view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCopyContentBinding>inflateInternal(inflater, R.layout.dialog_copy_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCopyContentBinding>inflateInternal(inflater, R.layout.dialog_copy_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_copy_content.
   */
  public static DialogCopyContentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogCopyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_copy_content layout (tag "layout/dialog_copy_content_0").
    return (DialogCopyContentBinding)bind(component, view, R.layout.dialog_copy_content);
  }
}
