/*
 * Finds the views of the income-tax references screen, wires the year text and the guide button to
 * the view model, and pushes the view model into the included header. mapBindings fills an
 * eight-slot array from the id table and the include table; the constructor casts those slots into
 * the superclass fields, builds two click callbacks with ids 1 and 2, and calls invalidateAll.
 * Rebinding is driven by mDirtyFlags. setViewModel and invalidateAll set bits under the object's
 * lock, and executeBindings copies and clears them, applies only the steps whose bits are set, and
 * then runs the header's own bindings.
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

/**
 * Implementing the callback Listener lets one method, _internalCallbackOnClick, serve both click
 * listeners, switching on the source id each listener was built with.
 */
public class ActivityIncomeTaxReturnReferencesBindingImpl extends ActivityIncomeTaxReturnReferencesBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the year text, 2 the guide button, 3 the included header,
        // and 4 to 7 the text views that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header layout is included directly under the root (slot 0), and its binding goes
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {3},
            new int[] {R.layout.layout_base_header});
        // These four text views are only looked up by id; no expression touches them, so no
        // listener or tag work is done on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_income_tax_return_references_total_order_cost_in_range, 4);
        sViewsWithIds.put(R.id.tv_income_tax_return_references_total_order_fee_in_range, 5);
        sViewsWithIds.put(R.id.tv_income_tax_return_references_total_income_in_range, 6);
        sViewsWithIds.put(R.id.tv_income_tax_return_references_total_withholding_tax_in_range, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIncomeTaxReturnReferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // above; the size 8 must cover the highest slot the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeTaxReturnReferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering baseHeader as local field 0. The arguments
        // follow the superclass parameter order, so slot 6 (total income) comes before slots 4 and
        // 5.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the header as a child binding, so its field changes reach onFieldChange here.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views that carry an expression had a binding tag in the layout, which is cleared once
        // the view is mapped; setRootTag then attaches this binding to root so bind() can find it
        // again.
        this.mboundView0.setTag(null);
        this.tvIncomeTaxReturnReferencesYear.setTag(null);
        this.btnIncomeTaxReturnReferencesGuide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It makes the next executeBindings set up the fixed
                // header and the click listeners, and it also matches the 0x6 mask, so the view
                // model is pushed to the header. Plain assignment drops any pending 0x1.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, because it rebinds itself rather than through this
        // binding.
        baseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if either this binding or the header still has changes that have not
        // been applied.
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
        // 23 is the property id that setViewModel also notifies. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so a view-model change re-pushes the view model to the header
            // without redoing the fixed header setup or the listeners.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // changes made in a row are applied in one pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is baseHeader, the single observed field declared by the count of
                // 1 given to the superclass.
                return onChangeBaseHeader((LayoutBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        // Only property id 0, a change of the whole object, dirties this binding. It sets 0x1,
        // which no branch of executeBindings tests, so its only effect is another pass that runs
        // the header's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so any lifecycle-aware observers inside it follow
        // this screen.
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rest of the method sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel viewModel = mViewModel;

        // Example: on the first pass the flags are 0x4, so this block runs, and 0x4 & 0x6 is
        // non-zero, so the header also gets the view model. After setViewModel the flags are 0x2,
        // so only the second block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed header: no header button, and a title of its own.
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText("종합소득세 신고 참고자료");
            this.btnIncomeTaxReturnReferencesGuide.setOnClickListener(mCallback2);
            this.tvIncomeTaxReturnReferencesYear.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel may be null, in which case the header is given null.
            this.baseHeader.setViewModel(viewModel);
        }
        // The header runs its pending bindings last, after it has received the view model, so it
        // binds against the current value.
        executeBindingsOn(baseHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSetDateBtnClick();
                }
                break;
            }
            case 2: {
                melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGuideBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
