/*
 * Connects the withdraw history layout to its view model and to the included header. The
 * constructor maps the root, the header and two views into slots, links the header and marks a
 * full refresh. executeBindings then hides the header button, sets the title from a string
 * resource and passes the model on. Changes are kept as bits in mDirtyFlags, set under the
 * object's lock by invalidateAll, setViewModel and header field changes, and swapped to zero at
 * the start of each pass. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the header binding.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.withdraw.history.viewModel.WithdrawHistoryViewModel;

public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included header binding, 2 the
        // RecyclerView and 3 the text view, matching the indices the private constructor reads
        // back.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_base_header"}, new int[]{1}, new int[]{R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_withdraw_history_list, 2);
        sViewsWithIds.put(R.id.tv_check_empty_data, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Links the header binding to this one so that its rebinds are driven from this binding's
        // pass.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a full refresh replaces any pending bits with 0x4, which is
                // inside both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (23 == variableId) {
            setViewModel((WithdrawHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of running it at once, so several setter calls made
        // before the next pass are handled together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so anything it observes stops with this
        // screen.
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
        WithdrawHistoryViewModel viewModel = mViewModel;
        // Only a full refresh rewrites the header's button visibility and title; a model change
        // alone, 0x2, leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.withdraw_history_header_title));
        }
        // Example: after setViewModel the flags are 0x2 and 0x2 & 0x6 is nonzero, so the model
        // reaches the header; after a header-only change, 0x1 & 0x6 is 0 and the model is not
        // passed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // Runs the header's own pending bindings in this pass, after its title, button and model
        // inputs have been set.
        executeBindingsOn(baseHeader);
    }
    /* flag mapping
        flag 0 (0x1L): BaseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
