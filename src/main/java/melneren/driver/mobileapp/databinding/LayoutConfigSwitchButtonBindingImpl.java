/*
 * Keeps the title and description text views of a switch row in step with two bindable strings.
 * Each setter stores its string, raises its own bit under the binding's lock (0x1 for the
 * description, 0x2 for the title), notifies listeners and requests a rebind. executeBindings
 * copies and clears the mask, then rewrites each text view whose bit, or the full-refresh bit 0x4,
 * is set. The switch, guideline and border view are only mapped and exposed; no binding writes to
 * them.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class LayoutConfigSwitchButtonBindingImpl extends LayoutConfigSwitchButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline, switch and border are found by view id into slots 3 to 5; none of them
        // carries a binding expression.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.btn_switch, 4);
        sViewsWithIds.put(R.id.v_border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfigSwitchButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-slot array: slot 0 is the root, slots 1 and 2 the two text views, and slots 3 to 5
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConfigSwitchButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Tags are reset only on the root and the two text views that carry binding expressions.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first pass can write both texts, even if
        // they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so a full refresh rewrites both text
                // views.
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
        // Id 13 is the description and id 14 the title, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setOptionDescription((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setOptionTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionDescription(@Nullable java.lang.String OptionDescription) {
        // Bit 0x1 is tested only by the description block (mask 0x5).
        this.mOptionDescription = OptionDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setOptionTitle(@Nullable java.lang.String OptionTitle) {
        // Bit 0x2 is tested only by the title block (mask 0x6).
        this.mOptionTitle = OptionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs mid-pass
            // raises its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionDescription = mOptionDescription;
        java.lang.String optionTitle = mOptionTitle;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setOptionDescription the mask is 0x1. Then 0x1 & 0x5 is nonzero,
            // so the description is written, while 0x1 & 0x6 is 0, so the title is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, optionDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 is the title bit or the full refresh; a null title is passed through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, optionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionDescription
        flag 1 (0x2L): optionTitle
    flag mapping end*/
}
