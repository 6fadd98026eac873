/*
 * Holds typed references to the views of the partner list item layout and provides static inflate
 * and bind entry points. The binding declares no variables, so callers fill the views directly
 * through its public fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the item_component_partner_list resource.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComponentPartnerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView header1;

  @NonNull
  public final AppCompatTextView header2;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * This is the same view as the binding's root, at index 0 in the subclass, but typed as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view parameters must keep this order, because the subclass passes its casts from the
   * bindings array in exactly this sequence.
   */
  public ItemComponentPartnerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView body, AppCompatTextView description,
      AppCompatTextView header1, AppCompatTextView header2, AppCompatImageView imageView,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.description = description;
    this.header1 = header1;
    this.header2 = header2;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemComponentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are set until a container adds the item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentPartnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and this is where the layout resource is chosen.
    return ViewDataBinding.<ItemComponentPartnerListBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_partner_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentPartnerListBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_partner_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentPartnerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComponentPartnerListBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_partner_list);
  }
}
