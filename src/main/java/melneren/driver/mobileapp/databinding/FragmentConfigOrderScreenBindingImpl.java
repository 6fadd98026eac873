/*
 * Connects the order-screen settings layout to a ConfigViewModel: it looks up the layout's views
 * once, fills fixed titles and descriptions into one header and eleven reusable option rows, and
 * passes the view model to the header. Changes are tracked in the bit set mDirtyFlags. Each child
 * binding owns bit 1<<localFieldId, bit 12 stands for the view model, and bit 13 for a full
 * refresh. setViewModel, invalidateAll and the onChange handlers only set bits and ask for a
 * rebind. executeBindings later reads and clears the bits, applies what they select, then runs
 * every child binding so its own pending changes land in the same pass.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel;

public class FragmentConfigOrderScreenBindingImpl extends FragmentConfigOrderScreenBinding  {

    /**
     * Says which binding slot each included layout fills, so mapBindings can create a child
     * binding for it instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14 to 36, so mapBindings can find each view that has an id
     * but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 37 covers indices 0 to 36; it must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 0, the root, holds one include, the header, which is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {2},
            new int[] {R.layout.layout_base_header});
        // Slot 1, the LinearLayout, holds eleven includes stored in slots 3 to 13; the three
        // arrays are parallel, so a row added or moved needs the same position in all three.
        sIncludes.setIncludes(1, 
            new String[] {"layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_seekbar", "layout_config_switch_button", "layout_config_switch_button", "layout_config_switch_button", "layout_config_seekbar"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_seekbar, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_switch_button, R.layout.layout_config_seekbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.label1, 15);
        sViewsWithIds.put(R.id.rg_address_type, 16);
        sViewsWithIds.put(R.id.rb_address_type_old, 17);
        sViewsWithIds.put(R.id.rb_address_type_new, 18);
        sViewsWithIds.put(R.id.rb_address_type_both, 19);
        sViewsWithIds.put(R.id.v_border1, 20);
        sViewsWithIds.put(R.id.label2, 21);
        sViewsWithIds.put(R.id.rg_map_type, 22);
        sViewsWithIds.put(R.id.rb_map_type_naver, 23);
        sViewsWithIds.put(R.id.v_border2, 24);
        sViewsWithIds.put(R.id.label3, 25);
        sViewsWithIds.put(R.id.rg_navi_type, 26);
        sViewsWithIds.put(R.id.rb_navi_type_kakao, 27);
        sViewsWithIds.put(R.id.v_border3, 28);
        sViewsWithIds.put(R.id.label4, 29);
        sViewsWithIds.put(R.id.rb_payment_type, 30);
        sViewsWithIds.put(R.id.rb_payment_type_not, 31);
        sViewsWithIds.put(R.id.rb_payment_type_kicc, 32);
        sViewsWithIds.put(R.id.rb_payment_type_kis, 33);
        sViewsWithIds.put(R.id.rb_payment_type_nice, 34);
        sViewsWithIds.put(R.id.v_border4, 35);
        sViewsWithIds.put(R.id.v_border5, 36);
    }
    /**
     * The root view in slot 0; it needs no public field, so only this class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container in slot 1 that holds the nine switch rows and two seekbar rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds the binding from a view tree that is already inflated.
     */
    public FragmentConfigOrderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 37 slots holding views and child
        // bindings, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentConfigOrderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local fields, one for each included binding, matching cases 0 to
        // 11 of onFieldChange. The arguments follow the parameter order of the base constructor,
        // not slot order, so a slot number has to be checked against the field it is given to.
        super(bindingComponent, root, 12
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[5]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[11]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[12]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[3]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[10]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[4]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[7]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[6]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[26]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding) bindings[13]
            , (melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding) bindings[9]
            , (android.widget.ScrollView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        // Each child is registered only after super has assigned the fields. Registering links the
        // child to this binding, so a change in the child reaches onFieldChange and this binding's
        // rebinds cascade into it.
        setContainedBinding(this.baseHeader);
        setContainedBinding(this.btnHideSelfControlCall);
        setContainedBinding(this.btnInvisibleLockIcon);
        setContainedBinding(this.btnInvisibleRefreshBtn);
        setContainedBinding(this.btnRouteButtonVisibility);
        setContainedBinding(this.btnSeeRequestMemo);
        setContainedBinding(this.btnShareCallFixBottom);
        setContainedBinding(this.btnUseMultiSwipe);
        setContainedBinding(this.btnUseOrderOneClick);
        setContainedBinding(this.btnUseOrderSwipe);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, so the view tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sbOrderDetailAssignButtonSizeRatio);
        setContainedBinding(this.sbOrderSwipeRatio);
        // Marks the root as belonging to this binding, so a later bind call on the same root can
        // find this instance.
        setRootTag(root);
        // Called last so that the first pass after construction fills every title, description and
        // header setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh needs only bit 13, which selects
                // the fixed strings and, through the 0x3000 mask, the view model as well. Child
                // bits can be dropped because each child is invalidated just below.
                mDirtyFlags = 0x2000L;
        }
        // Each child is invalidated as well, so its own bindings are recomputed when
        // executeBindingsOn runs it.
        baseHeader.invalidateAll();
        btnRouteButtonVisibility.invalidateAll();
        btnShareCallFixBottom.invalidateAll();
        btnHideSelfControlCall.invalidateAll();
        btnUseOrderOneClick.invalidateAll();
        btnUseMultiSwipe.invalidateAll();
        btnUseOrderSwipe.invalidateAll();
        sbOrderSwipeRatio.invalidateAll();
        btnSeeRequestMemo.invalidateAll();
        btnInvisibleLockIcon.invalidateAll();
        btnInvisibleRefreshBtn.invalidateAll();
        sbOrderDetailAssignButtonSizeRatio.invalidateAll();
        // Asks for a rebind, so executeBindings runs later instead of inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock that every writer uses, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no dirty bits, the children are checked one by one, and the first
        // child with pending work gives true.
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        if (btnRouteButtonVisibility.hasPendingBindings()) {
            return true;
        }
        if (btnShareCallFixBottom.hasPendingBindings()) {
            return true;
        }
        if (btnHideSelfControlCall.hasPendingBindings()) {
            return true;
        }
        if (btnUseOrderOneClick.hasPendingBindings()) {
            return true;
        }
        if (btnUseMultiSwipe.hasPendingBindings()) {
            return true;
        }
        if (btnUseOrderSwipe.hasPendingBindings()) {
            return true;
        }
        if (sbOrderSwipeRatio.hasPendingBindings()) {
            return true;
        }
        if (btnSeeRequestMemo.hasPendingBindings()) {
            return true;
        }
        if (btnInvisibleLockIcon.hasPendingBindings()) {
            return true;
        }
        if (btnInvisibleRefreshBtn.hasPendingBindings()) {
            return true;
        }
        if (sbOrderDetailAssignButtonSizeRatio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for an id this binding does not own, so a generic
        // caller can tell whether the variable was accepted.
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            // A value that is not a ConfigViewModel, passed with id 23, fails this cast with
            // ClassCastException; null passes and clears the view model.
            setViewModel((ConfigViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that the bit causes reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 12; in executeBindings, 0x1000 & 0x2000 is 0, so the fixed strings are
            // skipped, while 0x1000 & 0x3000 is nonzero, so the header gets the new view model.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the bindable property with id 23, the same id that setVariable
        // accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child as well, so LiveData in the rows and header is
        // observed with the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        baseHeader.setLifecycleOwner(lifecycleOwner);
        btnRouteButtonVisibility.setLifecycleOwner(lifecycleOwner);
        btnShareCallFixBottom.setLifecycleOwner(lifecycleOwner);
        btnHideSelfControlCall.setLifecycleOwner(lifecycleOwner);
        btnUseOrderOneClick.setLifecycleOwner(lifecycleOwner);
        btnUseMultiSwipe.setLifecycleOwner(lifecycleOwner);
        btnUseOrderSwipe.setLifecycleOwner(lifecycleOwner);
        sbOrderSwipeRatio.setLifecycleOwner(lifecycleOwner);
        btnSeeRequestMemo.setLifecycleOwner(lifecycleOwner);
        btnInvisibleLockIcon.setLifecycleOwner(lifecycleOwner);
        btnInvisibleRefreshBtn.setLifecycleOwner(lifecycleOwner);
        sbOrderDetailAssignButtonSizeRatio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under, and each handler sets bit
        // 1<<localFieldId; for example case 6, btnUseOrderOneClick, sets 0x40. A true result means
        // this binding was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnShareCallFixBottom((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnHideSelfControlCall((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnRouteButtonVisibility((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 3 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
            case 4 :
                return onChangeBtnInvisibleLockIcon((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 5 :
                return onChangeSbOrderSwipeRatio((melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding) object, fieldId);
            case 6 :
                return onChangeBtnUseOrderOneClick((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 7 :
                return onChangeSbOrderDetailAssignButtonSizeRatio((melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding) object, fieldId);
            case 8 :
                return onChangeBtnInvisibleRefreshBtn((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 9 :
                return onChangeBtnSeeRequestMemo((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 10 :
                return onChangeBtnUseMultiSwipe((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
            case 11 :
                return onChangeBtnUseOrderSwipe((melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding) object, fieldId);
        }
        // Ids outside 0 to 11 change nothing and report no change.
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeBaseHeader(melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to fieldId 0 and sets only its own bit, so no
     * other part is recomputed.
     */
    private boolean onChangeBtnRouteButtonVisibility(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnRouteButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareCallFixBottom(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnShareCallFixBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnHideSelfControlCall(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnHideSelfControlCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUseOrderOneClick(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnUseOrderOneClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUseMultiSwipe(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnUseMultiSwipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUseOrderSwipe(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnUseOrderSwipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbOrderSwipeRatio(melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding SbOrderSwipeRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSeeRequestMemo(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnSeeRequestMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnInvisibleLockIcon(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnInvisibleLockIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnInvisibleRefreshBtn(melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding BtnInvisibleRefreshBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbOrderDetailAssignButtonSizeRatio(melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBinding SbOrderDetailAssignButtonSizeRatio, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets new bits that a later pass picks up, instead of being wiped out when the
        // pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of the field, so one pass uses one view model even if setViewModel runs at
        // the same time.
        ConfigViewModel viewModel = mViewModel;

        // Only bit 13 selects this block, and only invalidateAll sets that bit, so these resource
        // lookups run after construction or a full refresh and not on each view-model change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The header gets hidden buttons and the screen's title; each option row below gets a
            // title, and a description where it has one, taken from the root view's resources.
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.config_order_screen_title));
            this.btnHideSelfControlCall.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_hide_self_control_call_description));
            this.btnHideSelfControlCall.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_hide_self_control_call));
            this.btnInvisibleLockIcon.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_invisible_lock_icon_description));
            this.btnInvisibleLockIcon.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_invisible_lock_icon));
            this.btnInvisibleRefreshBtn.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_invisible_refresh_btn_description));
            this.btnInvisibleRefreshBtn.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_invisible_refresh_btn));
            this.btnRouteButtonVisibility.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_route_button_visibility_description));
            this.btnRouteButtonVisibility.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_route_button_visibility));
            this.btnSeeRequestMemo.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_see_request_memo_description));
            this.btnSeeRequestMemo.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_see_request_memo));
            this.btnShareCallFixBottom.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_share_order_fix_to_bottom_description));
            this.btnShareCallFixBottom.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_share_order_fix_to_bottom));
            this.btnUseMultiSwipe.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_multi_visibility_description));
            this.btnUseMultiSwipe.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_multi_visibility));
            this.btnUseOrderOneClick.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_use_order_one_click_description));
            this.btnUseOrderOneClick.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_use_order_one_click));
            this.btnUseOrderSwipe.setOptionDescription(getRoot().getResources().getString(R.string.config_order_screen_use_order_swipe_description));
            this.btnUseOrderSwipe.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_use_order_swipe));
            this.sbOrderDetailAssignButtonSizeRatio.setOptionTitle(getRoot().getResources().getString(R.string.config_order_detail_assign_button_size_ratio));
            this.sbOrderSwipeRatio.setOptionTitle(getRoot().getResources().getString(R.string.config_order_screen_step_order_swipe));
        }
        // The mask 0x3000 is bit 12 together with bit 13, so the header gets the view model after
        // setViewModel and after a full refresh, including a null view model.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // Every child runs its pending bindings now, after the values above have been pushed into
        // it, so one pass leaves the whole screen up to date.
        executeBindingsOn(baseHeader);
        executeBindingsOn(btnRouteButtonVisibility);
        executeBindingsOn(btnShareCallFixBottom);
        executeBindingsOn(btnHideSelfControlCall);
        executeBindingsOn(btnUseOrderOneClick);
        executeBindingsOn(btnUseMultiSwipe);
        executeBindingsOn(btnUseOrderSwipe);
        executeBindingsOn(sbOrderSwipeRatio);
        executeBindingsOn(btnSeeRequestMemo);
        executeBindingsOn(btnInvisibleLockIcon);
        executeBindingsOn(btnInvisibleRefreshBtn);
        executeBindingsOn(sbOrderDetailAssignButtonSizeRatio);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnShareCallFixBottom
        flag 1 (0x2L): btnHideSelfControlCall
        flag 2 (0x4L): btnRouteButtonVisibility
        flag 3 (0x8L): baseHeader
        flag 4 (0x10L): btnInvisibleLockIcon
        flag 5 (0x20L): sbOrderSwipeRatio
        flag 6 (0x40L): btnUseOrderOneClick
        flag 7 (0x80L): sbOrderDetailAssignButtonSizeRatio
        flag 8 (0x100L): btnInvisibleRefreshBtn
        flag 9 (0x200L): btnSeeRequestMemo
        flag 10 (0x400L): btnUseMultiSwipe
        flag 11 (0x800L): btnUseOrderSwipe
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
