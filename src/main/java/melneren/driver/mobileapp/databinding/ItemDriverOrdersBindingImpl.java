/*
 * Concrete binding for item_driver_orders that fills the row from a DriverOrder. setOrder stores
 * the order, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the state code,
 * shop name and arrival location name, picks the tag text and both backgrounds, and pushes them to
 * the views. invalidateAll uses bit 0x4, and both bits fall under the 0x5 mask that guards all
 * view updates. The view model is accepted through setVariable but never marks the binding dirty.
 */
package melneren.driver.mobileapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.watchdrivers.model.DriverOrder;
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel;

public class ItemDriverOrdersBindingImpl extends ItemDriverOrdersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the icon is found by id, in slot 4. Slots 0 to 3 come from views tagged for binding in
    // the layout, which is why those views have their tags cleared after mapping.
    sViewsWithIds.put(R.id.icon, 4);
  }

  public ItemDriverOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root in slot 0, three tagged text views and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDriverOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.labelDptLocateName.setTag(null);
    this.labelShopName.setTag(null);
    this.layoutDriver.setTag(null);
    this.orderStateTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 15 is the property id that setOrder also reports through notifyPropertyChanged. Any id other
    // than 15 or 23 returns false and leaves the binding unchanged.
    if (15 == variableId) {
      setOrder((DriverOrder) variable);
    }
    else if (23 == variableId) {
      setViewModel((WatchAroundDriverViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable DriverOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Bit 0x1 marks the order as changed, and executeBindings picks it up through its 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WatchAroundDriverViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock lets a setOrder that arrives during this pass
        // schedule another rebind.
        mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass working on one order even if setOrder runs meanwhile.
    DriverOrder order = mOrder;
    String orderArvLocateName = null;
    String orderShopName = null;
    String orderStateText = null;
    Drawable orderStateBackground = null;
    Drawable layoutDriverBackground = null;

    if ((dirtyFlags & 0x5L) != 0) {
        int orderStateCd = 0;
        // For a null order, stateCd stays 0 and both strings stay null. The row then gets the
        // pickup text with the purple tag and awaiting background, and its two labels are set to
        // null.
        if (order != null) {
            orderStateCd = order.getStateCd();
            orderShopName = order.getShopName();
            orderArvLocateName = order.getArvLocateName();
        }
        // state code 4 is shown with the dispatch tag, every other state with the pickup tag
        boolean orderStateCdInt4 = orderStateCd == 4;
        if((dirtyFlags & 0x5L) != 0) {
            if(orderStateCdInt4) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // Drawables are resolved from each view's own context through AppCompatResources, so
        // drawables defined in the app's resources are loaded the same way on each platform
        // version.
        orderStateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(orderStateTag.getContext(),
                orderStateCdInt4 ? R.drawable.btn_round_bg_list_item_jade : R.drawable.btn_round_bg_list_item_purple);
        layoutDriverBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutDriver.getContext(),
                orderStateCdInt4 ? R.drawable.bg_tv_point_movement_history_deposit
                : R.drawable.bg_tv_withdraw_history_list_head_request_state_awaiting);
        orderStateText = orderStateCdInt4 ? "배차" : "픽업";
    }
    // Any order change or full invalidation rewrites all five view properties together, so no view
    // keeps a value left from the previous order.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDptLocateName, orderArvLocateName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShopName, orderShopName);
        this.layoutDriver.setBackground(layoutDriverBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStateTag, orderStateText);
        this.orderStateTag.setBackground(orderStateBackground);
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
