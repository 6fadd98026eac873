/*
 * Concrete choice-button binding in which only the option title is bound. setOptionTitle stores
 * the title, sets dirty bit 0x1 and requests a rebind. executeBindings copies the title into the
 * optionTitle text view whenever 0x1 or the full-invalidation bit 0x2 is set. The root
 * ConstraintLayout is kept in mboundView0 because the base class has no field for it, and the
 * remaining views are only located, never updated.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutConfigChoiceButtonBindingImpl extends LayoutConfigChoiceButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The optionTitle view (slot 1) and the root (slot 0) are bound views, so they are not
        // listed here.
        sViewsWithIds.put(R.id.option_value, 2);
        sViewsWithIds.put(R.id.ic_expend_more, 3);
        sViewsWithIds.put(R.id.v_border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfigChoiceButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, optionTitle and the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutConfigChoiceButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root is kept here, and both bound views have their tags cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the title check in executeBindings tests
                // 0x3.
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
        // Id 14 is the option title and the same id used by notifyPropertyChanged. Any other id
        // returns false.
        if (14 == variableId) {
            setOptionTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionTitle(@Nullable java.lang.String OptionTitle) {
        this.mOptionTitle = OptionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String optionTitle = mOptionTitle;

        // Example: the first pass has flags 0x2, and 0x2 & 0x3 is nonzero, so the title is applied
        // even if it is still null. After setOptionTitle the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.optionTitle, optionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
