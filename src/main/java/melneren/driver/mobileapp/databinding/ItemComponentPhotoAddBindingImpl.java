/*
 * Connects the add-photo button to a PhotoViewModel: a click asks the current model to open photo
 * attachment with the CHOOSER type. The listener mCallback44 is built once in the constructor, and
 * it is set on the button only in the full pass after invalidateAll. setViewModel only raises flag
 * 0 and notifies, because the click handler reads mViewModel when the click happens, not when
 * binding runs.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComponentPhotoAddBindingImpl extends ItemComponentPhotoAddBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only slot, and the single mapped slot holds the button.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public ItemComponentPhotoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is cast to the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComponentPhotoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.buttonPhotoAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this always reattaches the
                // listener.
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
        // 23 is the id that setViewModel notifies. Other ids return false.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.camera.viewModel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable melneren.driver.mobileapp.camera.viewModel.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Only the invalidateAll bit sets the listener. A setViewModel bit (0x1) updates no view,
        // because the listener already picks up the latest model on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonPhotoAdd.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            melneren.driver.mobileapp.camera.viewModel.PhotoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model set, the click does nothing.
            if (viewModelJavaLangObjectNull) {




                viewModel.openPhotoAttach(melneren.driver.mobileapp.base.AttachPhoto.Type.CHOOSER);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
