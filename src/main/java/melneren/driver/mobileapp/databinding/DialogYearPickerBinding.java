/*
 * Wraps the year-picker dialog layout so callers reach its number picker and two buttons as fields
 * instead of looking them up by id. Each static factory either inflates the layout or attaches to
 * an existing root view. Both routes end in ViewDataBinding, which builds the concrete subclass
 * for this layout id.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_year_picker.
 */
public abstract class DialogYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * The three views are handed in already found, and the local field count passed up tells the
   * base class how many observable fields it watches.
   */
  public DialogYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChoose, AppCompatButton btnClose, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null component leaves the choice of binding component to the base class.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so the caller places it, for example
    // by setting it as a dialog's content view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogYearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, null, false, component);
  }

  public static DialogYearPickerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogYearPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_year_picker layout (tag "layout/dialog_year_picker_0").
    return (DialogYearPickerBinding)bind(component, view, R.layout.dialog_year_picker);
  }
}
