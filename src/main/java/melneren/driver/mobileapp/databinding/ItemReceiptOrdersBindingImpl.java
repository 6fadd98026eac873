/*
 * Binds the receipt order item layout. A static table assigns 22 view ids to slots 1 through 22,
 * and mapBindings fills a 23-slot array from the inflated tree with the root in slot 0. The
 * constructor passes the slots in the parent's alphabetical field order. The layout has no
 * variables and no observed fields, so the only bound effect is a 5.0f corner radius on the root
 * container. invalidateAll sets the pending flag and asks for a rebind, and executeBindings takes
 * and clears that flag under the instance lock before applying the radius.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ItemReceiptOrdersBindingImpl extends ItemReceiptOrdersBinding  {

    /**
     * There are no included layouts, so only the ids in the table below are searched for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot numbers follow the layout's order, not the field order
     * used by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must be unique and below 23. A repeated slot would hand the same view to two
        // fields.
        sViewsWithIds.put(R.id.tagOrderElapsedTime, 1);
        sViewsWithIds.put(R.id.labelOrderTime, 2);
        sViewsWithIds.put(R.id.iconOrderPostCashPayment, 3);
        sViewsWithIds.put(R.id.textOrderCompanySupport, 4);
        sViewsWithIds.put(R.id.iconOrderCookingComplete, 5);
        sViewsWithIds.put(R.id.iconStartCookingAfterDriving, 6);
        sViewsWithIds.put(R.id.iconOrderPointAutoMoveOnPostPayment, 7);
        sViewsWithIds.put(R.id.labelOrderCompany, 8);
        sViewsWithIds.put(R.id.headerLine, 9);
        sViewsWithIds.put(R.id.tagOrderDeliveryFee, 10);
        sViewsWithIds.put(R.id.iconOrderResponsibilityCall, 11);
        sViewsWithIds.put(R.id.labelOrderShopName, 12);
        sViewsWithIds.put(R.id.tagOrderPaymentTypePrice, 13);
        sViewsWithIds.put(R.id.labelOrderCustomerAddress, 14);
        sViewsWithIds.put(R.id.tagOrderMemo, 15);
        sViewsWithIds.put(R.id.orderMemoDescription, 16);
        sViewsWithIds.put(R.id.groupOrderMemo, 17);
        sViewsWithIds.put(R.id.buttonOrderDetail, 18);
        sViewsWithIds.put(R.id.iconMap, 19);
        sViewsWithIds.put(R.id.labelDistanceToShop, 20);
        sViewsWithIds.put(R.id.labelDistanceFromShopToCustomer, 21);
        sViewsWithIds.put(R.id.groupButtonOrderDetail, 22);
    }

    public ItemReceiptOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 22 listed views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemReceiptOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example,
        // tagOrderElapsedTime sits in slot 1 but goes in twentieth, bindings[18]
        // (buttonOrderDetail) goes first, and bindings[0], the root, goes in as
        // containerOrderInfo. The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[18]
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[21]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[20]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[8]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[14]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[12]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[2]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[16]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[10]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[1]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[15]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[13]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[4]
            );
        // Clears the tag on the root container (slot 0) before setRootTag records this binding on
        // that same view.
        this.containerOrderInfo.setTag(null);
        setRootTag(root);
        // Marks the radius as pending, so the first bind pass applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright, replacing the all-ones starting value. Bit 0 is the only
                // flag read.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a flag just set by invalidateAll is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables: every id is reported as accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock keeps a flag set during the work below
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes for the all-ones initial value and for the 0x1 from invalidateAll alike.
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies a corner radius of 5.0f to the root container through the app's adapter.
            melneren.driver.mobileapp.AppBindingAdapterKt.setBackgroundCornerRadius(this.containerOrderInfo, 5.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
