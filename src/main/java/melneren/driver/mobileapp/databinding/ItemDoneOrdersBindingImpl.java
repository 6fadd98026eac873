/*
 * Concrete binding for item_done_orders. It collects eight child views by id plus the root into a
 * nine-slot array and passes them to ItemDoneOrdersBinding. Its only view work happens on a full
 * invalidation: executeBindings then applies a 5.0 corner radius to the root container through an
 * app binding adapter.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemDoneOrdersBindingImpl extends ItemDoneOrdersBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.labelOrderDoneTime, 1);
    sViewsWithIds.put(R.id.labelOrderCompany, 2);
    sViewsWithIds.put(R.id.headerLine, 3);
    sViewsWithIds.put(R.id.tagOrderDeliveryFee, 4);
    sViewsWithIds.put(R.id.iconOrderResponsibilityCall, 5);
    sViewsWithIds.put(R.id.labelOrderShopName, 6);
    sViewsWithIds.put(R.id.tagOrderPaymentTypePrice, 7);
    sViewsWithIds.put(R.id.labelOrderCustomerAddress, 8);
  }

  public ItemDoneOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: slot 0 holds the root, and slots 1 to 8 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemDoneOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root layout, is exposed as containerOrderInfo, so the root and that field are
    // the same view.
    super(bindingComponent, root, 0
        , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[2]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[8]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[1]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[6]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[4]
        , (melneren.driver.mobileapp.base.PrivateTextView) bindings[7]
        );
    // The root's tag is cleared here, before setRootTag records this binding on it.
    this.containerOrderInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Returns true for every id, and no value is kept.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a rebind requested while views are being
    // updated sets fresh bits instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the radius is applied on the first bind and after
    // each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        melneren.driver.mobileapp.AppBindingAdapterKt.setBackgroundCornerRadius(this.containerOrderInfo, 5.0F);
    }
  }
  /**
   * All ones means pending until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
