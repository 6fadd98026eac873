/*
 * Typed access to dialog_date_picker: a choose button, a close button and a MaterialCalendarView.
 * No variables are declared, so the binding moves no data. Callers read the selection from the
 * calendar and attach listeners to the buttons through these fields. inflate creates the view
 * tree, while bind wraps one that already exists.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import melneren.driver.mobileapp.R;

/**
 * Binding of layout dialog_date_picker.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  /**
   * The binding attaches no click handling; accepting a date depends on the caller's listener.
   */
  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnDatePickerClose;

  /**
   * The binding neither sets nor reads the selection, so any initial date or range comes from the
   * layout or the caller.
   */
  @NonNull
  public final MaterialCalendarView dialogDatePickerCalendar;

  /**
   * The subclass passes the buttons and the calendar already cast from its slot array.
   */
  public DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChoose, AppCompatButton btnDatePickerClose, MaterialCalendarView dialogDatePickerCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnDatePickerClose = btnDatePickerClose;
    this.dialogDatePickerCalendar = dialogDatePickerCalendar;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a binding component; with attachToRoot false the view is not added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters from the layout's root element are not applied until
    // the view is placed.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_date_picker view without creating new views.
    return bind(view, null);
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_date_picker layout (tag "layout/dialog_date_picker_0").
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
