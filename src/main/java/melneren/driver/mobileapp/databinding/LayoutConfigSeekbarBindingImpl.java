/*
 * Writes a single bindable option title into the title text view of the seekbar layout, and leaves
 * the seek bar itself to callers. setOptionTitle stores the string, raises bit 0x1 under the
 * binding's lock and requests a rebind. executeBindings copies and clears the mask, then updates
 * the title when bit 0x1 or the full-refresh bit 0x2 is set. The constructor calls invalidateAll
 * so the first pass writes the title even before anything is set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class LayoutConfigSeekbarBindingImpl extends LayoutConfigSeekbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The seek bar is found by id into slot 2; it has no binding expression, so its tag is not
        // reset.
        sViewsWithIds.put(R.id.seekBar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfigSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array: slot 0 is the root layout, slot 1 the title text view, slot 2 the seek
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutConfigSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views carrying a binding expression, the root and the title, get their tags
        // cleared.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is part of the title mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 14 matches the id that setOptionTitle passes to notifyPropertyChanged; any other id
        // returns false, and a non-String value fails at the cast.
        if (14 == variableId) {
            setOptionTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionTitle(@Nullable java.lang.String OptionTitle) {
        // Setting the same title again still raises the bit and causes a rewrite.
        this.mOptionTitle = OptionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask inside the lock lets a concurrent setter's bit survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionTitle = mOptionTitle;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setOptionTitle the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
            // title is rewritten; a null title is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, optionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionTitle
    flag mapping end*/
}
