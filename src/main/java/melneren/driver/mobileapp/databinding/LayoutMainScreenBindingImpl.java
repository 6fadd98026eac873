/*
 * Concrete binding for the main screen layout. A static table gives each of 27 view ids a slot
 * from 1 to 27. mapBindings walks the root's tree into a 28-slot array, with slot 0 holding the
 * root ConstraintLayout. The private constructor casts each slot to its widget type and passes it
 * to the parent in its alphabetical parameter order. The class binds no data, so its binding life
 * cycle only sets and clears a dirty flag under the instance lock; the flag starts with all bits
 * set until the first invalidate or rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class LayoutMainScreenBindingImpl extends LayoutMainScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the bindings array. They must stay unique and below the 28 passed to
    // mapBindings, or a view is lost or read out of range.
    sViewsWithIds.put(R.id.iv_home_drawer_menu, 1);
    sViewsWithIds.put(R.id.iv_home_list_lock, 2);
    sViewsWithIds.put(R.id.containerFilter, 3);
    sViewsWithIds.put(R.id.tv_distance_filter_value, 4);
    sViewsWithIds.put(R.id.tv_company_filter_value, 5);
    sViewsWithIds.put(R.id.tv_align_filter_value, 6);
    sViewsWithIds.put(R.id.ll_main_tab, 7);
    sViewsWithIds.put(R.id.btn_receipt_order, 8);
    sViewsWithIds.put(R.id.btn_running_order, 9);
    sViewsWithIds.put(R.id.btn_done_order, 10);
    sViewsWithIds.put(R.id.tl_main_tab, 11);
    sViewsWithIds.put(R.id.slay_home_order_list, 12);
    sViewsWithIds.put(R.id.vp_home_order_list, 13);
    sViewsWithIds.put(R.id.v_click_preventer, 14);
    sViewsWithIds.put(R.id.settingFilterLayer, 15);
    sViewsWithIds.put(R.id.tvFilterTitle, 16);
    sViewsWithIds.put(R.id.btnCloseFilterLayer, 17);
    sViewsWithIds.put(R.id.distanceFilter, 18);
    sViewsWithIds.put(R.id.rgSortFilter, 19);
    sViewsWithIds.put(R.id.rbDistance, 20);
    sViewsWithIds.put(R.id.rbEmergency, 21);
    sViewsWithIds.put(R.id.rbRegister, 22);
    sViewsWithIds.put(R.id.rgCompanyFilter, 23);
    sViewsWithIds.put(R.id.rbAll, 24);
    sViewsWithIds.put(R.id.rbCompany, 25);
    sViewsWithIds.put(R.id.rbOtherCompany, 26);
    sViewsWithIds.put(R.id.companyFilterList, 27);
  }

  public LayoutMainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot plus the 27 ids above. Adding an id to the table needs this count raised
    // by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private LayoutMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, slot 17
    // (btnCloseFilterLayer) goes first, slot 10 (btnDoneOrder) second, and slot 0, the root, fifth
    // as clHome. A slot whose view has a different type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (melneren.driver.mobileapp.main.view.custom.DistanceFilter) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
        , (android.widget.RadioGroup) bindings[23]
        , (android.widget.RadioGroup) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.view.View) bindings[14]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
    // Clears the plain tag on the root before setRootTag stores this binding on it, so later bind
    // calls on the root find this instance.
    this.clHome.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending from the start; hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any non-zero value means a rebind is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes from invalidateAll and executeBindings on
    // other threads.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and discards the value, so a true result does not mean anything was
    // bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing depends on variables, so a rebind consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
