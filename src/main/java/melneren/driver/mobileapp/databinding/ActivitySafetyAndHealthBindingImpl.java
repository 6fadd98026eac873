/*
 * Binds the safety-and-health screen to a SafetyAndHealthViewModel in both directions. Twenty
 * LiveData values drive the confirm button's enabled state, three texts, fifteen check boxes and
 * the visibility of one Group, while clicks, checked changes and license-number edits are sent
 * back to the view model. Each LiveData owns one bit of mDirtyFlags, set by its onChangeViewModel
 * handler. setViewModel and invalidateAll set two shared bits that force every value to be
 * re-read. executeBindings takes and clears the flags under the lock, reloads only the values
 * whose bits are set and pushes them into the views. View events come back through numbered relay
 * objects, switched on in the three _internalCallback methods.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.BR;
import melneren.driver.mobileapp.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the three relay listener interfaces so that each relay object built in the
 * constructor can hand its event back here together with its numeric source id.
 */
public class ActivitySafetyAndHealthBindingImpl extends ActivitySafetyAndHealthBinding implements melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener, melneren.driver.mobileapp.generated.callback.OnClickListener.Listener, melneren.driver.mobileapp.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives no include table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 24 to 45 of the bindings array; slots 0 to 23 are filled
     * from views that carry binding tags instead, and every slot must stay below the array size of
     * 46 given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelToolbar, 24);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelDefaultInfo, 25);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerDefaultInfo, 26);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.guidelineDefaultInfo, 27);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelDriverName, 28);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelLicenseType, 29);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.spinnerLicenseType, 30);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelLicenseNumber, 31);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelRequiredDefaultInfo, 32);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelTrainingCompletionDate, 33);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelInputPicture, 34);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerInputPicture, 35);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.captionSafetyHelmet, 36);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelRequiredSafetyHelmet, 37);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.captionLicense, 38);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelRequiredLicense, 39);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.captionTrainingCompletionDate, 40);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelVehicleInspection, 41);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerCheckedVehicleInspection, 42);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.groupCheckedVehicleInspection, 43);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelCompliance, 44);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerCompliance, 45);
    }
    /**
     * Starts as all ones so hasPendingBindings answers true before the constructor finishes. Bits
     * 0x1 to 0x80000 belong to LiveData local ids 0 to 19, 0x100000 marks a new view model and
     * 0x200000 a full rebind. The higher bits 0x400000 and 0x800000 appear only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Group from slot 22 whose visibility follows getBikeCheckedExpired; a Group shows or hides
     * all the views it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView22;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    /**
     * Click relay with source id 4, attached to buttonLicense; its case calls
     * viewModel.openGallery(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Checked-change relay with source id 19, attached to checkboxCompliance08 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    /**
     * Click relay with source id 5, attached to buttonTrainingCompletionDate; its case calls
     * viewModel.openGallery(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Checked-change relay with source id 17, attached to checkboxCompliance06 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    /**
     * Click relay with source id 21, attached to buttonConfirm; its case calls
     * viewModel.sendCheckList, and the button's enabled state follows getButtonEnabled.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Click relay with source id 20 on checkboxComplianceAll. As a click listener it fires only on
     * a click, not when setChecked changes the box from LiveData.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Checked-change relay with source id 14, attached to checkboxCompliance03 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    /**
     * Click relay with source id 2, attached to inputTrainingCompletionDate; its case calls
     * viewModel.showDatePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click relay with source id 3, attached to buttonSafetyHelmet; its case calls
     * viewModel.openGallery(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Checked-change relay with source id 15, attached to checkboxCompliance04 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    /**
     * Checked-change relay with source id 12, attached to checkboxCompliance01 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    /**
     * Checked-change relay with source id 8, attached to checkboxVehicleInspection03 and forwarded
     * to viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    /**
     * Checked-change relay with source id 13, attached to checkboxCompliance02 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    /**
     * Checked-change relay with source id 6, attached to checkboxVehicleInspection01 and forwarded
     * to viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    /**
     * Checked-change relay with source id 10, attached to checkboxVehicleInspection05 and
     * forwarded to viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    /**
     * Checked-change relay with source id 18, attached to checkboxCompliance07 and forwarded to
     * viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;
    /**
     * Checked-change relay with source id 9, attached to checkboxVehicleInspection04 and forwarded
     * to viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    /**
     * Click relay with source id 11 on checkboxVehicleInspectionAll, forwarded to
     * viewModel.checkedAllItem with the clicked view; like the compliance "all" box, it fires only
     * on a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Checked-change relay with source id 7, attached to checkboxVehicleInspection02 and forwarded
     * to viewModel.checkedItem.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    /**
     * After-text relay with source id 1, installed as the text watcher of inputLicenseNumber; its
     * callback passes the new text to viewModel.setLicenseNumber.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;

    /**
     * Entry point for inflation: mapBindings walks the root view once and fills a 46-slot array,
     * where tagged views and the ids in sViewsWithIds each land in their fixed slot.
     */
    public ActivitySafetyAndHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 20 as the number of observable local fields, which matches the ids 0 to 19 handled in
     * onFieldChange. The views follow in the base class's field order, so a slot holding a view of
     * another type would fail its cast during inflation.
     */
    private ActivitySafetyAndHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 23, so those views'
        // tags are free again once the array has been built.
        this.buttonConfirm.setTag(null);
        this.buttonLicense.setTag(null);
        this.buttonSafetyHelmet.setTag(null);
        this.buttonTrainingCompletionDate.setTag(null);
        this.checkboxCompliance01.setTag(null);
        this.checkboxCompliance02.setTag(null);
        this.checkboxCompliance03.setTag(null);
        this.checkboxCompliance04.setTag(null);
        this.checkboxCompliance05.setTag(null);
        this.checkboxCompliance06.setTag(null);
        this.checkboxCompliance07.setTag(null);
        this.checkboxCompliance08.setTag(null);
        this.checkboxComplianceAll.setTag(null);
        this.checkboxVehicleInspection01.setTag(null);
        this.checkboxVehicleInspection02.setTag(null);
        this.checkboxVehicleInspection03.setTag(null);
        this.checkboxVehicleInspection04.setTag(null);
        this.checkboxVehicleInspection05.setTag(null);
        this.checkboxVehicleInspectionAll.setTag(null);
        this.driverName.setTag(null);
        this.inputLicenseNumber.setTag(null);
        this.inputTrainingCompletionDate.setTag(null);
        // The root ScrollView from slot 0 is held only here, because it is not among the views
        // handed to the base class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.Group) bindings[22];
        this.mboundView22.setTag(null);
        // Links the root view back to this binding so the data binding library can look up the
        // binding from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 16);
        // Each relay keeps this object and a source id; the id is the only thing that selects the
        // matching case in the callback switches, so ids here and case labels must agree.
        mCallback15 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback30 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback16 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback28 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback32 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 21);
        mCallback31 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 20);
        mCallback25 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback13 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback14 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback26 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback23 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback19 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback12 = new melneren.driver.mobileapp.generated.callback.AfterTextChanged(this, 1);
        mCallback24 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback17 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback21 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback29 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback20 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback22 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 11);
        mCallback18 = new melneren.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        // Runs after every relay has been built, so the first executeBindings pass, which attaches
        // listeners, never installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock that executeBindings uses to swap the flags, so a full rebind
        // request cannot be lost between its read and its reset.
        synchronized(this) {
                // Replaces all bits rather than adding one: 0x200000 lies inside every per-value
                // mask such as 0x300001, so the next pass reloads all twenty values and also runs
                // the listener block that only this bit enables.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings through the base class instead of running it now, so several
        // changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed; zero
            // only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 23 is the same id that setViewModel reports through notifyPropertyChanged. An object
        // of another type under that id fails the cast, and any other id returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel ViewModel) {
        // Stored before the flag is raised; executeBindings copies mViewModel into a local once,
        // so a pass works on a single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 is part of every per-value mask, so a new view model makes the next
            // pass re-read and re-register all twenty LiveData. Listeners are not re-attached,
            // since the relays read mViewModel when an event arrives.
            mDirtyFlags |= 0x100000L;
        }
        // Tells property-change observers of this binding that variable 23 changed, then requests
        // a rebind through the base class.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which updateLiveDataRegistration stored the observer, so
        // each case matches one getter in executeBindings. An id outside 0 to 19 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedVehicleInspection02((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckboxCompliance01((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckboxCompliance05((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLicenseNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckedVehicleInspection01((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckedVehicleInspection05((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckboxCompliance04((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTrainingCompletionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCheckboxCompliance08((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBikeCheckedAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckedVehicleInspection04((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCheckboxCompliance03((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCheckboxCompliance07((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCheckedVehicleInspection03((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDriverName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCheckboxComplianceAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelCheckboxCompliance02((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCheckboxCompliance06((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelBikeCheckedExpired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 owns bit 0x1 = 1 << 0; a LiveData emission arrives with BR._all, and returning
     * true makes the base class schedule a rebind that runs the 0x300001 block for
     * checkboxVehicleInspection02. Any other field id changes nothing.
     */
    private boolean onChangeViewModelCheckedVehicleInspection02(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedVehicleInspection02, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets bit 0x2, which wakes the 0x300002 block that reloads getButtonEnabled and
     * updates buttonConfirm.setEnabled.
     */
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4 for the 0x300004 block that reloads getCheckboxCompliance01 into
     * checkboxCompliance01.
     */
    private boolean onChangeViewModelCheckboxCompliance01(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets bit 0x8 for the 0x300008 block that reloads getCheckboxCompliance05 into
     * checkboxCompliance05.
     */
    private boolean onChangeViewModelCheckboxCompliance05(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance05, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets bit 0x10 for the 0x300010 block that reloads getLicenseNumber into
     * inputLicenseNumber.
     */
    private boolean onChangeViewModelLicenseNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelLicenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20 for the 0x300020 block that reloads getCheckedVehicleInspection01
     * into checkboxVehicleInspection01.
     */
    private boolean onChangeViewModelCheckedVehicleInspection01(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedVehicleInspection01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 sets bit 0x40 for the 0x300040 block that reloads getCheckedVehicleInspection05
     * into checkboxVehicleInspection05.
     */
    private boolean onChangeViewModelCheckedVehicleInspection05(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedVehicleInspection05, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets bit 0x80 for the 0x300080 block that reloads getCheckboxCompliance04 into
     * checkboxCompliance04.
     */
    private boolean onChangeViewModelCheckboxCompliance04(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance04, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 sets bit 0x100 for the 0x300100 block that reloads getTrainingCompletionDate into
     * inputTrainingCompletionDate.
     */
    private boolean onChangeViewModelTrainingCompletionDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTrainingCompletionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets bit 0x200 for the 0x300200 block that reloads getCheckboxCompliance08 into
     * checkboxCompliance08.
     */
    private boolean onChangeViewModelCheckboxCompliance08(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance08, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 sets bit 0x400 for the 0x300400 block that reloads getBikeCheckedAll into
     * checkboxVehicleInspectionAll.
     */
    private boolean onChangeViewModelBikeCheckedAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBikeCheckedAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 sets bit 0x800 for the 0x300800 block that reloads getCheckedVehicleInspection04
     * into checkboxVehicleInspection04.
     */
    private boolean onChangeViewModelCheckedVehicleInspection04(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedVehicleInspection04, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 sets bit 0x1000 for the 0x301000 block that reloads getCheckboxCompliance03 into
     * checkboxCompliance03.
     */
    private boolean onChangeViewModelCheckboxCompliance03(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance03, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 sets bit 0x2000 for the 0x302000 block that reloads getCheckboxCompliance07 into
     * checkboxCompliance07.
     */
    private boolean onChangeViewModelCheckboxCompliance07(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance07, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 sets bit 0x4000 for the 0x304000 block that reloads
     * getCheckedVehicleInspection03 into checkboxVehicleInspection03.
     */
    private boolean onChangeViewModelCheckedVehicleInspection03(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedVehicleInspection03, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 sets bit 0x8000 for the 0x308000 block that reloads getDriverName into the
     * driverName text.
     */
    private boolean onChangeViewModelDriverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 sets bit 0x10000 for the 0x310000 block that reloads getCheckboxComplianceAll
     * into checkboxComplianceAll.
     */
    private boolean onChangeViewModelCheckboxComplianceAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxComplianceAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 sets bit 0x20000 for the 0x320000 block that reloads getCheckboxCompliance02
     * into checkboxCompliance02.
     */
    private boolean onChangeViewModelCheckboxCompliance02(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance02, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 sets bit 0x40000 for the 0x340000 block that reloads getCheckboxCompliance06
     * into checkboxCompliance06.
     */
    private boolean onChangeViewModelCheckboxCompliance06(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxCompliance06, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 sets bit 0x80000 for the 0x380000 block that reloads getBikeCheckedExpired and
     * sets the visibility of the Group in slot 22.
     */
    private boolean onChangeViewModelBikeCheckedExpired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBikeCheckedExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every LiveData whose bit or a shared
     * bit is set into locals, then it writes only those views whose masks match, so an untouched
     * value never reaches its view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a LiveData that emits while this pass
        // runs sets a fresh bit in mDirtyFlags and so gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field for the whole pass, so a concurrent setViewModel cannot leave half
        // the views bound to each model.
        melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedVehicleInspection02LiveData = null;
        boolean viewModelCheckedVehicleInspection02 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabledLiveData = null;
        boolean viewModelButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance01LiveData = null;
        boolean viewModelCheckboxCompliance01 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance05LiveData = null;
        boolean viewModelCheckboxCompliance05 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLicenseNumberLiveData = null;
        java.lang.String viewModelLicenseNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedVehicleInspection01LiveData = null;
        boolean viewModelCheckedVehicleInspection01 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedVehicleInspection05LiveData = null;
        boolean viewModelCheckedVehicleInspection05 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance04LiveData = null;
        boolean viewModelCheckboxCompliance04 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTrainingCompletionDateLiveData = null;
        java.lang.String viewModelTrainingCompletionDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance08LiveData = null;
        boolean viewModelCheckboxCompliance08 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBikeCheckedAllLiveData = null;
        boolean viewModelBikeCheckedAll = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedVehicleInspection04LiveData = null;
        boolean viewModelCheckedVehicleInspection04 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance03LiveData = null;
        boolean viewModelCheckboxCompliance03 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance07LiveData = null;
        boolean viewModelCheckboxCompliance07 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedVehicleInspection03LiveData = null;
        boolean viewModelCheckedVehicleInspection03 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDriverNameLiveData = null;
        java.lang.String viewModelDriverName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxComplianceAllLiveData = null;
        boolean viewModelCheckboxComplianceAll = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance02LiveData = null;
        boolean viewModelCheckboxCompliance02 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxCompliance06LiveData = null;
        boolean viewModelCheckboxCompliance06 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBikeCheckedExpiredLiveData = null;
        boolean viewModelBikeCheckedExpired = false;
        // Starts at 0, the value of View.VISIBLE, but it is only written to the Group when the
        // 0x380000 block has computed it in the same pass.
        int viewModelBikeCheckedExpiredViewVISIBLEViewGONE = 0;

        // 0x3fffff spans bits 0 to 21, every bit the reading blocks test, so with no such bit set
        // all reads are skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Example: a driver-name emission leaves only 0x8000 set, so this 0x300001 test fails
            // and checkboxVehicleInspection02 is neither read nor written; after setViewModel,
            // 0x100000 matches and it is reloaded.
            if ((dirtyFlags & 0x300001L) != 0) {
                    // With a null view model the LiveData stays null, its observer is dropped and
                    // safeUnbox(null) yields false, so the box shows unchecked.
                    if (viewModel != null) {
                        // read viewModel.getCheckedVehicleInspection02()
                        viewModelCheckedVehicleInspection02LiveData = viewModel.getCheckedVehicleInspection02();
                    }
                    // Ties local id 0 to the current LiveData, dropping the observer of any
                    // earlier instance, so a view model that returns a new LiveData is followed
                    // from now on.
                    updateLiveDataRegistration(0, viewModelCheckedVehicleInspection02LiveData);


                    // read safeUnbox(viewModel.getCheckedVehicleInspection02().getValue())
                    viewModelCheckedVehicleInspection02 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVehicleInspection02LiveData != null ? viewModelCheckedVehicleInspection02LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonEnabled()
                        viewModelButtonEnabledLiveData = viewModel.getButtonEnabled();
                    }
                    // A null LiveData or null value unboxes to false, which disables
                    // buttonConfirm.
                    updateLiveDataRegistration(1, viewModelButtonEnabledLiveData);


                    // read safeUnbox(viewModel.getButtonEnabled().getValue())
                    viewModelButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledLiveData != null ? viewModelButtonEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance01()
                        viewModelCheckboxCompliance01LiveData = viewModel.getCheckboxCompliance01();
                    }
                    // Registered under local id 2, the id onFieldChange maps back to the bit 0x4
                    // handler.
                    updateLiveDataRegistration(2, viewModelCheckboxCompliance01LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance01().getValue())
                    viewModelCheckboxCompliance01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance01LiveData != null ? viewModelCheckboxCompliance01LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance05()
                        viewModelCheckboxCompliance05LiveData = viewModel.getCheckboxCompliance05();
                    }
                    // Registered under local id 3; the id must stay equal to the onFieldChange
                    // case or emissions would set another value's bit.
                    updateLiveDataRegistration(3, viewModelCheckboxCompliance05LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance05().getValue())
                    viewModelCheckboxCompliance05 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance05LiveData != null ? viewModelCheckboxCompliance05LiveData.getValue() : null);
            }
            // Text values are not unboxed: a null LiveData or null value leaves
            // viewModelLicenseNumber null for setText.
            if ((dirtyFlags & 0x300010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLicenseNumber()
                        viewModelLicenseNumberLiveData = viewModel.getLicenseNumber();
                    }
                    updateLiveDataRegistration(4, viewModelLicenseNumberLiveData);


                    if (viewModelLicenseNumberLiveData != null) {
                        // read viewModel.getLicenseNumber().getValue()
                        viewModelLicenseNumber = viewModelLicenseNumberLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckedVehicleInspection01()
                        viewModelCheckedVehicleInspection01LiveData = viewModel.getCheckedVehicleInspection01();
                    }
                    // Registered under local id 5, mapped back to bit 0x20.
                    updateLiveDataRegistration(5, viewModelCheckedVehicleInspection01LiveData);


                    // read safeUnbox(viewModel.getCheckedVehicleInspection01().getValue())
                    viewModelCheckedVehicleInspection01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVehicleInspection01LiveData != null ? viewModelCheckedVehicleInspection01LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckedVehicleInspection05()
                        viewModelCheckedVehicleInspection05LiveData = viewModel.getCheckedVehicleInspection05();
                    }
                    // Registered under local id 6, mapped back to bit 0x40.
                    updateLiveDataRegistration(6, viewModelCheckedVehicleInspection05LiveData);


                    // read safeUnbox(viewModel.getCheckedVehicleInspection05().getValue())
                    viewModelCheckedVehicleInspection05 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVehicleInspection05LiveData != null ? viewModelCheckedVehicleInspection05LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance04()
                        viewModelCheckboxCompliance04LiveData = viewModel.getCheckboxCompliance04();
                    }
                    // Registered under local id 7, mapped back to bit 0x80.
                    updateLiveDataRegistration(7, viewModelCheckboxCompliance04LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance04().getValue())
                    viewModelCheckboxCompliance04 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance04LiveData != null ? viewModelCheckboxCompliance04LiveData.getValue() : null);
            }
            // Same null handling as the license number: no LiveData or no value passes null to
            // setText.
            if ((dirtyFlags & 0x300100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTrainingCompletionDate()
                        viewModelTrainingCompletionDateLiveData = viewModel.getTrainingCompletionDate();
                    }
                    updateLiveDataRegistration(8, viewModelTrainingCompletionDateLiveData);


                    if (viewModelTrainingCompletionDateLiveData != null) {
                        // read viewModel.getTrainingCompletionDate().getValue()
                        viewModelTrainingCompletionDate = viewModelTrainingCompletionDateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance08()
                        viewModelCheckboxCompliance08LiveData = viewModel.getCheckboxCompliance08();
                    }
                    // Registered under local id 9, mapped back to bit 0x200.
                    updateLiveDataRegistration(9, viewModelCheckboxCompliance08LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance08().getValue())
                    viewModelCheckboxCompliance08 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance08LiveData != null ? viewModelCheckboxCompliance08LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBikeCheckedAll()
                        viewModelBikeCheckedAllLiveData = viewModel.getBikeCheckedAll();
                    }
                    // Registered under local id 10; this value drives
                    // checkboxVehicleInspectionAll, whose user clicks go to checkedAllItem instead
                    // of a checked-change relay.
                    updateLiveDataRegistration(10, viewModelBikeCheckedAllLiveData);


                    // read safeUnbox(viewModel.getBikeCheckedAll().getValue())
                    viewModelBikeCheckedAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBikeCheckedAllLiveData != null ? viewModelBikeCheckedAllLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckedVehicleInspection04()
                        viewModelCheckedVehicleInspection04LiveData = viewModel.getCheckedVehicleInspection04();
                    }
                    // Registered under local id 11, mapped back to bit 0x800.
                    updateLiveDataRegistration(11, viewModelCheckedVehicleInspection04LiveData);


                    // read safeUnbox(viewModel.getCheckedVehicleInspection04().getValue())
                    viewModelCheckedVehicleInspection04 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVehicleInspection04LiveData != null ? viewModelCheckedVehicleInspection04LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance03()
                        viewModelCheckboxCompliance03LiveData = viewModel.getCheckboxCompliance03();
                    }
                    // Registered under local id 12, mapped back to bit 0x1000.
                    updateLiveDataRegistration(12, viewModelCheckboxCompliance03LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance03().getValue())
                    viewModelCheckboxCompliance03 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance03LiveData != null ? viewModelCheckboxCompliance03LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance07()
                        viewModelCheckboxCompliance07LiveData = viewModel.getCheckboxCompliance07();
                    }
                    // Registered under local id 13, mapped back to bit 0x2000.
                    updateLiveDataRegistration(13, viewModelCheckboxCompliance07LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance07().getValue())
                    viewModelCheckboxCompliance07 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance07LiveData != null ? viewModelCheckboxCompliance07LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckedVehicleInspection03()
                        viewModelCheckedVehicleInspection03LiveData = viewModel.getCheckedVehicleInspection03();
                    }
                    // Registered under local id 14, mapped back to bit 0x4000.
                    updateLiveDataRegistration(14, viewModelCheckedVehicleInspection03LiveData);


                    // read safeUnbox(viewModel.getCheckedVehicleInspection03().getValue())
                    viewModelCheckedVehicleInspection03 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVehicleInspection03LiveData != null ? viewModelCheckedVehicleInspection03LiveData.getValue() : null);
            }
            // Reloads the driver name on a full rebind, a new view model or its own emission; a
            // null value becomes a null text.
            if ((dirtyFlags & 0x308000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDriverName()
                        viewModelDriverNameLiveData = viewModel.getDriverName();
                    }
                    updateLiveDataRegistration(15, viewModelDriverNameLiveData);


                    if (viewModelDriverNameLiveData != null) {
                        // read viewModel.getDriverName().getValue()
                        viewModelDriverName = viewModelDriverNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxComplianceAll()
                        viewModelCheckboxComplianceAllLiveData = viewModel.getCheckboxComplianceAll();
                    }
                    // Registered under local id 16; this value drives checkboxComplianceAll, whose
                    // user clicks go to checkedAllItem.
                    updateLiveDataRegistration(16, viewModelCheckboxComplianceAllLiveData);


                    // read safeUnbox(viewModel.getCheckboxComplianceAll().getValue())
                    viewModelCheckboxComplianceAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxComplianceAllLiveData != null ? viewModelCheckboxComplianceAllLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance02()
                        viewModelCheckboxCompliance02LiveData = viewModel.getCheckboxCompliance02();
                    }
                    // Registered under local id 17, mapped back to bit 0x20000.
                    updateLiveDataRegistration(17, viewModelCheckboxCompliance02LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance02().getValue())
                    viewModelCheckboxCompliance02 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance02LiveData != null ? viewModelCheckboxCompliance02LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckboxCompliance06()
                        viewModelCheckboxCompliance06LiveData = viewModel.getCheckboxCompliance06();
                    }
                    // Registered under local id 18, mapped back to bit 0x40000.
                    updateLiveDataRegistration(18, viewModelCheckboxCompliance06LiveData);


                    // read safeUnbox(viewModel.getCheckboxCompliance06().getValue())
                    viewModelCheckboxCompliance06 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxCompliance06LiveData != null ? viewModelCheckboxCompliance06LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBikeCheckedExpired()
                        viewModelBikeCheckedExpiredLiveData = viewModel.getBikeCheckedExpired();
                    }
                    // Registered under local id 19, mapped back to bit 0x80000.
                    updateLiveDataRegistration(19, viewModelBikeCheckedExpiredLiveData);


                    // read safeUnbox(viewModel.getBikeCheckedExpired().getValue())
                    viewModelBikeCheckedExpired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBikeCheckedExpiredLiveData != null ? viewModelBikeCheckedExpiredLiveData.getValue() : null);
                // Marks in the local copy which branch was taken: 0x800000 when the value is true,
                // 0x400000 when false. Neither bit is written back to mDirtyFlags.
                if((dirtyFlags & 0x380000L) != 0) {
                    if(viewModelBikeCheckedExpired) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.getBikeCheckedExpired().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBikeCheckedExpiredViewVISIBLEViewGONE = ((viewModelBikeCheckedExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Shares the 0x300002 mask with its reading block, so the local read there always holds a
        // fresh value here.
        if ((dirtyFlags & 0x300002L) != 0) {

            this.buttonConfirm.setEnabled(viewModelButtonEnabled);
        }
        // Only a full rebind attaches listeners, which happens after invalidateAll. setViewModel
        // alone leaves the relays as they are, because they look up mViewModel when an event
        // arrives.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Buttons map to the gallery and send actions: safety helmet uses index 0, license
            // index 1, training completion date index 2, and confirm sends the check list.
            this.buttonConfirm.setOnClickListener(mCallback32);
            this.buttonLicense.setOnClickListener(mCallback15);
            this.buttonSafetyHelmet.setOnClickListener(mCallback14);
            this.buttonTrainingCompletionDate.setOnClickListener(mCallback16);
            // A CompoundButton also fires its checked-change listener when its state is changed in
            // code. If CompoundButtonBindingAdapter changes the state through setChecked, a LiveData
            // update also reaches viewModel.checkedItem for these boxes.
            this.checkboxCompliance01.setOnCheckedChangeListener(mCallback23);
            this.checkboxCompliance02.setOnCheckedChangeListener(mCallback24);
            this.checkboxCompliance03.setOnCheckedChangeListener(mCallback25);
            this.checkboxCompliance04.setOnCheckedChangeListener(mCallback26);
            this.checkboxCompliance05.setOnCheckedChangeListener(mCallback27);
            this.checkboxCompliance06.setOnCheckedChangeListener(mCallback28);
            this.checkboxCompliance07.setOnCheckedChangeListener(mCallback29);
            this.checkboxCompliance08.setOnCheckedChangeListener(mCallback30);
            // The two "all" boxes get click listeners, so their LiveData-driven setChecked calls
            // further down do not call checkedAllItem.
            this.checkboxComplianceAll.setOnClickListener(mCallback31);
            this.checkboxVehicleInspection01.setOnCheckedChangeListener(mCallback17);
            this.checkboxVehicleInspection02.setOnCheckedChangeListener(mCallback18);
            this.checkboxVehicleInspection03.setOnCheckedChangeListener(mCallback19);
            this.checkboxVehicleInspection04.setOnCheckedChangeListener(mCallback20);
            this.checkboxVehicleInspection05.setOnCheckedChangeListener(mCallback21);
            this.checkboxVehicleInspectionAll.setOnClickListener(mCallback22);
            // swap the license number text watcher, tracked in the view's tag
            TextViewBindingAdapter.setTextWatcher(this.inputLicenseNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback12, (androidx.databinding.InverseBindingListener)null);
            // The date field reacts to clicks with showDatePicker; its text comes only from
            // getTrainingCompletionDate.
            this.inputTrainingCompletionDate.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Runs after the listener block in the same pass, so on a full rebind the
            // checked-change relays are already attached when these states are applied.
            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance01, viewModelCheckboxCompliance01);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance02, viewModelCheckboxCompliance02);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance03, viewModelCheckboxCompliance03);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance04, viewModelCheckboxCompliance04);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance05, viewModelCheckboxCompliance05);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance06, viewModelCheckboxCompliance06);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance07, viewModelCheckboxCompliance07);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxCompliance08, viewModelCheckboxCompliance08);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // Driven by getCheckboxComplianceAll; a change here does not reach the view model,
            // since this box only has a click listener.
            CompoundButtonBindingAdapter.setChecked(this.checkboxComplianceAll, viewModelCheckboxComplianceAll);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspection01, viewModelCheckedVehicleInspection01);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspection02, viewModelCheckedVehicleInspection02);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspection03, viewModelCheckedVehicleInspection03);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspection04, viewModelCheckedVehicleInspection04);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspection05, viewModelCheckedVehicleInspection05);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // getBikeCheckedAll drives the vehicle inspection "all" box, in the same way that the
            // compliance "all" box follows its own LiveData.
            CompoundButtonBindingAdapter.setChecked(this.checkboxVehicleInspectionAll, viewModelBikeCheckedAll);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // Null becomes an empty text on the driver name label.
            TextViewBindingAdapter.setText(this.driverName, viewModelDriverName);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // The watcher is in place by now, so a LiveData value that changes the text also
            // reaches setLicenseNumber. The adapter leaves equal text untouched, which ends the
            // round trip once both sides agree.
            TextViewBindingAdapter.setText(this.inputLicenseNumber, viewModelLicenseNumber);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // Training completion date text follows the LiveData only; the field itself opens the
            // date picker when clicked.
            TextViewBindingAdapter.setText(this.inputTrainingCompletionDate, viewModelTrainingCompletionDate);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // Uses the value computed in the 0x380000 reading block in the same pass, so it is
            // never the initial placeholder.
            this.mboundView22.setVisibility(viewModelBikeCheckedExpiredViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read at event time, not when the relay was built, so a later
        // setViewModel is honoured without re-attaching listeners; a null view model drops the
        // event.
        melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel viewModel = mViewModel;
        // Every case calls checkedItem with the toggled button and its new state. Source ids 6 to
        // 10 are vehicle inspection boxes 01 to 05, 12 to 19 are compliance boxes 01 to 08, and
        // other ids do nothing.
        switch(sourceId) {
            // checkboxVehicleInspection01; the view model receives the CompoundButton itself and
            // tells the boxes apart from it.
            case 6: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxVehicleInspection02.
            case 7: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxVehicleInspection03.
            case 8: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxVehicleInspection04.
            case 9: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxVehicleInspection05; id 11 is skipped here because it belongs to the click
            // relay of the vehicle "all" box.
            case 10: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance01.
            case 12: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance02.
            case 13: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance03.
            case 14: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance04.
            case 15: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance05, whose relay uses source id 16.
            case 16: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance06.
            case 17: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance07.
            case 18: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // checkboxCompliance08, the last checked-change source id.
            case 19: {
                viewModel = mViewModel;
                // viewModel.checkedItem(callbackArg_0, callbackArg_1)
                if (viewModel != null) {
                    viewModel.checkedItem(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Dispatches click relays by source id; ids with no case, and any click while mViewModel is
     * null, are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source id 2 comes from inputTrainingCompletionDate, so tapping the date field opens
            // the picker.
            case 2: {
                viewModel = mViewModel;
                // viewModel.showDatePicker()
                if (viewModel != null) {
                    viewModel.showDatePicker();
                }
                break;
            }
            // Source id 3 is buttonSafetyHelmet; the argument 0 picks which picture slot
            // openGallery fills.
            case 3: {
                viewModel = mViewModel;
                // viewModel.openGallery(0)
                if (viewModel != null) {
                    viewModel.openGallery(0);
                }
                break;
            }
            // Source id 4 is buttonLicense, gallery index 1.
            case 4: {
                viewModel = mViewModel;
                // viewModel.openGallery(1)
                if (viewModel != null) {
                    viewModel.openGallery(1);
                }
                break;
            }
            // Source id 5 is buttonTrainingCompletionDate, gallery index 2.
            case 5: {
                viewModel = mViewModel;
                // viewModel.openGallery(2)
                if (viewModel != null) {
                    viewModel.openGallery(2);
                }
                break;
            }
            // Source id 11 is checkboxVehicleInspectionAll; checkedAllItem gets the clicked view,
            // which is how it tells this group from the compliance group.
            case 11: {
                viewModel = mViewModel;
                // viewModel.checkedAllItem(callbackArg_0)
                if (viewModel != null) {
                    viewModel.checkedAllItem(callbackArg_0);
                }
                break;
            }
            // Source id 20 is checkboxComplianceAll and calls the same checkedAllItem, told apart
            // only by the view passed in.
            case 20: {
                viewModel = mViewModel;
                // viewModel.checkedAllItem(callbackArg_0)
                if (viewModel != null) {
                    viewModel.checkedAllItem(callbackArg_0);
                }
                break;
            }
            // Source id 21 is buttonConfirm, which can only be clicked while getButtonEnabled has
            // made it enabled.
            case 21: {
                viewModel = mViewModel;
                // viewModel.sendCheckList()
                if (viewModel != null) {
                    viewModel.sendCheckList();
                }
                break;
            }
        }
    }
    /**
     * Receives every edit of inputLicenseNumber, user typing and setText alike, and copies the
     * text into the view model as a String.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        boolean viewModelNotNull = false;
        // Read once into a local, so the null test and the later setLicenseNumber call use the
        // same view model.
        melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            // A null Editable is skipped, and no view model means the edit is not recorded
            // anywhere.
            if (callbackArg_0 != null) {
                callbackArg_0.toString();
                // viewModel.setLicenseNumber(callbackArg_0.toString())
                viewModel.setLicenseNumber(callbackArg_0.toString());
            }
        }
    }
}
