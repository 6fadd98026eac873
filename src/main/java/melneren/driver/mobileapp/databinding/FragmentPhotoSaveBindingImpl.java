/*
 * Concrete binding for the photo-save screen. It shows the save-to-done button and its shadow view
 * based on the view model's isDoneVisible flow. mapBindings fills 15 slots: slot 0 is the root,
 * slots 1 and 2 are the two views that carry bindings, and slots 3 through 14 come from the id
 * table. Setting the view model raises bit 1, a new value in the observed flow raises bit 0
 * through onFieldChange, and invalidateAll raises bit 2. Any of these makes executeBindings read
 * the flow again, re-register it, and apply visibleIf to both views.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

import melneren.driver.mobileapp.R;

public class FragmentPhotoSaveBindingImpl extends FragmentPhotoSaveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here. buttonSaveToDone and shadowButtonSaveToDone are
        // located through their binding tags instead, because they have bound attributes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerImages, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.radioGroupPhotoType, 5);
        sViewsWithIds.put(R.id.typeOrderDone, 6);
        sViewsWithIds.put(R.id.typeOverload, 7);
        sViewsWithIds.put(R.id.typeCustomerRequest, 8);
        sViewsWithIds.put(R.id.typeCustomerAbsence, 9);
        sViewsWithIds.put(R.id.typeEtc, 10);
        sViewsWithIds.put(R.id.editTextDescription, 11);
        sViewsWithIds.put(R.id.buttonAllSave, 12);
        sViewsWithIds.put(R.id.shadowButtonAllSave, 13);
        sViewsWithIds.put(R.id.buttonPickedDelete, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: one observer slot, index 0, for the isDoneVisible flow.
        // The casts below must line up with the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.buttonSaveToDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowButtonSaveToDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the null flag in the table below. It falls inside the 0x7 mask, so it
                // forces the whole read-and-apply pass.
                mDirtyFlags = 0x4L;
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
        // 23 is the generated id of the viewModel variable
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.camera.viewModel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.camera.viewModel.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 1 marks the model itself as changed, so the next pass fetches the flow from the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 matches the viewModel id checked in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateStateFlowRegistration fills with the isDoneVisible
        // flow. No other slot exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDoneVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsDoneVisible, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that a dirty bit was raised, so the caller schedules a
            // rebind.
            return true;
        }
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a flag set during the view
            // updates below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the flow read below see the same model.
        melneren.driver.mobileapp.camera.viewModel.PhotoViewModel viewModel = mViewModel;
        boolean viewModelIsDoneVisible = false;
        java.lang.Boolean viewModelIsDoneVisibleGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsDoneVisible1 = null;

        // The 0x7 mask covers all three bits. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDoneVisible
                    viewModelIsDoneVisible1 = viewModel.isDoneVisible();
                }
                // Runs even when the flow is null, so after a model swap the slot-0 registration
                // moves to the new flow or is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsDoneVisible1);


                if (viewModelIsDoneVisible1 != null) {
                    // read viewModel.isDoneVisible.getValue()
                    viewModelIsDoneVisibleGetValue = viewModelIsDoneVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneVisible.getValue())
                viewModelIsDoneVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneVisibleGetValue);
        }
        // Uses the same mask as the read above, so the views are updated exactly when the value
        // was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.buttonSaveToDone, viewModelIsDoneVisible);
            // Uses the same boolean as the button, so the shadow always follows its button.
            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.shadowButtonSaveToDone, viewModelIsDoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDoneVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
