/*
 * Declares the typed view holder for the notice list layout, R.layout.activity_notice_list. It
 * holds an included header binding, the notice RecyclerView, an empty-data text view and a
 * bindable view model slot. The static inflate overloads create a new tree and the bind overloads
 * wrap an existing one. Each hands the layout id to ViewDataBinding and returns the subclass typed
 * as this class; setting the view model is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; the subclass passes the view model, lifecycle owner and
   * invalidation down to it.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final AppCompatTextView tvCheckEmptyData;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Stores views the caller has already located and cast. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, RecyclerView rvNoticeList,
      AppCompatTextView tvCheckEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.rvNoticeList = rvNoticeList;
    this.tvCheckEmptyData = tvCheckEmptyData;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  /**
   * Wraps an existing view from activity_notice_list using the default component.
   */
  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
