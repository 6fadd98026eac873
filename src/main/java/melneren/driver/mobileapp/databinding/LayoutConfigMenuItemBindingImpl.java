/*
 * Binds an image drawable, a title string and a description string to the views of one config menu
 * row, using a dirty-flag bitmask to batch updates. Each setter stores its value and ORs its own
 * bit into mDirtyFlags while holding the binding's lock, then asks for a rebind. executeBindings
 * later copies and clears the mask, and writes only the views whose bit is set. The full-refresh
 * bit 0x8 is part of every mask that executeBindings tests, so it rewrites all views. The
 * constructor ends with invalidateAll, so the first pass fills every view even when nothing has
 * been set yet.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.ConfigBindingAdapterKt;

/**
 * Keeps the root ConstraintLayout itself; the image view, the two text views and bottomLine are
 * passed up to the superclass constructor.
 */
public class LayoutConfigMenuItemBindingImpl extends LayoutConfigMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bottomLine is found by its view id, into slot 4. It has no binding expression, so its
     * tag is never reset below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfigMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated root: slot 0 is the root layout, slot
        // 1 the image view, slots 2 and 3 the text views, and slot 4 bottomLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutConfigMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable object is watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Views that carry a binding expression have their tags reset to null after mapping;
        // bottomLine is left untouched.
        this.appCompatImageView.setTag(null);
        this.configMenuOrderScreenDescription.setTag(null);
        this.configMenuOrderScreenTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is included in each mask used in executeBindings
                // (0x9, 0xa, 0xc), so any single bits already pending would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged: 10 is the
        // image, 11 the title and 9 the description. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setItemImageSrc((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setItemTitleText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setItemDescriptionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemImageSrc(@Nullable android.graphics.drawable.Drawable ItemImageSrc) {
        // Raises bit 0x1 even when the same drawable is set again, so repeating a value still
        // rewrites the image view on the next pass.
        this.mItemImageSrc = ItemImageSrc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItemTitleText(@Nullable java.lang.String ItemTitleText) {
        // Bit 0x2 is tested only by the title block (mask 0xa).
        this.mItemTitleText = ItemTitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemDescriptionText(@Nullable java.lang.String ItemDescriptionText) {
        // Bit 0x4 drives both the description text and its visibility (mask 0xc).
        this.mItemDescriptionText = ItemDescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during this pass raises
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemImageSrc = mItemImageSrc;
        java.lang.String itemTitleText = mItemTitleText;
        java.lang.String itemDescriptionText = mItemDescriptionText;
        // A null description leaves this false, so null shows as VISIBLE; only an empty string
        // turns INVISIBLE, which keeps the row's space reserved.
        boolean itemDescriptionTextIsEmpty = false;
        int itemDescriptionTextVisibilityCase = 0;

        // Mask 0xc is the description bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


            if (itemDescriptionText != null) {
                // read itemDescriptionText.isEmpty()
                itemDescriptionTextIsEmpty = itemDescriptionText.isEmpty();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemDescriptionTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemDescriptionText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                itemDescriptionTextVisibilityCase = ((itemDescriptionTextIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the image bit 0x1 or the full refresh is set (mask 0x9). A null drawable
            // is passed straight to srcCompat.
            ConfigBindingAdapterKt.srcCompat(this.appCompatImageView, itemImageSrc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text and its visibility are written together, so they always come from the same
            // snapshot. Example: after only setItemTitleText the mask is 0x2, and 0x2 & 0xc is 0,
            // so this block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configMenuOrderScreenDescription, itemDescriptionText);
            this.configMenuOrderScreenDescription.setVisibility(itemDescriptionTextVisibilityCase);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the title bit 0x2 or the full refresh. Example: a fresh binding holds
            // 0x8, and 0x8 & 0xa is nonzero, so the title is written even if it is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configMenuOrderScreenTitle, itemTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemImageSrc
        flag 1 (0x2L): itemTitleText
        flag 2 (0x4L): itemDescriptionText
        flag 3 (0x8L): null
        flag 4 (0x10L): itemDescriptionText.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): itemDescriptionText.isEmpty() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
