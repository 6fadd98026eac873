/*
 * Binds the sound settings screen to a ConfigViewModel across eleven slots: the root, an inner
 * LinearLayout, the header and seven option-button includes, and the scroll view. Each included
 * binding has its own dirty bit, alongside one bit for the view model and one for invalidating
 * everything. setViewModel and the change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, loads eleven strings and sets the header
 * and every option's text on a full invalidation, and passes the view model to the header. It then
 * runs each include's pending work; invalidation, pending checks and the lifecycle owner are
 * likewise forwarded to all eight includes.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public class FragmentConfigSoundBindingImpl extends FragmentConfigSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the header at slot 2; slot 1, the LinearLayout, includes
        // three choice buttons at slots 3 to 5 and four switch buttons at slots 6 to 9, in layout
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {2},
            new int[] {R.layout.layout_base_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_config_choice_button", "layout_config_choice_button", "layout_config_choice_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_config_choice_button, R.layout.layout_config_choice_button, R.layout.layout_config_choice_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view has an id without an expression, so it takes the last slot, 10.
        sViewsWithIds.put(R.id.scrollView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentConfigSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array from one walk of root, using the slot numbers set
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConfigSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is one local field per include. Slots are passed in the parent's parameter order,
        // not slot order: btnCompanyAssignedAlertSound takes slot 5 and btnOrderAlertSound slot 3,
        // so reordering these casts would point a field at the wrong included layout.
        super(bindingComponent, root, 8
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
            , (melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) bindings[5]
            , (melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) bindings[3]
            , (melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) bindings[4]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[9]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[8]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[6]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            );
        // Marks each include as nested in this binding, so a rebind any include requests is routed
        // through this one.
        setContainedBinding(this.baseHeader);
        setContainedBinding(this.btnCompanyAssignedAlertSound);
        setContainedBinding(this.btnOrderAlertSound);
        setContainedBinding(this.btnShareCallOrderAlertSound);
        setContainedBinding(this.btnSoundFromMedia);
        setContainedBinding(this.btnTtsContinuity);
        setContainedBinding(this.btnUseTts);
        setContainedBinding(this.btnUseTtsOrderChange);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout and the inner LinearLayout both have their tags cleared before
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass loads every string and header setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit; it is assigned rather than ORed because it
                // alone triggers every string load and setter in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so its own views are fully redrawn when this binding
        // later executes it.
        baseHeader.invalidateAll();
        btnOrderAlertSound.invalidateAll();
        btnShareCallOrderAlertSound.invalidateAll();
        btnCompanyAssignedAlertSound.invalidateAll();
        btnUseTts.invalidateAll();
        btnUseTtsOrderChange.invalidateAll();
        btnTtsContinuity.invalidateAll();
        btnSoundFromMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any one of the eight includes has work waiting;
        // false only when all are clean.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        if (btnOrderAlertSound.hasPendingBindings()) {
            return true;
        }
        if (btnShareCallOrderAlertSound.hasPendingBindings()) {
            return true;
        }
        if (btnCompanyAssignedAlertSound.hasPendingBindings()) {
            return true;
        }
        if (btnUseTts.hasPendingBindings()) {
            return true;
        }
        if (btnUseTtsOrderChange.hasPendingBindings()) {
            return true;
        }
        if (btnTtsContinuity.hasPendingBindings()) {
            return true;
        }
        if (btnSoundFromMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the view-model id; any other id is rejected with false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is the view-model bit; observers are notified of property 23 now, while the
            // views are updated in executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware values they observe follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseHeader.setLifecycleOwner(lifecycleOwner);
        btnOrderAlertSound.setLifecycleOwner(lifecycleOwner);
        btnShareCallOrderAlertSound.setLifecycleOwner(lifecycleOwner);
        btnCompanyAssignedAlertSound.setLifecycleOwner(lifecycleOwner);
        btnUseTts.setLifecycleOwner(lifecycleOwner);
        btnUseTtsOrderChange.setLifecycleOwner(lifecycleOwner);
        btnTtsContinuity.setLifecycleOwner(lifecycleOwner);
        btnSoundFromMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 map to bits 0x1 to 0x80 in id order, e.g. 0 is btnTtsContinuity
        // (0x1) and 7 is btnUseTtsOrderChange (0x80); an id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnTtsContinuity((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnUseTts((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnSoundFromMedia((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtnCompanyAssignedAlertSound((melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnOrderAlertSound((melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnShareCallOrderAlertSound((melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding) object, fieldId);
            case 6 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
            case 7 :
                return onChangeBtnUseTtsOrderChange((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnTtsContinuity(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnTtsContinuity, int fieldId) {
        // As in every handler below, only fieldId 0 sets this include's bit; other field ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUseTts(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnUseTts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSoundFromMedia(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnSoundFromMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCompanyAssignedAlertSound(melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding BtnCompanyAssignedAlertSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnOrderAlertSound(melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding BtnOrderAlertSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareCallOrderAlertSound(melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBinding BtnShareCallOrderAlertSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseHeader(melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUseTtsOrderChange(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnUseTtsOrderChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during this pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        java.lang.String androidResourcesStringConfigSoundOrderChangeDescription0 = null;
        java.lang.String androidResourcesStringConfigSoundSoundFromMedia0 = null;
        java.lang.String androidResourcesStringConfigSoundTtsContinuityDescription0 = null;
        java.lang.String androidResourcesStringConfigSoundCompanyAssignedAlertSound0 = null;
        java.lang.String androidResourcesStringConfigSoundUseTtsNewOrderDescription0 = null;
        java.lang.String androidResourcesStringConfigSoundUseTtsOrderChange0 = null;
        java.lang.String androidResourcesStringConfigSoundShareOrderAlertSound0 = null;
        java.lang.String androidResourcesStringConfigSoundTitle0 = null;
        java.lang.String androidResourcesStringConfigSoundOrderAlertSound0 = null;
        java.lang.String androidResourcesStringConfigSoundTtsContinuity0 = null;
        java.lang.String androidResourcesStringConfigSoundUseTtsNewOrder0 = null;

        // Strings are loaded only on a full invalidation, so a later setViewModel leaves every
        // title and description as it is.
        if ((dirtyFlags & 0x200L) != 0) {
                androidResourcesStringConfigSoundOrderChangeDescription0 = getRoot().getResources().getString(R.string.config_sound_use_tts_order_change_description);
                androidResourcesStringConfigSoundSoundFromMedia0 = getRoot().getResources().getString(R.string.config_sound_from_media);
                androidResourcesStringConfigSoundTtsContinuityDescription0 = getRoot().getResources().getString(R.string.config_sound_tts_continuity_description);
                androidResourcesStringConfigSoundCompanyAssignedAlertSound0 = getRoot().getResources().getString(R.string.config_sound_company_assigned_alert_sound);
                androidResourcesStringConfigSoundUseTtsNewOrderDescription0 = getRoot().getResources().getString(R.string.config_sound_use_tts_new_order_description);
                androidResourcesStringConfigSoundUseTtsOrderChange0 = getRoot().getResources().getString(R.string.config_sound_use_tts_order_change);
                androidResourcesStringConfigSoundShareOrderAlertSound0 = getRoot().getResources().getString(R.string.config_sound_share_order_alert_sound);
                androidResourcesStringConfigSoundTitle0 = getRoot().getResources().getString(R.string.config_sound_title);
                androidResourcesStringConfigSoundOrderAlertSound0 = getRoot().getResources().getString(R.string.config_sound_order_alert_sound);
                androidResourcesStringConfigSoundTtsContinuity0 = getRoot().getResources().getString(R.string.config_sound_tts_continuity);
                androidResourcesStringConfigSoundUseTtsNewOrder0 = getRoot().getResources().getString(R.string.config_sound_use_tts_new_order);
        }
        // 0x300 is the view-model bit 0x100 plus the invalidate-all bit 0x200; after only
        // setViewModel, dirtyFlags is 0x100, so the header gets the model and the string branch is
        // skipped. A change in one include alone, such as 0x2 for btnUseTts, enters neither
        // branch, and only the executeBindingsOn calls below do work.
        if ((dirtyFlags & 0x300L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The header's button is hidden; the three choice buttons and btnSoundFromMedia get
            // only a title, while the other three switch buttons also get a description.
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(androidResourcesStringConfigSoundTitle0);
            this.btnCompanyAssignedAlertSound.setOptionTitle(androidResourcesStringConfigSoundCompanyAssignedAlertSound0);
            this.btnOrderAlertSound.setOptionTitle(androidResourcesStringConfigSoundOrderAlertSound0);
            this.btnShareCallOrderAlertSound.setOptionTitle(androidResourcesStringConfigSoundShareOrderAlertSound0);
            this.btnSoundFromMedia.setOptionTitle(androidResourcesStringConfigSoundSoundFromMedia0);
            this.btnTtsContinuity.setOptionDescription(androidResourcesStringConfigSoundTtsContinuityDescription0);
            this.btnTtsContinuity.setOptionTitle(androidResourcesStringConfigSoundTtsContinuity0);
            this.btnUseTts.setOptionDescription(androidResourcesStringConfigSoundUseTtsNewOrderDescription0);
            this.btnUseTts.setOptionTitle(androidResourcesStringConfigSoundUseTtsNewOrder0);
            this.btnUseTtsOrderChange.setOptionDescription(androidResourcesStringConfigSoundOrderChangeDescription0);
            this.btnUseTtsOrderChange.setOptionTitle(androidResourcesStringConfigSoundUseTtsOrderChange0);
        }
        // Includes run after their inputs are set above, in layout order, so their views show the
        // new text in this same pass.
        executeBindingsOn(baseHeader);
        executeBindingsOn(btnOrderAlertSound);
        executeBindingsOn(btnShareCallOrderAlertSound);
        executeBindingsOn(btnCompanyAssignedAlertSound);
        executeBindingsOn(btnUseTts);
        executeBindingsOn(btnUseTtsOrderChange);
        executeBindingsOn(btnTtsContinuity);
        executeBindingsOn(btnSoundFromMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnTtsContinuity
        flag 1 (0x2L): btnUseTts
        flag 2 (0x4L): btnSoundFromMedia
        flag 3 (0x8L): btnCompanyAssignedAlertSound
        flag 4 (0x10L): btnOrderAlertSound
        flag 5 (0x20L): btnShareCallOrderAlertSound
        flag 6 (0x40L): baseHeader
        flag 7 (0x80L): btnUseTtsOrderChange
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
