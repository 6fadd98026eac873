/*
 * Concrete binding for the past order history screen: the constructor sorts nine views into slots,
 * registers the included header and sets flag 0x4 so the first pass performs one-time setup.
 * executeBindings takes a snapshot of the dirty flags and clears them. With 0x4 set it writes the
 * header title, button image, button text and hide flag and adds list spacing; with 0x2 or 0x4 set
 * it hands the view model to the header. setViewModel and header whole-object changes only set
 * bits and request a rebind, and all view work happens in executeBindings.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import melneren.driver.mobileapp.AppBindingAdapterKt;
import melneren.driver.mobileapp.BR;
import melneren.driver.mobileapp.R;

public class ActivityPastOrderHistoryBindingImpl extends ActivityPastOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include inside slot 0, the root, is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {2},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 8; slot 1, the history list, is not listed here.
        sViewsWithIds.put(R.id.tv_history_date_range, 3);
        sViewsWithIds.put(R.id.layoutDateSetting, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.cb_payment_type_prepay, 6);
        sViewsWithIds.put(R.id.cb_payment_type_card, 7);
        sViewsWithIds.put(R.id.cb_payment_type_cash, 8);
    }

    public ActivityPastOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPastOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not declaration order: the card box is slot 7, cash slot
        // 8 and prepay slot 6.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.baseHeader);
        // Clears the tags on the two views that were found by tag rather than by id.
        this.layHistory.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 2 (0x4), which is the only bit that triggers the
                // one-time header and list setup.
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
        // Only id 23 is accepted, and setViewModel notifies that same id; any other id leaves the
        // binding untouched and returns false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 only, so the next pass passes the model to the header again without
            // repeating the header text setup.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told the model changed before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so bits that a setter on another thread sets
            // after this point remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both uses below see the same model even if setViewModel runs
        // during the pass.
        melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel viewModel = mViewModel;
        // Runs only after invalidateAll: the first pass sets the fixed title, calendar image and
        // button text, sets the hide flag to TRUE and adds 16 spacing to the list, while a later
        // setViewModel alone (0x2) skips all of this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.title_past_order_history));
            this.baseHeader.setHeaderButtonHide(Boolean.TRUE);
            this.baseHeader.setHeaderButtonImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.baseHeader.setHeaderButtonText(getRoot().getResources().getString(R.string.daily_statistics_set_date));
            AppBindingAdapterKt.addVerticalItemDecoration(this.rvHistory, 16);
        }
        // 0x6 is 0x2|0x4: for example, dirtyFlags 0x2 gives 0x2 & 0x6 = 0x2, so the model is
        // passed on while the 0x4 block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // Runs after the header's inputs have been set above, so its own pass uses the new title
        // and model in the same frame.
        executeBindingsOn(baseHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
