/*
 * Declares the typed view holder for the message box layout, R.layout.activity_message_box. Each
 * public final field is a view from that layout, handed in by a subclass constructor, and there is
 * also a header sub-binding and a bindable view model slot. The static inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap an existing one. Both paths end in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so callers get the concrete
 * subclass typed as this class. Setting the view model is left to the subclass.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel;

public abstract class ActivityMessageBoxBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; the subclass passes the view model, lifecycle owner and
   * invalidation down into it.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  @NonNull
  public final AppCompatButton btnCreateMsg;

  @NonNull
  public final ConstraintLayout chatUserListLayout;

  @NonNull
  public final AppCompatEditText etMessageBoxSearch;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout layMessageBoxSearch;

  @NonNull
  public final RecyclerView rvMessageBoxList;

  @NonNull
  public final AppCompatTextView tvCheckEmptyData;

  @NonNull
  public final AppCompatTextView tvLabelMessage;

  /**
   * Holds whatever setViewModel last stored; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MessageBoxViewModel mViewModel;

  /**
   * The views arrive already located and cast, so the constructor only stores them.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public ActivityMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, AppCompatButton btnCreateMsg,
      ConstraintLayout chatUserListLayout, AppCompatEditText etMessageBoxSearch,
      AppCompatImageView ivMessage, LinearLayout layMessageBoxSearch, RecyclerView rvMessageBoxList,
      AppCompatTextView tvCheckEmptyData, AppCompatTextView tvLabelMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnCreateMsg = btnCreateMsg;
    this.chatUserListLayout = chatUserListLayout;
    this.etMessageBoxSearch = etMessageBoxSearch;
    this.ivMessage = ivMessage;
    this.layMessageBoxSearch = layMessageBoxSearch;
    this.rvMessageBoxList = rvMessageBoxList;
    this.tvCheckEmptyData = tvCheckEmptyData;
    this.tvLabelMessage = tvLabelMessage;
  }

  public abstract void setViewModel(@Nullable MessageBoxViewModel viewModel);

  @Nullable
  public MessageBoxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBoxBinding>inflateInternal(inflater, R.layout.activity_message_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBoxBinding>inflateInternal(inflater, R.layout.activity_message_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_message_box instead of creating a new one, using
   * the default component.
   */
  public static ActivityMessageBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBoxBinding)bind(component, view, R.layout.activity_message_box);
  }
}
