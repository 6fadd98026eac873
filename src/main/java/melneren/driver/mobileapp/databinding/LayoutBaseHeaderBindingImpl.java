/*
 * Concrete header binding. Each setter stores its value, sets its dirty bit and requests a rebind,
 * and executeBindings later pushes only the changed values into the views. The bits are 0x1 title,
 * 0x2 image, 0x4 button text, 0x8 view model, 0x10 hide flag and 0x20 full invalidation;
 * executeBindings also ORs 0x40 or 0x80 into its local copy to record the hide branch. Two click
 * listeners are built once in the constructor and call back into _internalCallbackOnClick with
 * source ids 1 and 2. That method forwards to the current view model's arrow handler or
 * header-button handler. All access to the flags happens under this object's monitor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutBaseHeaderBindingImpl extends LayoutBaseHeaderBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only header_border gets an id-only slot (6). Slots 0 to 5 are the bound views, whose
        // tags are cleared in the constructor once they are mapped.
        sViewsWithIds.put(R.id.header_border, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public LayoutBaseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root, the five bound views and header_border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBaseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the six bound views after mapBindings has read them. setRootTag then
        // links the root view to this binding.
        this.commonSettingHeader.setTag(null);
        this.ivHeaderButton.setTag(null);
        this.ivOrderDetailBack.setTag(null);
        this.layHeaderButton.setTag(null);
        this.tvHeaderButton.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // The listener ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches
        // on. These listeners are only attached when the 0x20 bit is set.
        mCallback68 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every check in executeBindings tests 0x20
                // together with its own field bit.
                mDirtyFlags = 0x20L;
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
        // The ids map as follows: 8 title, 6 image, 7 button text, 23 view model, 5 hide flag. Any
        // other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setHeaderTitleText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setHeaderButtonImage((android.graphics.drawable.Drawable) variable);
        }
        else if (7 == variableId) {
            setHeaderButtonText((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.base.BaseHeaderInterface) variable);
        }
        else if (5 == variableId) {
            setHeaderButtonHide((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderButtonHide(@Nullable java.lang.Boolean HeaderButtonHide) {
        this.mHeaderButtonHide = HeaderButtonHide;
        synchronized(this) {
            // Bit 0x10 together with 0x20 forms the 0x30 mask that controls the button's
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with id 5, the same id that setVariable matches for the hide flag.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHeaderButtonImage(@Nullable android.graphics.drawable.Drawable HeaderButtonImage) {
        this.mHeaderButtonImage = HeaderButtonImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHeaderButtonText(@Nullable java.lang.String HeaderButtonText) {
        this.mHeaderButtonText = HeaderButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitleText(@Nullable java.lang.String HeaderTitleText) {
        this.mHeaderTitleText = HeaderTitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.base.BaseHeaderInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so setting a view model updates no view.
            // The click callbacks read mViewModel only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags have been cleared. If a setter runs now it sets its
        // bit again, so the next pass picks up the newer value.
        java.lang.String headerTitleText = mHeaderTitleText;
        android.graphics.drawable.Drawable headerButtonImage = mHeaderButtonImage;
        java.lang.String headerButtonText = mHeaderButtonText;
        java.lang.Boolean headerButtonHide = mHeaderButtonHide;
        // Starts at 0, which is View.VISIBLE, so the button shows unless the hide flag is true.
        int layHeaderButtonVisibleGone = 0;

        if ((dirtyFlags & 0x30L) != 0) {
                    // read headerButtonHide
                    boolean headerButtonHide1 = ViewDataBinding.safeUnbox(headerButtonHide);
                    // The 0x40 and 0x80 bits exist only in the local copy, and nothing later in
                    // this method reads them.
                    if((dirtyFlags & 0x30L) != 0) {
                        if(headerButtonHide1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // a hidden header button is removed from the layout
                    if (headerButtonHide1) {
                        layHeaderButtonVisibleGone = View.GONE;
                    }
        }
        // Example: after only setHeaderButtonText, dirtyFlags is 0x4. Then 0x4 & 0x22 is 0, so the
        // image is skipped, while 0x4 & 0x24 is nonzero, so only tvHeaderButton is updated.
        if ((dirtyFlags & 0x22L) != 0) {
            melneren.driver.mobileapp.setting.config.ConfigBindingAdapterKt.srcCompat(this.ivHeaderButton, headerButtonImage);
        }
        // The listeners are attached only on a full invalidation. They look up the view model when
        // clicked, so replacing the view model needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivOrderDetailBack.setOnClickListener(mCallback67);
            this.layHeaderButton.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs for both true and false, so clearing the hide flag sets the button back to
            // VISIBLE.
            this.layHeaderButton.setVisibility(layHeaderButtonVisibleGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderButton, headerButtonText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click and does nothing if it is null. An
        // unknown sourceId falls through without any action.
        switch(sourceId) {
            case 1: {
                // viewModel
                melneren.driver.mobileapp.base.BaseHeaderInterface viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // sourceId 1 comes from mCallback67, the listener on ivOrderDetailBack.
                    viewModel.onArrowBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                melneren.driver.mobileapp.base.BaseHeaderInterface viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // sourceId 2 comes from mCallback68, the listener on the layHeaderButton
                    // container, which also holds the button icon and text.
                    viewModel.onHeaderContentBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleText
        flag 1 (0x2L): headerButtonImage
        flag 2 (0x4L): headerButtonText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): headerButtonHide
        flag 5 (0x20L): null
        flag 6 (0x40L): headerButtonHide is false
        flag 7 (0x80L): headerButtonHide is true
    flag mapping end*/
}
