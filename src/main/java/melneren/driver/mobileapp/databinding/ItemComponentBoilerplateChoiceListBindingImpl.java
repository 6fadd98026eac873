/*
 * Binds one BoilerplateData to a single text view, tvBoilerplateItem, which is also the root of
 * the layout. setData stores the value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and copies the message into the view.
 * mDirtyFlags is the shared state: bit 0x1 marks a changed data value, bit 0x2 marks a full
 * invalidation, and either bit triggers the text update.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemComponentBoilerplateChoiceListBindingImpl extends ItemComponentBoilerplateChoiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemComponentBoilerplateChoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root view, with no include table and no id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemComponentBoilerplateChoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        // Clears the view's tag once mapping has read it, before setRootTag marks the root with
        // this binding.
        this.tvBoilerplateItem.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text is written even if setData is never called; mData is
        // still null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x2 alone makes executeBindings refresh
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setData((melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData Data) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mData after taking the flags, sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Takes and clears the flags under the lock, so a setData that arrives during this
            // pass sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData data = mData;
        java.lang.String dataMessage = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and after setData
        // they are 0x1; both are nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null data leaves dataMessage null, and the view is then given null text.
                if (data != null) {
                    // read data.message
                    dataMessage = data.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBoilerplateItem, dataMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
