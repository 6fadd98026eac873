/*
 * Exposes the views of the activity_partners layout as typed fields, namely the included header's
 * own binding and a RecyclerView, and offers static factories that either bind an already inflated
 * view or inflate the layout. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * the same layout constant, and the result is cast to this type.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;

public abstract class ActivityPartnersBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final RecyclerView rvPartnerList;

  /**
   * Both fields are final and set only here, so a binding never changes which views it holds;
   * _localFieldCount is passed through so the base class knows how many observed child slots to
   * keep.
   */
  public ActivityPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, RecyclerView rvPartnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.rvPartnerList = rvPartnerList;
  }

  @NonNull
  public static ActivityPartnersBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not use the deprecated overload that takes
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPartnersBinding)bind(bindingComponent, view, R.layout.activity_partners);
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding for it is still
    // what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPartnersBinding)inflateInternal(inflater, R.layout.activity_partners, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must place it in a view hierarchy.
    return (ActivityPartnersBinding)inflateInternal(inflater, R.layout.activity_partners, null, false, bindingComponent);
  }
}
