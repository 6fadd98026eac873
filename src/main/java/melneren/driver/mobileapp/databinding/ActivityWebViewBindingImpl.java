/*
 * Connects the web view layout to its view model and to the included header. The constructor maps
 * the inflated views into slots, links the header binding and marks everything dirty.
 * executeBindings later pushes the pending state into the header. Changes are kept as bits in
 * mDirtyFlags, which invalidateAll, setViewModel and header field changes set under the object's
 * lock and executeBindings swaps to zero. The header binding follows this one for invalidation,
 * pending checks, lifecycle owner and execution.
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
import melneren.driver.mobileapp.term.viewModel.WebViewViewModel;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root ConstraintLayout, 1 is the included layout_base_header
        // binding and 2 is the WebView, the same indices the private constructor reads back from
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_base_header"}, new int[]{1}, new int[]{R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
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
                // This is a plain assignment, not an OR, so a full refresh replaces any pending
                // bits with 0x4; 0x4 also falls inside the 0x6 mask, so the viewModel branch runs
                // too.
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
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the same lock, so any bit set while this pass
            // runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
        }
        // Example: after setViewModel alone the flags are 0x2, so 0x2 & 0x4 is 0 and the hide call
        // is skipped, while 0x2 & 0x6 is nonzero and the new model reaches the header.
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // Runs the header's own pending bindings in this same pass, after its inputs above have
        // been set.
        executeBindingsOn(baseHeader);
    }
    /* flag mapping
        flag 0 (0x1L): BaseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
