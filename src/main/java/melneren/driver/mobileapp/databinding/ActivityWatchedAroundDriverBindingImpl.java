/*
 * Binds the watched-around-drivers screen. It fills the driver name, running-count and
 * empty-orders views from a SelectedDriver, shows an empty label when the view model's
 * aroundDrivers list is empty, and wires five buttons to view model actions. Setters and the
 * LiveData callback set bits in mDirtyFlags under the instance lock, and executeBindings copies
 * and clears them, then recomputes only the values whose inputs changed. Bits: 0x1 LiveData
 * emission, 0x2 driver, 0x4 view model, 0x8 full refresh. Clicks go through listener objects that
 * carry a source id into _internalCallbackOnClick.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ActivityWatchedAroundDriverBindingImpl extends ActivityWatchedAroundDriverBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 16 are views that need only ids; slots 1 to 11 are the views with bindings
        // (their tags are cleared in the constructor), and slot 0 is the root.
        sViewsWithIds.put(R.id.mapContainer, 12);
        sViewsWithIds.put(R.id.bottomSheetDrivers, 13);
        sViewsWithIds.put(R.id.bottomSheetOrders, 14);
        sViewsWithIds.put(R.id.buttonRefresh, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source ids per listener: mCallback5 is 1, mCallback6 is 2, mCallback7 is 3, mCallback8 is 4
     * and mCallback9 is 5; _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityWatchedAroundDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, eleven bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWatchedAroundDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings fills with
        // viewModel.aroundDrivers through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Tags are cleared only on the views that take bindings; the id-only views keep theirs.
        this.aroundDrivers.setTag(null);
        this.backButton.setTag(null);
        this.btnBack.setTag(null);
        this.callingDriverButton.setTag(null);
        this.dismissButton.setTag(null);
        this.emptyData.setTag(null);
        this.emptyOrders.setTag(null);
        this.labelDriverName.setTag(null);
        this.labelDriverRunningCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectDriverButton.setTag(null);
        this.selectedDriverOrders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        // Each listener is created once with this binding as its target; since the click handler
        // reads mViewModel when clicked, a later setViewModel needs no rewiring.
        mCallback6 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback7 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, so the first pass wires the listeners and decorations and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 goes to setSelectedDriver and id 23 to setViewModel, the same ids the setters pass
        // to notifyPropertyChanged; any other id returns false.
        if (20 == variableId) {
            setSelectedDriver((melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver) variable);
        }
        else if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedDriver(@Nullable melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver SelectedDriver) {
        this.mSelectedDriver = SelectedDriver;
        synchronized(this) {
            // Bit 0x2 reruns only the selected-driver block, which executeBindings tests with the
            // mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the aroundDrivers block (mask 0xd), so the LiveData registration
            // moves to the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the aroundDrivers LiveData registered in executeBindings; the
                // cast relies on that slot holding nothing else.
                return onChangeViewModelAroundDrivers((androidx.lifecycle.LiveData<java.util.List<melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAroundDrivers(androidx.lifecycle.LiveData<java.util.List<melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver>> ViewModelAroundDrivers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass read the LiveData value again; returning true
                    // tells the base class a rebind is needed.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver selectedDriver = mSelectedDriver;
        melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel viewModel = mViewModel;

        // These defaults stay in place whenever an input is null: a missing driver or order list
        // leaves the name null, the size 0 and isEmpty false.
        java.lang.String selectedDriverName = null;
        java.util.List<melneren.driver.mobileapp.setting.watchdrivers.model.DriverOrder> selectedDriverOrders = null;
        int selectedDriverOrdersSize = 0;
        boolean selectedDriverOrdersIsEmpty = false;
        java.lang.String stringFormatterFormatKotlinStringStringSelectedDriverOrdersSizeResult = null;
        int viewModelGetAroundDriversValueIsEmptyViewVISIBLEViewGONE = 0;
        java.util.List<melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver> viewModelAroundDrivers = null;
        boolean viewModelAroundDriversIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver>> viewModelAroundDrivers1 = null;
        int selectedDriverOrdersIsEmptyViewVISIBLEViewGONE = 0;

        // Mask 0xa matches a driver change (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read selectedDriver
            selectedDriver = mSelectedDriver;


            if (selectedDriver != null) {
                // read selectedDriver.name
                selectedDriverName = selectedDriver.getName();
                // read selectedDriver.orders
                selectedDriverOrders = selectedDriver.getOrders();
            }


            // For a driver with 3 orders the size is 3 and isEmpty is false, so emptyOrders is
            // GONE and the running-count label is the fixed prefix followed by 3; an empty list
            // makes emptyOrders VISIBLE, and with no driver the label reads the prefix followed by
            // 0.
            if (selectedDriverOrders != null) {
                // read selectedDriver.orders.size()
                selectedDriverOrdersSize = selectedDriverOrders.size();
                // read selectedDriver.orders.isEmpty()
                selectedDriverOrdersIsEmpty = selectedDriverOrders.isEmpty();
            }
            // Bits 0x20 (empty) and 0x10 (non-empty) are set only on the local copy; mDirtyFlags
            // was already cleared above.
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedDriverOrdersIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("진행 : ") + (selectedDriver.orders.size())
                stringFormatterFormatKotlinStringStringSelectedDriverOrdersSizeResult = ("진행 : ") + (selectedDriverOrdersSize);

            // read selectedDriver.orders.isEmpty() ? View.VISIBLE : View.GONE
            selectedDriverOrdersIsEmptyViewVISIBLEViewGONE = ((selectedDriverOrdersIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd matches a LiveData emission (0x1), a new view model (0x4) or a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.aroundDrivers
                    viewModelAroundDrivers1 = viewModel.getAroundDrivers();
                }
            // Registers slot 0 on the current LiveData in place of any earlier one, or clears the
            // slot when the view model is null; emissions arrive only while a LifecycleOwner is
            // set on the binding.
            updateLiveDataRegistration(0, viewModelAroundDrivers1);


                if (viewModelAroundDrivers1 != null) {
                    // read viewModel.aroundDrivers.getValue()
                    viewModelAroundDrivers = viewModelAroundDrivers1.getValue();
                }


                // An empty list shows emptyData (VISIBLE); a non-empty list, a null value or a
                // null view model hides it (GONE).
                if (viewModelAroundDrivers != null) {
                    // read viewModel.aroundDrivers.getValue().isEmpty()
                    viewModelAroundDriversIsEmpty = viewModelAroundDrivers.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAroundDriversIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.aroundDrivers.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelGetAroundDriversValueIsEmptyViewVISIBLEViewGONE = ((viewModelAroundDriversIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and item decorations are applied only on a full refresh, not on each change of
        // data.
        if ((dirtyFlags & 0x8L) != 0) {

            melneren.driver.mobileapp.AppBindingAdapterKt.addVerticalItemDecoration(this.aroundDrivers, 1);
            this.backButton.setOnClickListener(mCallback9);
            this.btnBack.setOnClickListener(mCallback5);
            this.callingDriverButton.setOnClickListener(mCallback8);
            this.dismissButton.setOnClickListener(mCallback7);
            this.selectDriverButton.setOnClickListener(mCallback6);
            melneren.driver.mobileapp.AppBindingAdapterKt.addVerticalItemDecoration(this.selectedDriverOrders, 10);
        }
        // Skipped unless the aroundDrivers inputs changed, so a driver-only change leaves
        // emptyData as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyData.setVisibility(viewModelGetAroundDriversValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.emptyOrders.setVisibility(selectedDriverOrdersIsEmptyViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDriverName, selectedDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDriverRunningCount, stringFormatterFormatKotlinStringStringSelectedDriverOrdersSizeResult);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel viewModel = mViewModel;
        // selectedDriver
        melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver selectedDriver = mSelectedDriver;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // selectedDriver != null
        boolean selectedDriverJavaLangObjectNull = false;



        // Both variables are read at click time; with a null view model every click does nothing.
        switch(sourceId) {
            // Source 2 is selectDriverButton; source 5 (backButton) calls the same
            // showAroundDriversBottomSheet.
            case 2: {
                // is viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAroundDriversBottomSheet();
                }
                break;
            }
            // Source 3 is dismissButton.
            case 3: {
                // is viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissBottomSheet();
                }
                break;
            }
            // Source 4 is callingDriverButton; it needs both a view model and a selected driver,
            // and passes getTelNumber() to callingDriver as it is.
            case 4: {
                // is selectedDriver != null
                selectedDriverJavaLangObjectNull = (selectedDriver) != (null);
                // is viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (selectedDriverJavaLangObjectNull) {




                        viewModel.callingDriver(selectedDriver.getTelNumber());
                    }
                }
                break;
            }
            case 5: {
                // is viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAroundDriversBottomSheet();
                }
                break;
            }
            // Source 1 is btnBack.
            case 1: {
                // is viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
