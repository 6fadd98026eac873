/*
 * Declares the typed handle for the activity_watched_around_driver layout: final fields for its
 * sixteen views, among them two RecyclerViews, two bottom-sheet containers, buttons, labels and a
 * map fragment container, plus two bindable variables, a SelectedDriver and a
 * WatchAroundDriverViewModel. Subclasses provide the setters, which store the variable and
 * schedule a rebind, while the getters here return the stored value. Every static factory ends in
 * a ViewDataBinding helper that is given R.layout.activity_watched_around_driver, and a view
 * passed to bind is cast to this type.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver;
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel;

public abstract class ActivityWatchedAroundDriverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aroundDrivers;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final ConstraintLayout bottomSheetDrivers;

  @NonNull
  public final ConstraintLayout bottomSheetOrders;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton buttonRefresh;

  @NonNull
  public final AppCompatButton callingDriverButton;

  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emptyData;

  @NonNull
  public final AppCompatTextView emptyOrders;

  @NonNull
  public final AppCompatTextView labelDriverName;

  @NonNull
  public final AppCompatTextView labelDriverRunningCount;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ConstraintLayout selectDriverButton;

  @NonNull
  public final RecyclerView selectedDriverOrders;

  /**
   * Holds the driver whose name, order count and orders the layout shows; it is null until
   * setSelectedDriver is called.
   */
  @Bindable
  protected SelectedDriver mSelectedDriver;

  /**
   * Holds the view model behind the around-drivers list and the button actions; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected WatchAroundDriverViewModel mViewModel;

  /**
   * The view arguments arrive in field-name order, already cast by the subclass from its slot
   * array; each is stored once and never reassigned.
   */
  public ActivityWatchedAroundDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView aroundDrivers, AppCompatButton backButton,
      ConstraintLayout bottomSheetDrivers, ConstraintLayout bottomSheetOrders,
      AppCompatImageButton btnBack, AppCompatImageButton buttonRefresh,
      AppCompatButton callingDriverButton, AppCompatButton dismissButton, View divider,
      AppCompatTextView emptyData, AppCompatTextView emptyOrders,
      AppCompatTextView labelDriverName, AppCompatTextView labelDriverRunningCount,
      FragmentContainerView mapContainer, ConstraintLayout selectDriverButton,
      RecyclerView selectedDriverOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aroundDrivers = aroundDrivers;
    this.backButton = backButton;
    this.bottomSheetDrivers = bottomSheetDrivers;
    this.bottomSheetOrders = bottomSheetOrders;
    this.btnBack = btnBack;
    this.buttonRefresh = buttonRefresh;
    this.callingDriverButton = callingDriverButton;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.emptyData = emptyData;
    this.emptyOrders = emptyOrders;
    this.labelDriverName = labelDriverName;
    this.labelDriverRunningCount = labelDriverRunningCount;
    this.mapContainer = mapContainer;
    this.selectDriverButton = selectDriverButton;
    this.selectedDriverOrders = selectedDriverOrders;
  }

  /**
   * Implementations store the value in mSelectedDriver and request a rebind; null is accepted.
   */
  public abstract void setSelectedDriver(@Nullable SelectedDriver selectedDriver);

  @Nullable
  public SelectedDriver getSelectedDriver() {
    // Returns the value last set through setSelectedDriver, or null if none has been set.
    return mSelectedDriver;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WatchAroundDriverViewModel viewModel);

  @Nullable
  public WatchAroundDriverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWatchedAroundDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument (inflater, component) overload, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWatchedAroundDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWatchedAroundDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root; when attachToRoot is true the view
    // is added to root.
    return ViewDataBinding.<ActivityWatchedAroundDriverBinding>inflateInternal(inflater, R.layout.activity_watched_around_driver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatchedAroundDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchedAroundDriverBinding>inflateInternal(inflater, R.layout.activity_watched_around_driver, null, false, component);
  }

  public static ActivityWatchedAroundDriverBinding bind(@NonNull View view) {
    // Uses a null component; the view has to come from activity_watched_around_driver for the cast
    // to hold.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWatchedAroundDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatchedAroundDriverBinding)bind(component, view, R.layout.activity_watched_around_driver);
  }
}
