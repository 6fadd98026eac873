/*
 * Holds the concrete binding for activity_point_movement_history, with the same dirty-bit scheme
 * as the photo screen's binding but a 15-slot view array. mapBindings places the LinearLayout root
 * in slot 0, the header include in slot 1 and the id'd views in slots 2 to 14; the private
 * constructor reorders those slots into the superclass's argument order. invalidateAll,
 * setViewModel and header field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits and first passes the view model to the header, then sets its
 * title and hides its button, and finally runs the header's bindings.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel;

public class ActivityPointMovementHistoryBindingImpl extends ActivityPointMovementHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the include at root slot 0 stores layout_base_header in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_base_header"},
            new int[] {1}, new int[] {R.layout.layout_base_header});
        // Slots follow the order of the ids below, not the order of the constructor arguments; for
        // example, lay_point_movement_history_total_deposit is slot 6 but the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_point_movement_history_date, 2);
        sViewsWithIds.put(R.id.lay_point_movement_history_set_date, 3);
        sViewsWithIds.put(R.id.lay_point_movement_history_total_income, 4);
        sViewsWithIds.put(R.id.tv_point_movement_history_total_income, 5);
        sViewsWithIds.put(R.id.lay_point_movement_history_total_deposit, 6);
        sViewsWithIds.put(R.id.tv_point_movement_history_label_total_deposit, 7);
        sViewsWithIds.put(R.id.tv_point_movement_history_total_deposit, 8);
        sViewsWithIds.put(R.id.lay_point_movement_history_total_withdraw, 9);
        sViewsWithIds.put(R.id.tv_point_movement_history_label_total_withdraw, 10);
        sViewsWithIds.put(R.id.tv_point_movement_history_total_withdraw, 11);
        sViewsWithIds.put(R.id.v_border, 12);
        sViewsWithIds.put(R.id.rv_point_movement_history_list, 13);
        sViewsWithIds.put(R.id.tv_check_empty_data, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointMovementHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal the highest slot index, 14, plus one, or the casts below read past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointMovementHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, watched as field 0; view arguments are picked by
        // slot, such as bindings[13] for the RecyclerView and bindings[12] for vBorder.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Links the header as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass applies the title and header button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 by itself satisfies both the 0x6 and 0x4 tests in
                // executeBindings.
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
        // A pending pass in the header keeps this binding pending.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the viewModel variable id and matches the notifyPropertyChanged call in
        // setViewModel; other ids return false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointMovementHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone, when ANDed with 0x6, gives 0x2, so only the view model branch runs;
            // the title and button are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner for its LiveData observations.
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
        // Only field id 0, a change to the whole header, sets 0x1, which no branch in
        // executeBindings tests; it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step keeps bits raised during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseHeaderHeaderTitleTextRootResourcesGetStringRStringPointMovementHistoryTitle = null;
        melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel viewModel = mViewModel;

        // Runs before the title block here, the reverse of the photo binding; with dirtyFlags 0x4,
        // both blocks run in this order.
        if ((dirtyFlags & 0x6L) != 0) {

                // read baseHeader.setViewModel(viewModel)
                baseHeader.setViewModel(viewModel);
        }
        // Set only by invalidateAll, so the string resource is resolved only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                baseHeaderHeaderTitleTextRootResourcesGetStringRStringPointMovementHistoryTitle = getRoot().getResources().getString(R.string.point_movement_history_title);
                baseHeader.setHeaderTitleText(baseHeaderHeaderTitleTextRootResourcesGetStringRStringPointMovementHistoryTitle);
                // read baseHeader.setHeaderButtonHide(true)
                baseHeader.setHeaderButtonHide(true);
        }
        // Flushes the header's pending bindings within this pass.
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
