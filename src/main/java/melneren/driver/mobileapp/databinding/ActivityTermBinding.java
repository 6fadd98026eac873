/*
 * Exposes the views of the activity_term layout: three check boxes, each paired with an image,
 * plus a title text and one button. It provides factories that inflate the layout or bind an
 * already inflated view. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the overloads that take one, which call into ViewDataBinding with the
 * activity_term layout id. No view-model variable is declared.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ActivityTermBinding extends ViewDataBinding {
  /**
   * btnTerm01 to 03 are image views, not buttons, even though they carry btn names.
   */
  @NonNull
  public final AppCompatImageView btnTerm01;

  @NonNull
  public final AppCompatImageView btnTerm02;

  @NonNull
  public final AppCompatImageView btnTerm03;

  @NonNull
  public final AppCompatButton button;

  /**
   * chkTerm01 to 03 pair by number with btnTerm01 to 03.
   */
  @NonNull
  public final AppCompatCheckBox chkTerm01;

  @NonNull
  public final AppCompatCheckBox chkTerm02;

  @NonNull
  public final AppCompatCheckBox chkTerm03;

  @NonNull
  public final AppCompatTextView termTitle;

  /**
   * Argument order must match the parameter list, because the concrete subclass passes views in
   * this same sequence.
   */
  public ActivityTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnTerm01, AppCompatImageView btnTerm02, AppCompatImageView btnTerm03,
      AppCompatButton button, AppCompatCheckBox chkTerm01, AppCompatCheckBox chkTerm02,
      AppCompatCheckBox chkTerm03, AppCompatTextView termTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTerm01 = btnTerm01;
    this.btnTerm02 = btnTerm02;
    this.btnTerm03 = btnTerm03;
    this.button = button;
    this.chkTerm01 = chkTerm01;
    this.chkTerm02 = chkTerm02;
    this.chkTerm03 = chkTerm03;
    this.termTitle = termTitle;
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTermBinding>inflateInternal(inflater, R.layout.activity_term, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityTermBinding>inflateInternal(inflater, R.layout.activity_term, null, false, component);
  }

  public static ActivityTermBinding bind(@NonNull View view) {
    // This binds a view tree already inflated from activity_term, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this binding type.
    return (ActivityTermBinding)bind(component, view, R.layout.activity_term);
  }
}
