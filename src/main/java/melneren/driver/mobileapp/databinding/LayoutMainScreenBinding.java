/*
 * Holds typed references to the 28 views of the main screen layout: order-state buttons, tab and
 * list views (TabLayout, SwipeRefreshLayout, ViewPager2), a filter overlay with two radio groups,
 * a DistanceFilter and a company RecyclerView, and the text views that show the current filter
 * values. Instances come only from the static bind and inflate methods. Each of these ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.layout_main_screen, and the concrete
 * subclass finds the views and passes them to the constructor. The fields are final and set once,
 * so a binding always refers to the views of a single inflated tree.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.main.view.custom.DistanceFilter;

public abstract class LayoutMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCloseFilterLayer;

  @NonNull
  public final AppCompatButton btnDoneOrder;

  @NonNull
  public final AppCompatButton btnReceiptOrder;

  @NonNull
  public final AppCompatButton btnRunningOrder;

  /**
   * The root view of the layout; the concrete binding fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final RecyclerView companyFilterList;

  @NonNull
  public final LinearLayoutCompat containerFilter;

  /**
   * An app-defined view type, so the matching element in the layout must be this class or the cast
   * made when the binding is built will fail.
   */
  @NonNull
  public final DistanceFilter distanceFilter;

  @NonNull
  public final AppCompatImageView ivHomeDrawerMenu;

  @NonNull
  public final AppCompatImageView ivHomeListLock;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbCompany;

  @NonNull
  public final AppCompatRadioButton rbDistance;

  @NonNull
  public final AppCompatRadioButton rbEmergency;

  @NonNull
  public final AppCompatRadioButton rbOtherCompany;

  @NonNull
  public final AppCompatRadioButton rbRegister;

  /**
   * Radio group holding rbAll, rbCompany and rbOtherCompany, going by the order of their ids in
   * the subclass's slot table; rgSortFilter below pairs the same way with rbDistance, rbEmergency
   * and rbRegister.
   */
  @NonNull
  public final RadioGroup rgCompanyFilter;

  @NonNull
  public final RadioGroup rgSortFilter;

  @NonNull
  public final ConstraintLayout settingFilterLayer;

  @NonNull
  public final SwipeRefreshLayout slayHomeOrderList;

  @NonNull
  public final TabLayout tlMainTab;

  @NonNull
  public final AppCompatTextView tvAlignFilterValue;

  @NonNull
  public final AppCompatTextView tvCompanyFilterValue;

  @NonNull
  public final AppCompatTextView tvDistanceFilterValue;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  /**
   * Declared as a plain View, so only base View methods are available on it through this field.
   */
  @NonNull
  public final View vClickPreventer;

  /**
   * ViewPager2 that is stored separately from slayHomeOrderList.
   */
  @NonNull
  public final ViewPager2 vpHomeOrderList;

  /**
   * Parameters run in alphabetical order of field name, not layout order. A subclass must pass
   * views in this order or each one lands in the wrong field, and any mismatch in type only shows
   * up as a ClassCastException when the subclass casts.
   */
  public LayoutMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseFilterLayer, AppCompatButton btnDoneOrder,
      AppCompatButton btnReceiptOrder, AppCompatButton btnRunningOrder, ConstraintLayout clHome,
      RecyclerView companyFilterList, LinearLayoutCompat containerFilter,
      DistanceFilter distanceFilter, AppCompatImageView ivHomeDrawerMenu,
      AppCompatImageView ivHomeListLock, LinearLayout llMainTab, AppCompatRadioButton rbAll,
      AppCompatRadioButton rbCompany, AppCompatRadioButton rbDistance,
      AppCompatRadioButton rbEmergency, AppCompatRadioButton rbOtherCompany,
      AppCompatRadioButton rbRegister, RadioGroup rgCompanyFilter, RadioGroup rgSortFilter,
      ConstraintLayout settingFilterLayer, SwipeRefreshLayout slayHomeOrderList,
      TabLayout tlMainTab, AppCompatTextView tvAlignFilterValue,
      AppCompatTextView tvCompanyFilterValue, AppCompatTextView tvDistanceFilterValue,
      AppCompatTextView tvFilterTitle, View vClickPreventer, ViewPager2 vpHomeOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFilterLayer = btnCloseFilterLayer;
    this.btnDoneOrder = btnDoneOrder;
    this.btnReceiptOrder = btnReceiptOrder;
    this.btnRunningOrder = btnRunningOrder;
    this.clHome = clHome;
    this.companyFilterList = companyFilterList;
    this.containerFilter = containerFilter;
    this.distanceFilter = distanceFilter;
    this.ivHomeDrawerMenu = ivHomeDrawerMenu;
    this.ivHomeListLock = ivHomeListLock;
    this.llMainTab = llMainTab;
    this.rbAll = rbAll;
    this.rbCompany = rbCompany;
    this.rbDistance = rbDistance;
    this.rbEmergency = rbEmergency;
    this.rbOtherCompany = rbOtherCompany;
    this.rbRegister = rbRegister;
    this.rgCompanyFilter = rgCompanyFilter;
    this.rgSortFilter = rgSortFilter;
    this.settingFilterLayer = settingFilterLayer;
    this.slayHomeOrderList = slayHomeOrderList;
    this.tlMainTab = tlMainTab;
    this.tvAlignFilterValue = tvAlignFilterValue;
    this.tvCompanyFilterValue = tvCompanyFilterValue;
    this.tvDistanceFilterValue = tvDistanceFilterValue;
    this.tvFilterTitle = tvFilterTitle;
    this.vClickPreventer = vClickPreventer;
    this.vpHomeOrderList = vpHomeOrderList;
  }

  @NonNull
  public static LayoutMainScreenBinding bind(@NonNull View view) {
    // Delegates with a null component; the view must be the root of layout_main_screen.
    return bind(view, null);
  }

  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type; binding a view from another
    // layout does not yield a LayoutMainScreenBinding.
    return (LayoutMainScreenBinding)bind(component, view, R.layout.layout_main_screen);
  }

  @Deprecated
  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one inflateInternal call, so the binding is ready as soon as
    // it returns.
    return (LayoutMainScreenBinding)inflateInternal(inflater, R.layout.layout_main_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return (LayoutMainScreenBinding)inflateInternal(inflater, R.layout.layout_main_screen, null, false, component);
  }
}
