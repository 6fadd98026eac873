/*
 * Exposes the drawer header's views as typed fields: the driver's name and point amount, a
 * withdraw button, and three work-state entries (start, rest, finish). Each work-state entry is a
 * LinearLayout row with its own icon and label. The static inflate and bind methods return the
 * concrete binding that ViewDataBinding makes for this layout id. Bind is the route to use when
 * something else has already inflated the view.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

/**
 * Header of the drawer. NavigationView inflates it (app:headerLayout), and MainActivity binds the inflated view.
 */
public abstract class DrawerMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFinishWork;

  /**
   * Each work-state entry has three fields: the LinearLayout row, which is not a button widget,
   * plus an icon and a text view named for the same state.
   */
  @NonNull
  public final LinearLayout btnRestWork;

  @NonNull
  public final LinearLayout btnStartWork;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final AppCompatImageView ivFinishWork;

  @NonNull
  public final AppCompatImageView ivRestWork;

  @NonNull
  public final AppCompatImageView ivStartWork;

  @NonNull
  public final LinearLayout layPoint;

  @NonNull
  public final AppCompatTextView tvDrawerMenuPointAmount;

  @NonNull
  public final AppCompatTextView tvDrawerMenuUserName;

  @NonNull
  public final AppCompatTextView tvFinishWork;

  @NonNull
  public final AppCompatTextView tvRestWork;

  @NonNull
  public final AppCompatTextView tvStartWork;

  /**
   * The thirteen views arrive in alphabetical field order, which is the order
   * DrawerMenuHeaderBindingImpl casts its slots into. Swapping two arguments of the same type
   * would quietly bind a view to the wrong field.
   */
  public DrawerMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFinishWork, LinearLayout btnRestWork, LinearLayout btnStartWork, AppCompatButton btnWithdraw, AppCompatImageView ivFinishWork, AppCompatImageView ivRestWork, AppCompatImageView ivStartWork, LinearLayout layPoint, AppCompatTextView tvDrawerMenuPointAmount, AppCompatTextView tvDrawerMenuUserName, AppCompatTextView tvFinishWork, AppCompatTextView tvRestWork, AppCompatTextView tvStartWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishWork = btnFinishWork;
    this.btnRestWork = btnRestWork;
    this.btnStartWork = btnStartWork;
    this.btnWithdraw = btnWithdraw;
    this.ivFinishWork = ivFinishWork;
    this.ivRestWork = ivRestWork;
    this.ivStartWork = ivStartWork;
    this.layPoint = layPoint;
    this.tvDrawerMenuPointAmount = tvDrawerMenuPointAmount;
    this.tvDrawerMenuUserName = tvDrawerMenuUserName;
    this.tvFinishWork = tvFinishWork;
    this.tvRestWork = tvRestWork;
    this.tvStartWork = tvStartWork;
  }

  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null component leaves the binding component to the base class, and with attachToRoot true
    // the header is added to root at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerMenuHeaderBinding>inflateInternal(inflater, R.layout.drawer_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<DrawerMenuHeaderBinding>inflateInternal(inflater, R.layout.drawer_menu_header, null, false, component);
  }

  public static DrawerMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DrawerMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a drawer_menu_header layout (tag "layout/drawer_menu_header_0").
    return (DrawerMenuHeaderBinding)bind(component, view, R.layout.drawer_menu_header);
  }
}
