/*
 * Declares the binding for the order sound list screen: the header, scroll view, sound and
 * vibration labels and their RecyclerViews as fixed fields, plus a bindable view model whose
 * setter the concrete subclass provides. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding for the fragment_config_order_sound_list layout. The inflate
 * and bind overloads without a component use DataBindingUtil's default component.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public abstract class FragmentConfigOrderSoundListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView soundLabel;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final AppCompatTextView vibrateLabel;

  @NonNull
  public final RecyclerView vibrateRecyclerView;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Receives views that are already looked up and stores them in final fields, so the references
   * stay the same for the whole life of the binding.
   */
  public FragmentConfigOrderSoundListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader, ScrollView scrollView,
      AppCompatTextView soundLabel, RecyclerView soundRecyclerView, AppCompatTextView vibrateLabel,
      RecyclerView vibrateRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.scrollView = scrollView;
    this.soundLabel = soundLabel;
    this.soundRecyclerView = soundRecyclerView;
    this.vibrateLabel = vibrateLabel;
    this.vibrateRecyclerView = vibrateRecyclerView;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigOrderSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigOrderSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the inflated root is returned detached, and the
    // caller has to add it to a parent.
    return (FragmentConfigOrderSoundListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_order_sound_list, null, false, component);
  }

  @NonNull
  public static FragmentConfigOrderSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigOrderSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as its child during inflation.
    return (FragmentConfigOrderSoundListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_order_sound_list, root, attachToRoot, component);
  }

  public static FragmentConfigOrderSoundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentConfigOrderSoundListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes that view was inflated from this layout.
    return (FragmentConfigOrderSoundListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_config_order_sound_list);
  }
}
