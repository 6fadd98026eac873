/*
 * Shows one order-number string in tvItem, inside a LinearLayout root. setOrderNumber, or
 * setVariable with id 16, stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes the string when bit 0x1 or
 * the invalidation bit 0x2 is set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemComponentBundleBindingImpl extends ItemComponentBundleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding is pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemComponentBundleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the text view at 1. Both are found without an
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemComponentBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views have their tags cleared after mapping, and then the root is tagged with this
        // binding.
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone makes the next executeBindings rewrite the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; other ids return false. A non-String value throws
        // ClassCastException.
        if (16 == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderNumber(@Nullable java.lang.String OrderNumber) {
        // The field is set before the flag, so the next binding pass reads the new value.
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a set that happens during
            // this pass is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderNumber = mOrderNumber;
        // Example: after setOrderNumber the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is updated; the constructor's 0x2 passes the mask the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItem, orderNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
