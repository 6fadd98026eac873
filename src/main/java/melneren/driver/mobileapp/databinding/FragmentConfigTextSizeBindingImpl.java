/*
 * Binds the text-size settings layout. It resolves the layout's views into the fields of
 * FragmentConfigTextSizeBinding, embeds the included header binding, and pushes values into that
 * header. All state is one long of dirty bits: 0x1 when the header reports field 0 changed, 0x2
 * when setViewModel runs, and 0x4 after invalidateAll. Setters mark bits and request a rebind.
 * executeBindings later copies and clears the bits under the object's lock, applies only the
 * branches whose bits are set, and then runs the header's own pending bindings.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class FragmentConfigTextSizeBindingImpl extends FragmentConfigTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root ConstraintLayout, 1 the included header binding,
        // and 2 to 6 the views looked up by id below. The include entry says the header layout
        // sits inside slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {1},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.config_description, 2);
        sViewsWithIds.put(R.id.example_text_size, 3);
        sViewsWithIds.put(R.id.arrow_left, 4);
        sViewsWithIds.put(R.id.arrow_right, 5);
        sViewsWithIds.put(R.id.v_border, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentConfigTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single localFieldId, 0, that
        // onFieldChange handles. Casts follow the superclass parameter order, not slot order:
        // slots 4 and 5 are the arrows, 1 the header, 2 and 3 the text views, and 6 the border.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with just 0x4, so the first
        // executeBindings runs the one-time header setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; the
                // view-model branch still runs because its mask 6 includes 0x4.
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
        // Returns true even when only the header has work, since executeBindings forwards to it.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id accepted; any other id changes nothing and returns false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Copying and clearing under the lock means bits set by another thread during this pass
        // trigger the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel viewModel = mViewModel;
        // Mask 6 covers bits 0x2 and 0x4. Flags 0x4 give 4, so the view model reaches the header
        // on the first pass; flags 0x2 give 2 after a later setViewModel; flags 0x1 alone give 0
        // and skip both branches.
        long dirtyFlagsOfViewModelValue = dirtyFlags & 6;
        if ((dirtyFlags & 4) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.config_menu_text_size));
        }
        if (dirtyFlagsOfViewModelValue != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // This runs regardless of which bits were set, so pending header work is flushed in the
        // same pass.
        executeBindingsOn(baseHeader);
    }
}
