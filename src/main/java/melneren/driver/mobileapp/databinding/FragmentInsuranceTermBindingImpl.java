/*
 * Concrete binding for the insurance-term layout: it maps the views, owns the included header
 * binding and pushes two things into it, a fixed title with the hide-button flag and the current
 * view model. State lives in one dirty-flag word guarded by this object's lock. Setters and header
 * change callbacks set bits and request a rebind, and executeBindings snapshots and clears the
 * word, applies only the parts whose bits were set, then lets the header run its own bindings.
 * invalidateAll and setLifecycleOwner are forwarded to the header so both bindings stay in step.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel;

public class FragmentInsuranceTermBindingImpl extends FragmentInsuranceTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the header included into the root, and 2 to 4
        // are the web view and the two buttons looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {1},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnApprove, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInsuranceTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header, which is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutBaseHeaderBinding) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (WebView) bindings[2]
            );
        // Links the header to this binding as its container, so rebind requests from the header go
        // through this one.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which marks first-time setup. Both masks, 0x4 and 0x6, match
                // it, so the next pass writes the header text and the view model.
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
        // Pending header work also counts, so a caller waiting on this method sees the whole tree
        // settled.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id this binding accepts, and it routes to the view model; any other id is
        // left unset and reported as false.
        if (23 == variableId) {
            setViewModel((DriverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DriverInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only a model change. On the next pass 0x2 matches mask 0x6 but not
            // 0x4, so the header gets the new model while the fixed title is not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes under the same lifecycle as this binding.
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeader((LayoutBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // Any change to every header property sets 0x1. Neither mask in executeBindings tests
            // that bit, so it only keeps hasPendingBindings true until the next pass clears it.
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
            // The snapshot and the clearing happen under the lock, so a bit set while the pass
            // runs survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverInfoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            // The title comes from resources through the root view, so it follows the current
            // configuration.
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.term_1_check));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // Runs after the header has received its title and model, so the header renders them in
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
