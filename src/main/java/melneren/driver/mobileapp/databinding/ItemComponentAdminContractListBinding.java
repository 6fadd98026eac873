/*
 * Abstract binding for the admin contact list item. It exposes the root ConstraintLayout and the
 * admin-name text view and holds one bindable AdminContact. The static inflate and bind methods
 * tie instances to item_component_admin_contract_list. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding's
 * inflateInternal or bind. setData is abstract so the concrete subclass can flag the change and
 * request a rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.main.model.AdminContact;

public abstract class ItemComponentAdminContractListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layRvRoot;

  @NonNull
  public final AppCompatTextView tvAdminName;

  /**
   * Holds the last value given to setData. It may be null, and the subclass then shows a null
   * name.
   */
  @Bindable
  protected AdminContact mData;

  /**
   * The view references are final and assigned once from the subclass constructor, which passes 0
   * observed fields.
   */
  public ItemComponentAdminContractListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layRvRoot, AppCompatTextView tvAdminName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRvRoot = layRvRoot;
    this.tvAdminName = tvAdminName;
  }

  public abstract void setData(@Nullable AdminContact data);

  @Nullable
  public AdminContact getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemComponentAdminContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentAdminContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentAdminContractListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_component_admin_contract_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentAdminContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<ItemComponentAdminContractListBinding>inflateInternal(inflater, R.layout.item_component_admin_contract_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentAdminContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentAdminContractListBinding>inflateInternal(inflater, R.layout.item_component_admin_contract_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentAdminContractListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ItemComponentAdminContractListBinding)bind(component, view, R.layout.item_component_admin_contract_list);
  }
}
