/*
 * Concrete partners binding: the constructor sorts the inflated views into a three-slot array,
 * registers the included header as a child binding and marks itself dirty so a first pass is
 * scheduled. It declares no variables of its own, so its binding pass only clears its flags and
 * runs the header's pending bindings. Header changes come back through onFieldChange and set flag
 * 0x1, which keeps hasPendingBindings true until the next pass.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.BR;
import melneren.driver.mobileapp.R;

public class ActivityPartnersBindingImpl extends ActivityPartnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots, the same count given to mapBindings; the one include found inside
        // slot 0, the root, is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {1},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        // The list is located by its id and stored in slot 2, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.rvPartnerList, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the header as contained makes it report its changes here, which is how
        // onFieldChange receives them.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so flag 1 (0x2) replaces any bits set
                // before, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so hasPendingBindings stays true until the header has
        // also run its pass.
        baseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; returning true tells the
        // caller that this binding must rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header pass, so a change that arrives during it sets
            // them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
