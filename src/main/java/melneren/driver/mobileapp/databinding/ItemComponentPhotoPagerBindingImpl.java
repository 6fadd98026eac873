/*
 * Concrete binding for the photo pager item. The public constructor has mapBindings place the root
 * and the three id-mapped views into a four-slot array, and the private constructor passes slots 1
 * to 3 up as the public fields. The two variable setters only store their argument and leave the
 * dirty flags untouched, and executeBindings only clears those flags, so the views receive no
 * values from the variables here. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ItemComponentPhotoPagerBindingImpl extends ItemComponentPhotoPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.labelUserName, 2);
        sViewsWithIds.put(R.id.labelUpdateAt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemComponentPhotoPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComponentPhotoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to labelUpdateAt, labelUserName and photo, matching the indices put
        // into sViewsWithIds; changing one side without the other casts the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setViewModel and 17 to setOrderPhoto; an unknown id leaves variableSet
        // false, which tells the caller this binding does not own that variable.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.camera.viewModel.PhotoViewModel) variable);
        }
        else if (17 == variableId) {
            setOrderPhoto((melneren.driver.mobileapp.camera.model.OrderPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPhoto(@Nullable melneren.driver.mobileapp.camera.model.OrderPhoto OrderPhoto) {
        this.mOrderPhoto = OrderPhoto;
    }
    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.camera.viewModel.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work this pass does, and it ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
