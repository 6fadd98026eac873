/*
 * Holds typed references to the views of the notice list item layout together with the NoticeData
 * shown in them, and provides the static entry points that create or attach such a binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand the item_component_notice_list resource to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The view fields are assigned once in the constructor.
 * ItemComponentNoticeListBindingImpl implements setData and moves the notice's values into these
 * views.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.setting.notice.model.NoticeData;

public abstract class ItemComponentNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icNew;

  @NonNull
  public final AppCompatImageView icNoticeFoldState;

  @NonNull
  public final ConstraintLayout layNotice;

  @NonNull
  public final ConstraintLayout layTopNotice;

  @NonNull
  public final AppCompatTextView noticeDate;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final ScrollView scrNoticeBody;

  @NonNull
  public final AppCompatTextView tvNoticeBody;

  @NonNull
  public final AppCompatTextView tvNoticeRegistrant;

  @Bindable
  protected NoticeData mData;

  /**
   * The view parameters must stay in this order, because ItemComponentNoticeListBindingImpl passes
   * its casts from the bindings array in exactly this sequence.
   */
  public ItemComponentNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icNew, AppCompatImageView icNoticeFoldState,
      ConstraintLayout layNotice, ConstraintLayout layTopNotice, AppCompatTextView noticeDate,
      AppCompatTextView noticeTitle, ScrollView scrNoticeBody, AppCompatTextView tvNoticeBody,
      AppCompatTextView tvNoticeRegistrant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNew = icNew;
    this.icNoticeFoldState = icNoticeFoldState;
    this.layNotice = layNotice;
    this.layTopNotice = layTopNotice;
    this.noticeDate = noticeDate;
    this.noticeTitle = noticeTitle;
    this.scrNoticeBody = scrNoticeBody;
    this.tvNoticeBody = tvNoticeBody;
    this.tvNoticeRegistrant = tvNoticeRegistrant;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change only when
   * executeBindings later runs.
   */
  public abstract void setData(@Nullable NoticeData data);

  @Nullable
  public NoticeData getData() {
    return mData;
  }

  @NonNull
  public static ItemComponentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the item gets no layout parameters until
    // a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and this is where the layout resource is chosen.
    return ViewDataBinding.<ItemComponentNoticeListBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_notice_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentNoticeListBinding>inflateInternal(inflater, melneren.driver.mobileapp.R.layout.item_component_notice_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemComponentNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComponentNoticeListBinding)bind(component, view, melneren.driver.mobileapp.R.layout.item_component_notice_list);
  }
}
