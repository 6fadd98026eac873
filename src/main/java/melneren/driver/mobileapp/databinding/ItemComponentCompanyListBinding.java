/*
 * Abstract binding for the company list item, whose only view, tvCompanyItem, is given by the
 * subclass. The inflate overloads all end in inflateInternal with
 * R.layout.item_component_company_list, and bind wraps a view inflated from that layout. No
 * variables are bindable, so callers set the text themselves.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class ItemComponentCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyItem;

  /**
   * Only stores the text view; _localFieldCount is passed to the parent unchanged.
   */
  public ItemComponentCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvCompanyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyItem = tvCompanyItem;
  }

  @NonNull
  public static ItemComponentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<ItemComponentCompanyListBinding>inflateInternal(inflater, R.layout.item_component_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains with a null component, giving a parentless view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return ViewDataBinding.<ItemComponentCompanyListBinding>inflateInternal(inflater, R.layout.item_component_company_list, null, false, component);
  }

  public static ItemComponentCompanyListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemComponentCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id with the view and casts the result to this type.
    return (ItemComponentCompanyListBinding)bind(component, view, R.layout.item_component_company_list);
  }
}
