/*
 * Concrete binding for activity_contract that wires an included header binding and forwards the
 * contract view model to it. The constructor maps 27 view slots, casts them into the parent's
 * fields, registers the header as a contained binding and calls invalidateAll. A 64-bit dirty-flag
 * word, guarded by synchronizing on this, records what changed: setViewModel, invalidateAll and
 * header change callbacks each set a bit. executeBindings takes and clears that word before
 * pushing values into the header. The lifecycle owner and invalidation are passed on to the header
 * so both bindings stay in step.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;

public class ActivityContractBindingImpl extends ActivityContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root, includes layout_base_header, and that layout's binding goes into slot
        // 1 of the array. The plain views below take slots 2 to 26, for 27 slots in all.
        sIncludes.setIncludes(0, new String[] {"layout_base_header"}, new int[] {1}, new int[] {R.layout.layout_base_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContractContent, 3);
        sViewsWithIds.put(R.id.layoutDriverInfo, 4);
        sViewsWithIds.put(R.id.labelContractDate, 5);
        sViewsWithIds.put(R.id.contractDate, 6);
        sViewsWithIds.put(R.id.labelDriverName, 7);
        sViewsWithIds.put(R.id.driverName, 8);
        sViewsWithIds.put(R.id.labelSocialNumber, 9);
        sViewsWithIds.put(R.id.socialNumber, 10);
        sViewsWithIds.put(R.id.labelCompanyName, 11);
        sViewsWithIds.put(R.id.companyName, 12);
        sViewsWithIds.put(R.id.labelPhoneNumber, 13);
        sViewsWithIds.put(R.id.phoneNumber, 14);
        sViewsWithIds.put(R.id.labelBankName, 15);
        sViewsWithIds.put(R.id.bankName, 16);
        sViewsWithIds.put(R.id.labelAccountNumber, 17);
        sViewsWithIds.put(R.id.accountNumber, 18);
        sViewsWithIds.put(R.id.labelAccountPersonName, 19);
        sViewsWithIds.put(R.id.accountPersonName, 20);
        sViewsWithIds.put(R.id.labelContractAgreement, 21);
        sViewsWithIds.put(R.id.contractContent, 22);
        sViewsWithIds.put(R.id.cbAgreement, 23);
        sViewsWithIds.put(R.id.contractDate2, 24);
        sViewsWithIds.put(R.id.restrictWarning, 25);
        sViewsWithIds.put(R.id.btnApprove, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the header is the only observed field. It has local field
        // id 0, which onFieldChange routes to onChangeBaseHeader.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registering the header as contained ties it to this binding, so the header's rebind
        // requests go through this one.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. executeBindings sees it in both the 0x4 test
                // and the 0x6 test, so a single full pass sets the header's button, title and view
                // model.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, because its bindings are executed inside this binding's
        // pass.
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
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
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
            setViewModel((melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the view model as changed. Because 0x2 & 0x4 is 0 and 0x2 & 0x6
            // is 0x2, the next pass resets the header's view model but leaves its title and button
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so it can observe any lifecycle-aware data it binds.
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
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is recorded here, but neither block in executeBindings tests it; the
                    // header still runs its own bindings through executeBindingsOn.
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
            // The flags are copied and cleared under the lock. Changes made during the pass then
            // set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so this pass works with one snapshot even if setViewModel runs
        // meanwhile.
        melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.contractActivityTitle));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseHeader.setViewModel(viewModel);
        }
        // Runs the header's pending bindings after its setters, so those values apply in this same
        // pass.
        executeBindingsOn(baseHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
