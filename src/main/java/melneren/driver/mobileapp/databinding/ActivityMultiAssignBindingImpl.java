/*
 * Implements the multi-assign binding: it maps the inflated tree into seven slots, attaches three
 * click callbacks on the first binding pass, and routes each click by source id to a view model
 * action. No fields are observed, so the dirty flags change only through setViewModel and
 * invalidateAll. executeBindings acts only on the full-rebind bit. The view model is read at click
 * time, so a click before setViewModel, or after it was set to null, does nothing.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ActivityMultiAssignBindingImpl extends ActivityMultiAssignBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ids for mapContainer and emptyData fill slots 5 and
        // 6, and mapBindings fills slots 0 to 4 itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 5);
        sViewsWithIds.put(R.id.emptyData, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivityMultiAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root slot 0 plus six views handed to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMultiAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.btnBack.setTag(null);
        this.button.setTag(null);
        // The root ConstraintLayout is kept in a private field because the parent class declares
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedOrders.setTag(null);
        this.toggleDetailMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback35 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback33 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones start value.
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
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit, but executeBindings acts only on 0x2, so a new view model
            // changes no views. Clicks still reach it because the callbacks read mViewModel when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent setter schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation passes this check. Listeners are attached and the decoration
        // with value 4 is added once per invalidation. For example, flag 0x1 from setViewModel
        // gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback35);
            this.button.setOnClickListener(mCallback33);
            melneren.driver.mobileapp.AppBindingAdapterKt.addVerticalItemDecoration(this.selectedOrders, 4);
            this.toggleDetailMode.setOnClickListener(mCallback34);
        }
    }
    /**
     * Reached from the three listeners. The view model is read once into a local, so the null
     * check and the call see the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel viewModel = mViewModel;


        // Each case checks for a view model and ignores the click without one. An unknown sourceId
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDetailMode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestOrdersAssign();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
