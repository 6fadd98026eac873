/*
 * Declares typed access to the activity_chat_screen layout: an included header binding, an edit
 * text, four image views, three RecyclerViews, several container layouts and a text view, plus one
 * bindable viewModel. Instances come from the static inflate and bind overloads, which hand
 * R.layout.activity_chat_screen to the data binding library. The subclass implements setViewModel,
 * which stores the value and requests a rebind that forwards it to the header; getViewModel
 * returns the last stored value, or null before any.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel;

/**
 * 이 클래스는 activity_chat_screen에 대한 바인딩 클래스입니다.
 */
public abstract class ActivityChatScreenBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its button visibility and viewModel are pushed from the
   * subclass's executeBindings.
   */
  @NonNull
  public final LayoutBaseHeaderBinding baseHeader;

  /**
   * The subclass fills this from array slot 0, so it is the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final AppCompatEditText etMessageContent;

  @NonNull
  public final AppCompatImageView ivBtnCamera;

  @NonNull
  public final AppCompatImageView ivBtnImage;

  @NonNull
  public final AppCompatImageView ivLoadImageListBtn;

  @NonNull
  public final AppCompatImageView ivSendChat;

  @NonNull
  public final ConstraintLayout layChatInputBox;

  @NonNull
  public final LinearLayout layChatInputLayout;

  @NonNull
  public final ConstraintLayout layImageList;

  @NonNull
  public final RecyclerView previewImageRecyclerview;

  /**
   * Filled from slot 1, which has no entry in the subclass's id map; the subclass also gives it an
   * item decoration on each full pass.
   */
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final AppCompatTextView tvUseBoilerplate;

  /**
   * Protected so the subclass's setViewModel can store it directly; getViewModel reads it back.
   */
  @Bindable
  protected ChatScreenViewModel mViewModel;

  /**
   * _localFieldCount is 1, the slot the subclass uses to observe baseHeader; every field is final
   * and set only here.
   */
  public ActivityChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseHeaderBinding baseHeader, ConstraintLayout chatLayout,
      AppCompatEditText etMessageContent, AppCompatImageView ivBtnCamera,
      AppCompatImageView ivBtnImage, AppCompatImageView ivLoadImageListBtn,
      AppCompatImageView ivSendChat, ConstraintLayout layChatInputBox,
      LinearLayout layChatInputLayout, ConstraintLayout layImageList,
      RecyclerView previewImageRecyclerview, RecyclerView rvChatList, RecyclerView rvImageList,
      AppCompatTextView tvUseBoilerplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.chatLayout = chatLayout;
    this.etMessageContent = etMessageContent;
    this.ivBtnCamera = ivBtnCamera;
    this.ivBtnImage = ivBtnImage;
    this.ivLoadImageListBtn = ivLoadImageListBtn;
    this.ivSendChat = ivSendChat;
    this.layChatInputBox = layChatInputBox;
    this.layChatInputLayout = layChatInputLayout;
    this.layImageList = layImageList;
    this.previewImageRecyclerview = previewImageRecyclerview;
    this.rvChatList = rvChatList;
    this.rvImageList = rvImageList;
    this.tvUseBoilerplate = tvUseBoilerplate;
  }

  /**
   * DataBinding 적용 시 \@Bindable로 지정한 변수에 대한 setter 메서드입니다.
   * 이 함수를 호출하여 viewModel 변수값 할당시 관련있는 모든 값들이 업데이트 됩니다.
   */
  public abstract void setViewModel(@Nullable ChatScreenViewModel viewModel);

  /**
   * DataBinding 적용 시 \@Bindable로 지정한 변수의 value를 반환합니다.
   * @return viewModel
   */
  @Nullable
  public ChatScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so there is no
    // parent and nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_screen, null, false, component);
  }

  public static ActivityChatScreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChatScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat_screen layout for the library lookup
    // to produce this type.
    return (ActivityChatScreenBinding)bind(component, view, R.layout.activity_chat_screen);
  }
}
