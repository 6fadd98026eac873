/*
 * Implements the notice list binding: it maps the inflated tree into four slots, then fills the
 * included header with the view model, a title string and a hidden header button. mDirtyFlags
 * records what changed. setViewModel, invalidateAll and header field changes set bits under a
 * lock. executeBindings takes the bits, applies the matching groups, then runs the header's own
 * bindings. Invalidation, pending-work checks and the lifecycle owner are all forwarded to the
 * header so the two bindings stay in step.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the header layout is included into slot 1 under root slot 0, and the ids
        // below fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {1},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_notice_list, 2);
        sViewsWithIds.put(R.id.tv_check_empty_data, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding at local id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        setContainedBinding(this.baseHeader);
        // The root is kept in a private field, and its tag is cleared after mapBindings has used
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit, and also invalidates
                // the header so both rebind on the next pass.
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
        // Reports pending work from the header too, so callers waiting for bindings also wait for
        // the header.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is handled; any other id returns false so the caller knows the variable was
        // not taken.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit. The next pass hands the view model to the header but
            // leaves the title and button settings alone.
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
        // Field id 0 sets bit 0x1 and returns true; any other id changes no flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel viewModel = mViewModel;
        // 0x6 matches either the view model bit or the full-rebind bit. For example, 0x2 after
        // setViewModel and 0x4 after invalidateAll both push the view model into the header.
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseHeader.setViewModel(viewModel);
        }
        // The header button is hidden and the title set only after a full invalidation, because
        // neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.baseHeader.setHeaderButtonHide((true));
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.notice_title));
        }
        // Runs after the header's variables were set above, so its pending bindings use them in
        // this same pass.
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
