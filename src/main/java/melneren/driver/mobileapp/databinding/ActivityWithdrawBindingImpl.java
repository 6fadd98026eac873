/*
 * Fills the withdraw screen's binding and drives its header. mapBindings collects the root, the
 * included header and nineteen views with ids into one array, and the private constructor hands
 * them to the parent in field order. The constructor then links the header and marks the binding
 * dirty. No model variable exists, so the only input is a full-refresh bit: when it is set,
 * executeBindings shows the header button and loads its text and the title from string resources.
 * Dirty bits live in mDirtyFlags, set under the object's lock and swapped to zero at the start of
 * each pass.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root, 1 the included layout_base_header binding, and 2 to 20
        // the views with ids listed below; the super call reads each of them back by these
        // indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_base_header"}, new int[]{1}, new int[]{R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_account_info, 2);
        sViewsWithIds.put(R.id.btnChangeAccount, 3);
        sViewsWithIds.put(R.id.lay_account_info, 4);
        sViewsWithIds.put(R.id.iv_bank_icon, 5);
        sViewsWithIds.put(R.id.tv_bank_name, 6);
        sViewsWithIds.put(R.id.tv_account_number, 7);
        sViewsWithIds.put(R.id.lay_remain, 8);
        sViewsWithIds.put(R.id.tv_remain, 9);
        sViewsWithIds.put(R.id.lay_remain_minimum, 10);
        sViewsWithIds.put(R.id.tv_remain_minimum, 11);
        sViewsWithIds.put(R.id.tv_label_no_account_guide, 12);
        sViewsWithIds.put(R.id.v_border, 13);
        sViewsWithIds.put(R.id.tv_label_withdraw_request, 14);
        sViewsWithIds.put(R.id.tv_label_request_amount, 15);
        sViewsWithIds.put(R.id.et_withdraw_request_amount, 16);
        sViewsWithIds.put(R.id.cb_withdraw_request_all, 17);
        sViewsWithIds.put(R.id.tv_label_request_memo, 18);
        sViewsWithIds.put(R.id.et_withdraw_request_memo, 19);
        sViewsWithIds.put(R.id.tv_request_withdraw, 20);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not the slot order: for example the
        // second argument comes from slot 3 and the third from slot 17, and the root, slot 0,
        // becomes layActivityWithdraw.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[13]
            );
        // Links the header binding to this one so that its rebinds are driven from this binding's
        // pass.
        setContainedBinding(this.baseHeader);
        // The root is kept as layActivityWithdraw rather than in a separate field, so its plain
        // tag is cleared through that field once mapping is done.
        this.layActivityWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a full refresh replaces any pending 0x1 with 0x2, the only
                // bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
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
        // Stores nothing and reports true for every id, whatever variableId and variable hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; a change in any other local field id is
                // ignored and reported as false.
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only makes hasPendingBindings report work; executeBindings has no
                    // branch for it and clears it along with the rest.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock, so any bit set while this pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: when only the header changed, the flags are 0x1 and 0x1 & 0x2 is 0, so this
        // block is skipped and only the header's own bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.baseHeader.setHeaderButtonHide(false);
            // Both strings are read through the root view's current Resources at bind time, so a
            // full refresh picks up whatever the resources then resolve to.
            this.baseHeader.setHeaderButtonText(getRoot().getResources().getString(R.string.withdraw_header_btn_history));
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.withdraw_header_title));
        }
        // Runs the header's pending bindings in this pass, after the button and title inputs above
        // have been set.
        executeBindingsOn(baseHeader);
    }
    /* flag mapping
        flag 0 (0x1L): BaseHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
