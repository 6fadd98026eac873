/*
 * Concrete binding for the view-pager page: mapBindings fills a 9-slot array, and the constructor
 * casts the slots into the superclass view fields. Slots 1–3 (order list, top button, multi-assign
 * button) are not in the id table; they are the views whose tags the constructor clears. Two click
 * listeners, with source ids 1 and 2, route through _internalCallbackOnClick to the current
 * MainViewModel. executeBindings attaches the list decoration and the listeners only when flag 0x2
 * is set, which invalidateAll sets; setViewModel sets only 0x1, which executeBindings does not
 * test.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemComponentViewPagerBindingImpl extends ItemComponentViewPagerBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers only slots 4–8; slots 1–3 are mapped without table entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_empty_data, 4);
        sViewsWithIds.put(R.id.btnRefresh, 5);
        sViewsWithIds.put(R.id.vRandomClickDetector, 6);
        sViewsWithIds.put(R.id.layoutOrders, 7);
        sViewsWithIds.put(R.id.emptyArea, 8);
    }
    // views
    @NonNull
    private final melneren.driver.mobileapp.base.PrivateConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * Both listeners are built once in the constructor: mCallback10 carries source id 1 for the
     * multi-assign button, and mCallback11 carries id 2 for the top button.
     */
    private final View.OnClickListener mCallback11;

    public ItemComponentViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus indexes 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemComponentViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[8]
            , (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[7]
            , (melneren.driver.mobileapp.base.PrivateRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the mapped views that executeBindings later configures, and of the
        // root.
        this.btnTop.setTag(null);
        this.buttonMultiAssign.setTag(null);
        this.rootLayout = (melneren.driver.mobileapp.base.PrivateConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHomeOrderList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // The int argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback11 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings do its one-time view setup.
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
        // 23 is the view model's variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.main.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x1, which executeBindings never tests, so a new model changes no views; the
     * click handler reads mViewModel on each click and so still uses the new model.
     */
    public void setViewModel(@Nullable melneren.driver.mobileapp.main.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mViewModel once into a local so the null check and the call use the same reference; a
     * click with no model set, or with any other source id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        melneren.driver.mobileapp.main.viewModel.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Case 1 comes from mCallback10 on buttonMultiAssign, and case 2 from mCallback11 on
        // btnTop.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goMultiAssign();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.scrollToTop();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags set while this runs trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and the setup runs; after only setViewModel they
        // are 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            melneren.driver.mobileapp.AppBindingAdapterKt.addVerticalItemDecoration(this.rvHomeOrderList, 4);
            this.btnTop.setOnClickListener(mCallback11);
            this.buttonMultiAssign.setOnClickListener(mCallback10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
