/*
 * Declares the view fields for the boilerplate list item layout and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal with
 * R.layout.item_component_boilerplate_list, and bind wraps a view already inflated from that
 * layout. A subclass finds the icon, the three text views and view2, then hands them to the
 * constructor. No bindable variables are declared, so callers fill these views in directly.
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
public abstract class ItemComponentBoilerplateListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBoilerplateIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBoilerplateDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBoilerplateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBoilerplateTypeTitle;

  @NonNull
  public final View view2;

  /**
   * Only stores the views the subclass looked up; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemComponentBoilerplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBoilerplateIcon,
      androidx.appcompat.widget.AppCompatTextView tvBoilerplateDelete,
      androidx.appcompat.widget.AppCompatTextView tvBoilerplateText,
      androidx.appcompat.widget.AppCompatTextView tvBoilerplateTypeTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoilerplateIcon = ivBoilerplateIcon;
    this.tvBoilerplateDelete = tvBoilerplateDelete;
    this.tvBoilerplateText = tvBoilerplateText;
    this.tvBoilerplateTypeTitle = tvBoilerplateTypeTitle;
    this.view2 = view2;
  }

  @NonNull
  public static ItemComponentBoilerplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentBoilerplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With a null root, nothing is
    // attached.
    return ViewDataBinding.<ItemComponentBoilerplateListBinding>inflateInternal(inflater, R.layout.item_component_boilerplate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentBoilerplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload with a null component, so the view is inflated
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemComponentBoilerplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated view gets no parent and
    // LayoutInflater ignores its layout parameters.
    return ViewDataBinding.<ItemComponentBoilerplateListBinding>inflateInternal(inflater, R.layout.item_component_boilerplate_list, null, false, component);
  }

  public static ItemComponentBoilerplateListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemComponentBoilerplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view, and the returned ViewDataBinding is cast to
    // this type.
    return (ItemComponentBoilerplateListBinding)bind(component, view, R.layout.item_component_boilerplate_list);
  }
}
