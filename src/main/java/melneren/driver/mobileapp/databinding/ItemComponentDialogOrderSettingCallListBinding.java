package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.company.Company;

/**
 * Binding for one row of the order setting call list. The row is a single checkbox that shows a
 * Company.
 */
public abstract class ItemComponentDialogOrderSettingCallListBinding extends ViewDataBinding {
  /**
   * The checkbox is also the layout's root view.
   */
  public final AppCompatCheckBox cbItem;

  /**
   * Holds the last Company passed to setData, which may be null.
   */
  @Bindable
  protected Company mData;

  public ItemComponentDialogOrderSettingCallListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
  }

  /**
   * Implementations store the value and schedule a rebind. The checkbox changes at the next
   * binding pass.
   */
  public abstract void setData(Company data);

  public Company getData() {
    return mData;
  }

  public static ItemComponentDialogOrderSettingCallListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @Deprecated
  public static ItemComponentDialogOrderSettingCallListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id decides which binding class the inflater creates, so it must stay this layout.
    return ViewDataBinding.<ItemComponentDialogOrderSettingCallListBinding>inflateInternal(inflater, R.layout.item_component_dialog_order_setting_call_list, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the checkbox's layout_ attributes are not applied.
   */
  public static ItemComponentDialogOrderSettingCallListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static ItemComponentDialogOrderSettingCallListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemComponentDialogOrderSettingCallListBinding>inflateInternal(inflater, R.layout.item_component_dialog_order_setting_call_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout, which here is the checkbox itself.
   */
  public static ItemComponentDialogOrderSettingCallListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need for individually generated DataBindingComponent
   * implementations. The DataBindingComponent instance has to be an instance of the Binding
   * Adapters resided in the layout. Present, there is no way to check the binders; passing
   * incompatible instance is an undefined behavior.
   * @deprecated runtime components have no use in AndroidX, use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemComponentDialogOrderSettingCallListBinding bind(View view,
      Object bindingComponent) {
    return (ItemComponentDialogOrderSettingCallListBinding)bind(bindingComponent, view, R.layout.item_component_dialog_order_setting_call_list);
  }
}
