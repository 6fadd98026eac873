/*
 * Declares the typed view holder for the layout_custom_toast layout. It exposes one text view and
 * keeps two bindable values: a message string and a CustomToast.ToastType. Subclasses such as
 * LayoutCustomToastBindingImpl implement the setters, which turn these values into the text, the
 * colours and the drawables. The static inflate and bind overloads all call ViewDataBinding
 * helpers with R.layout.layout_custom_toast, differing only in the parent, the attach flag and the
 * binding component.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.CustomToast;

public abstract class LayoutCustomToastBinding extends ViewDataBinding {
  /**
   * The only child view exposed; the root layout is kept privately by the subclass.
   */
  @NonNull
  public final AppCompatTextView text;

  /**
   * Null until setMessage runs; returned unchanged by getMessage.
   */
  @Bindable
  protected String mMessage;

  /**
   * Null until setToastType runs; in LayoutCustomToastBindingImpl, null gets the same look as any
   * type other than TYPE_SUCCESS.
   */
  @Bindable
  protected CustomToast.ToastType mToastType;

  public LayoutCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setToastType(@Nullable CustomToast.ToastType toastType);

  @Nullable
  public CustomToast.ToastType getToastType() {
    return mToastType;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomToastBinding>inflateInternal(inflater, R.layout.layout_custom_toast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomToastBinding>inflateInternal(inflater, R.layout.layout_custom_toast, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_custom_toast, using the default component.
   */
  public static LayoutCustomToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomToastBinding)bind(component, view, R.layout.layout_custom_toast);
  }
}
