/*
 * Declares typed references to the views of the order screen settings layout and the static entry
 * points that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * fragment_config_order_screen, and bind ends in the base class bind with the same layout id.
 * Because this class is abstract, the returned object is a subclass that fills these fields and
 * implements setViewModel. The fields cover an included header, switch rows, two seekbar rows,
 * radio groups with their buttons, labels, borders and the scroll container.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public abstract class FragmentConfigOrderScreenBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnHideSelfControlCall;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnInvisibleLockIcon;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnInvisibleRefreshBtn;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnRouteButtonVisibility;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnSeeRequestMemo;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnShareCallFixBottom;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnUseMultiSwipe;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnUseOrderOneClick;

  @NonNull
  public final LayoutConfigSwitchButtonBinding btnUseOrderSwipe;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatRadioButton rbAddressTypeBoth;

  @NonNull
  public final AppCompatRadioButton rbAddressTypeNew;

  @NonNull
  public final AppCompatRadioButton rbAddressTypeOld;

  @NonNull
  public final AppCompatRadioButton rbMapTypeNaver;

  @NonNull
  public final AppCompatRadioButton rbNaviTypeKakao;

  /**
   * Unlike the other rb-prefixed fields, which are radio buttons, this one is typed as a
   * RadioGroup.
   */
  @NonNull
  public final RadioGroup rbPaymentType;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeKicc;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeKis;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeNice;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeNot;

  @NonNull
  public final RadioGroup rgAddressType;

  @NonNull
  public final RadioGroup rgMapType;

  @NonNull
  public final RadioGroup rgNaviType;

  /**
   * Both seekbar rows share one included binding type, so only the field tells them apart.
   */
  @NonNull
  public final LayoutConfigSeekbarBinding sbOrderDetailAssignButtonSizeRatio;

  @NonNull
  public final LayoutConfigSeekbarBinding sbOrderSwipeRatio;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View vBorder1;

  @NonNull
  public final View vBorder2;

  @NonNull
  public final View vBorder3;

  @NonNull
  public final View vBorder4;

  @NonNull
  public final View vBorder5;

  /**
   * Holds the model that the subclass stores in setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  public FragmentConfigOrderScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader,
      LayoutConfigSwitchButtonBinding btnHideSelfControlCall,
      LayoutConfigSwitchButtonBinding btnInvisibleLockIcon,
      LayoutConfigSwitchButtonBinding btnInvisibleRefreshBtn,
      LayoutConfigSwitchButtonBinding btnRouteButtonVisibility,
      LayoutConfigSwitchButtonBinding btnSeeRequestMemo,
      LayoutConfigSwitchButtonBinding btnShareCallFixBottom,
      LayoutConfigSwitchButtonBinding btnUseMultiSwipe,
      LayoutConfigSwitchButtonBinding btnUseOrderOneClick,
      LayoutConfigSwitchButtonBinding btnUseOrderSwipe, AppCompatTextView label1,
      AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
      AppCompatRadioButton rbAddressTypeBoth, AppCompatRadioButton rbAddressTypeNew,
      AppCompatRadioButton rbAddressTypeOld, AppCompatRadioButton rbMapTypeNaver,
      AppCompatRadioButton rbNaviTypeKakao, RadioGroup rbPaymentType,
      AppCompatRadioButton rbPaymentTypeKicc, AppCompatRadioButton rbPaymentTypeKis,
      AppCompatRadioButton rbPaymentTypeNice, AppCompatRadioButton rbPaymentTypeNot,
      RadioGroup rgAddressType, RadioGroup rgMapType, RadioGroup rgNaviType,
      LayoutConfigSeekbarBinding sbOrderDetailAssignButtonSizeRatio,
      LayoutConfigSeekbarBinding sbOrderSwipeRatio, ScrollView scrollView, View vBorder1,
      View vBorder2, View vBorder3, View vBorder4, View vBorder5) {
    // The local field count sizes the base class's table of observed fields; each view argument is
    // then stored unchanged in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnHideSelfControlCall = btnHideSelfControlCall;
    this.btnInvisibleLockIcon = btnInvisibleLockIcon;
    this.btnInvisibleRefreshBtn = btnInvisibleRefreshBtn;
    this.btnRouteButtonVisibility = btnRouteButtonVisibility;
    this.btnSeeRequestMemo = btnSeeRequestMemo;
    this.btnShareCallFixBottom = btnShareCallFixBottom;
    this.btnUseMultiSwipe = btnUseMultiSwipe;
    this.btnUseOrderOneClick = btnUseOrderOneClick;
    this.btnUseOrderSwipe = btnUseOrderSwipe;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.rbAddressTypeBoth = rbAddressTypeBoth;
    this.rbAddressTypeNew = rbAddressTypeNew;
    this.rbAddressTypeOld = rbAddressTypeOld;
    this.rbMapTypeNaver = rbMapTypeNaver;
    this.rbNaviTypeKakao = rbNaviTypeKakao;
    this.rbPaymentType = rbPaymentType;
    this.rbPaymentTypeKicc = rbPaymentTypeKicc;
    this.rbPaymentTypeKis = rbPaymentTypeKis;
    this.rbPaymentTypeNice = rbPaymentTypeNice;
    this.rbPaymentTypeNot = rbPaymentTypeNot;
    this.rgAddressType = rgAddressType;
    this.rgMapType = rgMapType;
    this.rgNaviType = rgNaviType;
    this.sbOrderDetailAssignButtonSizeRatio = sbOrderDetailAssignButtonSizeRatio;
    this.sbOrderSwipeRatio = sbOrderSwipeRatio;
    this.scrollView = scrollView;
    this.vBorder1 = vBorder1;
    this.vBorder2 = vBorder2;
    this.vBorder3 = vBorder3;
    this.vBorder4 = vBorder4;
    this.vBorder5 = vBorder5;
  }

  /**
   * The subclass stores the model here, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through DataBindingUtil.
    return ViewDataBinding.<FragmentConfigOrderScreenBinding>inflateInternal(inflater, R.layout.fragment_config_order_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfigOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the layout's root element are not resolved against
    // a parent.
    return ViewDataBinding.<FragmentConfigOrderScreenBinding>inflateInternal(inflater, R.layout.fragment_config_order_screen, null, false, component);
  }

  public static FragmentConfigOrderScreenBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigOrderScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (FragmentConfigOrderScreenBinding)bind(component, view, R.layout.fragment_config_order_screen);
  }
}
