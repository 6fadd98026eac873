/*
 * Holds typed references to seven views of the activity_auth layout and offers static ways to get
 * an instance, either by inflating that layout or by binding a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each given R.layout.activity_auth. No bindable variable is declared here.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

/**
 * 이 클래스는 activity_auth에 대한 바인딩 클래스입니다.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAuthRequest;

  @NonNull
  public final AppCompatButton btnCheckAuth;

  @NonNull
  public final AppCompatEditText etAuthNumber;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExplainConfirm;

  /**
   * Each field is set once from the values the subclass casts out of its view array;
   * _localFieldCount is 0 for this layout, as ActivityAuthBindingImpl passes.
   */
  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAuthRequest, AppCompatButton btnCheckAuth,
      AppCompatEditText etAuthNumber, AppCompatEditText etPhoneNumber,
      AppCompatImageView ivBackButton, AppCompatTextView tvConfirm,
      AppCompatTextView tvExplainConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthRequest = btnAuthRequest;
    this.btnCheckAuth = btnCheckAuth;
    this.etAuthNumber = etAuthNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBackButton = ivBackButton;
    this.tvConfirm = tvConfirm;
    this.tvExplainConfirm = tvExplainConfirm;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; only with attachToRoot true is the inflated tree also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_auth layout for the library lookup to
    // produce this type.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
