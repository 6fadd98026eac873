package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

/**
 * Binding for a plain dialog text row. The layout declares no variables, so callers set the text
 * directly through tvItem.
 */
public abstract class ItemComponentDialogTextBinding extends ViewDataBinding {
  /**
   * The text view is the layout's root and its only view.
   */
  public final AppCompatTextView tvItem;

  public ItemComponentDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public static ItemComponentDialogTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root supplies layout params even when attachToRoot is false.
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
  public static ItemComponentDialogTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The layout id must stay this layout, since it picks the binding class that gets created.
    return ViewDataBinding.<ItemComponentDialogTextBinding>inflateInternal(inflater, R.layout.item_component_dialog_text, root, attachToRoot, bindingComponent);
  }

  public static ItemComponentDialogTextBinding inflate(LayoutInflater inflater) {
    // With no parent, the text view's layout_ attributes are not applied.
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
  public static ItemComponentDialogTextBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemComponentDialogTextBinding>inflateInternal(inflater, R.layout.item_component_dialog_text, null, false, bindingComponent);
  }

  /**
   * The view must be the root text view of a view inflated from this layout.
   */
  public static ItemComponentDialogTextBinding bind(View view) {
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
  public static ItemComponentDialogTextBinding bind(View view, Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ItemComponentDialogTextBinding)bind(bindingComponent, view, R.layout.item_component_dialog_text);
  }
}
