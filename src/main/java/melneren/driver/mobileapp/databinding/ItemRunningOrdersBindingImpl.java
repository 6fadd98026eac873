/*
 * Binds the running-order list item layout. It maps the inflated view tree into a 20-slot array
 * and hands each slot to the base binding's constructor. Its only view update is a fixed 5.0
 * corner radius on the root container. State lives in mDirtyFlags, a bit mask guarded by this
 * object's monitor: invalidateAll sets it and requests a rebind, and executeBindings takes and
 * clears it before touching any view. The layout declares no bindable variables and observes no
 * fields, so only an invalidation causes a rebind.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ItemRunningOrdersBindingImpl extends ItemRunningOrdersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array used by mapBindings. Slot 0 is not
        // listed here; the constructor reads the root container from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagOrderElapsedTime, 1);
        sViewsWithIds.put(R.id.labelOrderTime, 2);
        sViewsWithIds.put(R.id.iconOrderPostCashPayment, 3);
        sViewsWithIds.put(R.id.textOrderCompanySupport, 4);
        sViewsWithIds.put(R.id.iconOrderCookingComplete, 5);
        sViewsWithIds.put(R.id.iconStartCookingAfterDriving, 6);
        sViewsWithIds.put(R.id.iconOrderPointAutoMoveOnPostPayment, 7);
        sViewsWithIds.put(R.id.labelRunningOrderDistance, 8);
        sViewsWithIds.put(R.id.labelOrderCompany, 9);
        sViewsWithIds.put(R.id.headerLine, 10);
        sViewsWithIds.put(R.id.tagOrderDeliveryFee, 11);
        sViewsWithIds.put(R.id.iconOrderResponsibilityCall, 12);
        sViewsWithIds.put(R.id.labelOrderShopName, 13);
        sViewsWithIds.put(R.id.tagOrderPaymentTypePrice, 14);
        sViewsWithIds.put(R.id.labelOrderCustomerAddress, 15);
        sViewsWithIds.put(R.id.tagOrderMemo, 16);
        sViewsWithIds.put(R.id.orderMemoDescription, 17);
        sViewsWithIds.put(R.id.groupOrderMemo, 18);
        sViewsWithIds.put(R.id.labelOrderState, 19);
    }

    public ItemRunningOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is slot 0 plus the 19 id entries above. Adding a view needs both a new put
        // and a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemRunningOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the base constructor, and each
        // index is the slot given in sViewsWithIds: bindings[18] is groupOrderMemo and
        // bindings[10] is headerLine. The 0 is the local field count, because nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[9]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[15]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[13]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[19]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[2]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[8]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[17]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[11]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[1]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[16]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[14]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[4]
            );
        // The root container's tag is cleared once mapping is done, and setRootTag then records
        // this binding on the root view.
        this.containerOrderInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings applies the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. The field starts as all
            // ones, so a binding that has never run reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id reports success and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this callback never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a flag set while the views are being
        // updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll and the initial all-ones value set 0x1, so the radius is reapplied
        // only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                melneren.driver.mobileapp.AppBindingAdapterKt.setBackgroundCornerRadius(this.containerOrderInfo, 5.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
