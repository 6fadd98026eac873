/*
 * Connects the unpaid money history screen's layout to an UnpaidMoneyHistoryViewModel and drives
 * an included header binding. The constructor maps the layout's views into slots, registers the
 * header as a contained binding and marks everything dirty. executeBindings then passes the view
 * model to the header and, only on a full refresh, sets the header title and hides the header
 * button. Dirty bits are state shared under the instance lock: setters and change callbacks set
 * bits, and executeBindings reads and clears them in one step.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;

public class ActivityUnpaidMoneyHistoryBindingImpl extends ActivityUnpaidMoneyHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the root at index 0 holds one include, built from
        // layout_base_header, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {1},
            new int[] {R.layout.layout_base_header});
        // Views that carry only an id and no binding expression go to slots 2 to 5, so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.tv_unpaid_money_history_total_unpaid_amount, 3);
        sViewsWithIds.put(R.id.tv_check_empty_data, 4);
        sViewsWithIds.put(R.id.rv_unpaid_money_history_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnpaidMoneyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a six-element array indexed by the slot
        // numbers above, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnpaidMoneyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, belongs to the included
        // header, which is why onFieldChange handles just case 0.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the header so that its changes reach onFieldChange and it runs together with
        // this binding.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings sets the title, the button state and the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh; the header is invalidated as well so it redraws in
                // the same pass.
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
        // Pending work in the included header counts as pending here, so a caller that waits on
        // this binding also waits for the header.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the value was not taken.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; executeBindings tests it through the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData under the same lifecycle as this binding.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a header change; the only work it leads to here is the
                    // executeBindingsOn(baseHeader) call at the end of executeBindings.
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel viewModel = mViewModel;
        // Mask 0x6 covers a view model change (0x2) and a full refresh (0x4); after setViewModel
        // alone the flags are 0x2, so the header gets the new view model but its title is not set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.unpaid_money_history_header_title));
            this.baseHeader.setHeaderButtonHide(true);
        }
        // Runs the header's own pending bindings now, after its inputs above have been set.
        executeBindingsOn(baseHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
