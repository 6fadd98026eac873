/*
 * Holds typed references to the views of the force-assign notification layout: a CoordinatorLayout
 * root and a bottom-sheet ConstraintLayout holding a bar view, title, subtitle and content text
 * views, and confirm and deny buttons. Callers get an instance only through the static bind and
 * inflate methods. Each of these ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_force_assign_notification, and that call yields the concrete subclass. The
 * subclass finds the views and hands them to the constructor. The fields are final and set once,
 * so a binding stays tied to the one view tree it was built from.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class LayoutForceAssignNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final View bottomSheetBar;

  @NonNull
  public final AppCompatTextView bottomSheetContent;

  @NonNull
  public final AppCompatTextView bottomSheetSubTitle;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonDeny;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. A subclass
   * must pass the views in this exact parameter order, which is alphabetical rather than layout
   * order, because each argument is stored into the field of the same name.
   */
  public LayoutForceAssignNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, View bottomSheetBar,
      AppCompatTextView bottomSheetContent, AppCompatTextView bottomSheetSubTitle,
      AppCompatTextView bottomSheetTitle, AppCompatButton buttonConfirm,
      AppCompatButton buttonDeny, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetBar = bottomSheetBar;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetSubTitle = bottomSheetSubTitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.buttonConfirm = buttonConfirm;
    this.buttonDeny = buttonDeny;
    this.coordinator = coordinator;
  }

  @NonNull
  public static LayoutForceAssignNotificationBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with a null component, so every bind path ends in the
    // same layout-id lookup.
    return bind(view, null);
  }

  @NonNull
  public static LayoutForceAssignNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutForceAssignNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutForceAssignNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, since the layout id decides
    // which binding class is built.
    return (LayoutForceAssignNotificationBinding)bind(component, view, R.layout.layout_force_assign_notification);
  }

  @Deprecated
  @NonNull
  public static LayoutForceAssignNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal both inflates the layout under the given parent and builds the binding for
    // the new root in one step.
    return (LayoutForceAssignNotificationBinding)inflateInternal(inflater, R.layout.layout_force_assign_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutForceAssignNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutForceAssignNotificationBinding)inflateInternal(inflater, R.layout.layout_force_assign_notification, null, false, component);
  }
}
