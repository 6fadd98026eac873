/*
 * Abstract binding for the boilerplate choice list item. It holds one text view,
 * tvBoilerplateItem, and one bindable BoilerplateData. The static inflate and bind methods tie
 * instances to item_component_boilerplate_choice_list. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding's
 * inflateInternal or bind. setData is abstract, so any change to the bound data goes through the
 * concrete subclass.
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
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData;

public abstract class ItemComponentBoilerplateChoiceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBoilerplateItem;

  /**
   * Holds the last value given to setData and may be null.
   */
  @Bindable
  protected BoilerplateData mData;

  /**
   * tvBoilerplateItem is final and is assigned once from the subclass constructor.
   */
  public ItemComponentBoilerplateChoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBoilerplateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoilerplateItem = tvBoilerplateItem;
  }

  public abstract void setData(@Nullable BoilerplateData data);

  @Nullable
  public BoilerplateData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<ItemComponentBoilerplateChoiceListBinding>inflateInternal(inflater, R.layout.item_component_boilerplate_choice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentBoilerplateChoiceListBinding>inflateInternal(inflater, R.layout.item_component_boilerplate_choice_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComponentBoilerplateChoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ItemComponentBoilerplateChoiceListBinding)bind(component, view, R.layout.item_component_boilerplate_choice_list);
  }
}
