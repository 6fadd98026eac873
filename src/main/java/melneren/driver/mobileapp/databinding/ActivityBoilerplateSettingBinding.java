/*
 * Declares typed access to the activity_boilerplate_setting layout: an included header binding, a
 * RecyclerView and a text view, plus one bindable viewModel. Instances come from the static
 * inflate and bind overloads, which pass R.layout.activity_boilerplate_setting to the data binding
 * library. The subclass supplies setViewModel, which stores the value and requests a rebind;
 * getViewModel just reads the field, so it returns the last value set, or null before any.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel;

/**
 * 이 클래스는 activity_boilerplate_setting에 대한 바인딩 클래스입니다.
 */
public abstract class ActivityBoilerplateSettingBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its button visibility, title and viewModel are set from
   * the subclass's executeBindings.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final RecyclerView rvBoilerplateSettingList;

  @NonNull
  public final AppCompatTextView tvBoilerplateSettingRegisterBoilerplateText;

  /**
   * Protected so the subclass's setViewModel can assign it directly before marking it dirty.
   */
  @Bindable
  protected BoilerplateSettingViewModel mViewModel;

  /**
   * _localFieldCount is 1 here, the one slot the subclass uses to observe baseHeader as local
   * field 0.
   */
  public ActivityBoilerplateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseHeaderBinding baseHeader,
      RecyclerView rvBoilerplateSettingList,
      AppCompatTextView tvBoilerplateSettingRegisterBoilerplateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.rvBoilerplateSettingList = rvBoilerplateSettingList;
    this.tvBoilerplateSettingRegisterBoilerplateText = tvBoilerplateSettingRegisterBoilerplateText;
  }

  /**
   * DataBinding 적용 시 \@Bindable로 지정한 변수에 대한 setter 메서드입니다.
   * 이 함수를 호출하여 viewModel 변수값 할당시 관련있는 모든 값들이 업데이트 됩니다.
   */
  public abstract void setViewModel(@Nullable BoilerplateSettingViewModel viewModel);

  /**
   * DataBinding 적용 시 \@Bindable로 지정한 변수의 value를 반환합니다.
   * @return viewModel
   */
  @Nullable
  public BoilerplateSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoilerplateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBoilerplateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, inflating with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityBoilerplateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; only with attachToRoot true is the inflated tree also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_boilerplate_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoilerplateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_boilerplate_setting, null, false, component);
  }

  public static ActivityBoilerplateSettingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBoilerplateSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_boilerplate_setting layout for the library
    // lookup to produce this type.
    return (ActivityBoilerplateSettingBinding)bind(component, view, R.layout.activity_boilerplate_setting);
  }
}
