/*
 * Holds the concrete binding for activity_photo and tracks pending UI work as bits in mDirtyFlags.
 * The public constructor has mapBindings fill a 6-slot array (0 the root, 1 the header include, 2
 * to 5 the views with ids), and the private constructor hands those slots to the superclass.
 * invalidateAll, setViewModel and header change events set bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock and writes the screen title, the
 * hidden header button and the view model into the header, then runs the header's own bindings.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; slot 0, the root, holds one layout_base_header include stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_base_header"},
            new int[] {1}, new int[] {R.layout.layout_base_header});
        // Each view id is mapped to the array slot that the private constructor casts; for
        // example, R.id.container goes to slot 2 and becomes the FragmentContainerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.chooserAttachPhoto, 3);
        sViewsWithIds.put(R.id.buttonPhotography, 4);
        sViewsWithIds.put(R.id.buttonOpenGallery, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slot indexes used below, which run from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, watched as field 0; onFieldChange routes case 0 to
        // onChangeBaseHeader.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Links the header as a child binding so that its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sets the title and header
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone is enough, because executeBindings tests 0x4
                // and 0x6, and 0x4 matches both masks.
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
        // A pending pass in the included header counts as pending for this binding too.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the viewModel variable id, the same id that setViewModel sends to
        // notifyPropertyChanged; any other id is rejected with false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.camera.viewModel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings run only the 0x6 branch; for example,
            // dirtyFlags 0x2 AND 0x4 is 0, so the title is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's LiveData observations follow the same lifecycle.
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
        // Only field id 0, the change for the whole object, sets bit 0x1; executeBindings tests no
        // branch on 0x1, so that bit only keeps hasPendingBindings true until the next pass.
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
            // Takes and clears the bits in one locked step, so bits set while bindings run stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseHeaderHeaderTitleTextRootResourcesGetStringRStringConfigOrderScreenTitle = null;
        melneren.driver.mobileapp.camera.viewModel.PhotoViewModel viewModel = mViewModel;

        // Only invalidateAll sets 0x4, so the string resource is read once per full invalidation
        // rather than on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

                baseHeaderHeaderTitleTextRootResourcesGetStringRStringConfigOrderScreenTitle = getRoot().getResources().getString(R.string.config_order_screen_title);
                // read baseHeader.setHeaderButtonHide(true)
                baseHeader.setHeaderButtonHide(true);
                baseHeader.setHeaderTitleText(baseHeaderHeaderTitleTextRootResourcesGetStringRStringConfigOrderScreenTitle);

        }
        // Fires on a new view model (0x2) or a full invalidation (0x4); a header-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read baseHeader.setViewModel(viewModel)
                baseHeader.setViewModel(viewModel);
        }
        // Applies the header's pending bindings now instead of waiting for its own frame callback.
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
