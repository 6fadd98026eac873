/*
 * Binds a Company to the single check box that forms the whole list row, through the AndroidX data
 * binding library. setData and invalidateAll set dirty bits and ask for a rebind; executeBindings
 * then reads three values from the company and sets the check state, the enabled state and the
 * label. The integer flags on Company become booleans here: isOrderVisible equal to 1 checks the
 * box and isFixed equal to 0 enables it.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComponentDialogOrderSettingCallListBindingImpl extends ItemComponentDialogOrderSettingCallListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemComponentDialogOrderSettingCallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComponentDialogOrderSettingCallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box is slot 0 and also the layout root, so cbItem and the root view are the
        // same object.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.cbItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the data variable; any other id returns false.
        if (2 == variableId) {
            setData((melneren.driver.mobileapp.base.company.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable melneren.driver.mobileapp.base.company.Company Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsOrderVisible = 0;
        boolean isOrderVisibleBoolean = false;
        java.lang.String dataCompanyName = null;
        int dataIsFixed = 0;
        boolean dataIsFixedBoolean = false;
        melneren.driver.mobileapp.base.company.Company data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both integers stay 0, giving an unchecked box (0 == 1 is false)
                // that is still enabled (0 == 0 is true) with null label text.
                if (data != null) {
                    // read data.isOrderVisible
                    dataIsOrderVisible = data.isOrderVisible();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.isFixed
                    dataIsFixed = data.isFixed();
                }


                // read (data.isOrderVisible) == (1)
                isOrderVisibleBoolean = (dataIsOrderVisible) == (1);


                // read (data.isFixed) == (0)
                dataIsFixedBoolean = (dataIsFixed) == (0);
        }
        // A company with isOrderVisible 1 and isFixed 1 shows a checked box the user cannot
        // change; any visibility value other than 1, such as 2, leaves the box unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, isOrderVisibleBoolean);
            this.cbItem.setEnabled(dataIsFixedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, dataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
