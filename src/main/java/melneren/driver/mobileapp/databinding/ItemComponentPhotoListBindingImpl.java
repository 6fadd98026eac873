/*
 * Shows one OrderPhoto entry: imageDescription gets the photo's description and imageType gets the
 * type string. setPhoto and setType each write their field, raise their own dirty bit and request
 * a rebind, while setViewModel only stores its model. executeBindings takes and clears the bits
 * under the lock. It then refreshes only the labels whose own bit or the invalidateAll bit 0x8 is
 * set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemComponentPhotoListBindingImpl extends ItemComponentPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views that have an id but no expression. The constructor shows that
        // slot 0 is the CardView root and slots 1 and 2 are the two labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.buttonImageDelete, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemComponentPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemComponentPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags of the two labels and the root once mapping has finished with them.
        this.imageDescription.setTag(null);
        this.imageType.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass fills both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa and the 0x9 mask, so both labels refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 22 and 18 are the ones that setType and setPhoto notify, and 23 goes to
        // setViewModel. Any other id returns false.
        if (22 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setPhoto((melneren.driver.mobileapp.camera.model.OrderPhoto) variable);
        }
        else if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.camera.viewModel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoto(@Nullable melneren.driver.mobileapp.camera.model.OrderPhoto Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Flag 1 (0x2) is tested by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Flag 0 (0x1) is tested by the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable melneren.driver.mobileapp.camera.viewModel.PhotoViewModel ViewModel) {
        // No bit is raised and no rebind is requested, so this call alone leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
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
        // Both fields are read once, and the whole pass uses these copies.
        java.lang.String type = mType;
        melneren.driver.mobileapp.camera.model.OrderPhoto photo = mPhoto;
        java.lang.String photoDescription = null;

        // 0xa is the photo bit 0x2 plus the full bit 0x8. For example, after setType alone the
        // flags are 0x1: 0x1 & 0xa is 0, so the description is left as it is, and 0x1 & 0x9 is
        // non-zero, so only imageType updates.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null photo leaves the description null, and that null is passed to setText.
                if (photo != null) {
                    // read photo.description
                    photoDescription = photo.getDescription();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageDescription, photoDescription);
        }
        // 0x9 is the type bit 0x1 plus the full bit 0x8, so setPhoto alone (0x2) leaves the type
        // label untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageType, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): photo
        flag 3 (0x8L): null
    flag mapping end*/
}
