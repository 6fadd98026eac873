/*
 * Exposes the drawer, its navigation view and the included main-screen binding as public final
 * fields, set once by the constructor from views the subclass has already found. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. Because the main screen is itself a binding, callers reach its views and
 * variables through mainScreen rather than through this class.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import melneren.driver.mobileapp.R;

/**
 * The drawer screen: rootLayout is the DrawerLayout (the root holds it and the force-assign sheet), mainScreen the included home screen, and mainNavigationView the drawer (header drawer_menu_header, menu drawer_menu).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView mainNavigationView;

  /**
   * This holds a full binding, so its variables, lifecycle owner and rebinds are managed through
   * that object.
   */
  @NonNull
  public final LayoutMainScreenBinding mainScreen;

  @NonNull
  public final DrawerLayout rootLayout;

  /**
   * The subclass passes 1 as the observed-field count, covering mainScreen.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationView mainNavigationView, LayoutMainScreenBinding mainScreen, DrawerLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigationView = mainNavigationView;
    this.mainScreen = mainScreen;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Looks up the binding already attached to this view or creates one; a view inflated from a
   * different layout fails the tag check.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout (tag "layout/activity_main_0").
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
