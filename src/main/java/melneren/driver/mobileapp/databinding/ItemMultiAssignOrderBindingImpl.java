/*
 * Binds the multi-assign order item layout. A static table gives 24 view ids their slots in an
 * array, mapBindings fills that array from the inflated tree, and the constructor passes each
 * slot, cast to its view type, to the parent binding. The layout has no variables and no observed
 * fields, so the only bound work is a fixed corner radius on the root container. invalidateAll
 * marks that work as pending under the instance lock and asks for a rebind. executeBindings later
 * takes and clears the flags under the same lock and applies the radius.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ItemMultiAssignOrderBindingImpl extends ItemMultiAssignOrderBinding  {

    /**
     * There are no included layouts, so mapBindings gets null and looks only for the views listed
     * in the table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indices in the bindings array. Slot 0 is left
     * for the root, which is why the indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each index must be unique and below the 25 passed to mapBindings, because the
        // constructor reads each view back by exactly these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelOrderDoneTime, 1);
        sViewsWithIds.put(R.id.tagOrderElapsedTime, 2);
        sViewsWithIds.put(R.id.labelOrderTime, 3);
        sViewsWithIds.put(R.id.labelOrderCondition, 4);
        sViewsWithIds.put(R.id.iconOrderPostCashPayment, 5);
        sViewsWithIds.put(R.id.textOrderCompanySupport, 6);
        sViewsWithIds.put(R.id.iconOrderCookingComplete, 7);
        sViewsWithIds.put(R.id.iconStartCookingAfterDriving, 8);
        sViewsWithIds.put(R.id.iconOrderPointAutoMoveOnPostPayment, 9);
        sViewsWithIds.put(R.id.labelRunningOrderDistance, 10);
        sViewsWithIds.put(R.id.labelOrderCompany, 11);
        sViewsWithIds.put(R.id.headerLine, 12);
        sViewsWithIds.put(R.id.tagOrderDeliveryFee, 13);
        sViewsWithIds.put(R.id.labelOrderShopName, 14);
        sViewsWithIds.put(R.id.tagOrderPaymentTypePrice, 15);
        sViewsWithIds.put(R.id.labelOrderCustomerAddress, 16);
        sViewsWithIds.put(R.id.tagOrderMemo, 17);
        sViewsWithIds.put(R.id.orderMemoDescription, 18);
        sViewsWithIds.put(R.id.groupOrderMemo, 19);
        sViewsWithIds.put(R.id.buttonOrderDetail, 20);
        sViewsWithIds.put(R.id.iconMap, 21);
        sViewsWithIds.put(R.id.labelDistanceToShop, 22);
        sViewsWithIds.put(R.id.labelDistanceFromShopToCustomer, 23);
        sViewsWithIds.put(R.id.groupButtonOrderDetail, 24);
    }

    public ItemMultiAssignOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the 24 listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMultiAssignOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The slots must follow the parent constructor's parameter order. For example,
        // R.id.buttonOrderDetail maps to 20 above, so bindings[20] goes first and the root,
        // bindings[0], goes second.
        super(bindingComponent, root, 0
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[20]
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[23]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[22]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[11]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[4]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[16]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[1]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[14]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[3]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[10]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[18]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[13]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[2]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[17]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[15]
            , (melneren.driver.mobileapp.base.PrivateTextView) bindings[6]
            );
        // Clears the tag on the root container, which is slot 0, before setRootTag stores this
        // binding on the same root view.
        this.containerOrderInfo.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so the corner radius is applied on the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0 is the only flag this
                // binding reads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use. It stays true from
        // construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted by returning true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside the lock means that a flag set while the binding below
        // runs is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is tested. Both the initial all-ones value and the 0x1 from invalidateAll
        // pass this test.
        if ((dirtyFlags & 0x1L) != 0) {
            // Hands the root container and a radius of 5.0f to the app's setBackgroundCornerRadius
            // adapter.
            melneren.driver.mobileapp.AppBindingAdapterKt.setBackgroundCornerRadius(this.containerOrderInfo, 5.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
