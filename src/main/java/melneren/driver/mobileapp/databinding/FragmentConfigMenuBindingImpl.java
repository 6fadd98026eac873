/*
 * Binds the config menu layout, whose header and three menu item rows are included layouts with
 * their own bindings. A static table maps view ids and included layouts to slots in a 13-element
 * array; mapBindings fills that array from the inflated tree, and the private constructor hands
 * the slots to the superclass fields. Bits in mDirtyFlags record which inputs changed. Setters and
 * child change callbacks set bits and request a rebind, and executeBindings consumes the bits in
 * one pass. The four child bindings are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this binding.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import melneren.driver.mobileapp.R;

public class FragmentConfigMenuBindingImpl extends FragmentConfigMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, slot 1 the menu container, slots 2 to 5 the included layouts and
        // slots 6 to 12 the views found by id, 13 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The four included layouts sit inside the view at slot 1 and fill slots 2 to 5 in the
        // order listed; three share one item layout, so only the slot tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_header", "layout_config_menu_item", "layout_config_menu_item", "layout_config_menu_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_base_header,
                R.layout.layout_config_menu_item, R.layout.layout_config_menu_item,
                R.layout.layout_config_menu_item});
        // The constructor casts each slot to a fixed view type, so changing an index here also
        // needs the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLine, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.configThemeTitle, 8);
        sViewsWithIds.put(R.id.spinnerTheme, 9);
        sViewsWithIds.put(R.id.lay_version, 10);
        sViewsWithIds.put(R.id.tv_app_version_title, 11);
        sViewsWithIds.put(R.id.tv_app_version, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfigMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfigMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed local fields, matching the four included
        // bindings that onFieldChange handles as ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) bindings[3]
            , (melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) bindings[4]
            , (melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Registering each included binding as contained routes its change notifications into this
        // binding's onFieldChange.
        setContainedBinding(this.baseHeader);
        setContainedBinding(this.btnOrderScreen);
        setContainedBinding(this.btnSound);
        setContainedBinding(this.btnTextSize);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.rootLayout.setTag(null);
        this.menu.setTag(null);
        // Attaches this binding to the root view so that later lookups of the binding from that
        // view find it.
        setRootTag(root);
        // Marks everything for a first full pass, so the static texts and icons are set on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-refresh bit 0x20. The child
                // bits are not needed because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        baseHeader.invalidateAll();
        btnOrderScreen.invalidateAll();
        btnSound.invalidateAll();
        btnTextSize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        if (btnOrderScreen.hasPendingBindings()) {
            return true;
        }
        if (btnSound.hasPendingBindings()) {
            return true;
        }
        if (btnTextSize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell an unsupported variable apart. Id 23 is
        // cast to ConfigViewModel, which throws ClassCastException for any other type.
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // model; null is accepted and is then passed on to the header.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that the property with the id setVariable accepts has
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so observable data bound inside the included layouts
        // follows that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseHeader.setLifecycleOwner(lifecycleOwner);
        btnOrderScreen.setLifecycleOwner(lifecycleOwner);
        btnSound.setLifecycleOwner(lifecycleOwner);
        btnTextSize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed child's slot, in the order of the flag mapping at the end.
        // Returning true marks the change as needing a rebind; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnTextSize((melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnSound((melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
            case 3 :
                return onChangeBtnOrderScreen((melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnTextSize(melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding BtnTextSize, int fieldId) {
        // Only fieldId 0, a change to the child as a whole, sets this child's bit; any other field
        // id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSound(melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding BtnSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseHeader(melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnOrderScreen(melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBinding BtnOrderScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel viewModel = mViewModel;
        // Static strings and drawables are resolved from the root's resources only when the
        // full-refresh bit is set, which happens through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.config_menu_title));
            this.btnOrderScreen.setItemDescriptionText(getRoot().getResources().getString(R.string.config_menu_order_screen_description));
            this.btnOrderScreen.setItemImageSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_config_order_screen));
            this.btnOrderScreen.setItemTitleText(getRoot().getResources().getString(R.string.config_menu_order_screen_title));
            this.btnSound.setItemDescriptionText(getRoot().getResources().getString(R.string.config_menu_sound_description));
            this.btnSound.setItemImageSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_config_sound));
            this.btnSound.setItemTitleText(getRoot().getResources().getString(R.string.config_menu_sound_title));
            this.btnTextSize.setItemDescriptionText(getRoot().getResources().getString(R.string.config_menu_text_size_description));
            this.btnTextSize.setItemImageSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_text_size));
            this.btnTextSize.setItemTitleText(getRoot().getResources().getString(R.string.config_menu_text_size));
        }
        // The mask 0x30 combines the view model bit 0x10 and the full bit 0x20. For example, after
        // setViewModel the flags are 0x10: 0x10 & 0x30 is nonzero, so the header gets the model,
        // while 0x10 & 0x20 is 0, so the static texts are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            baseHeader.setViewModel(viewModel);
        }
        // Children are executed every time; each applies only its own pending changes.
        executeBindingsOn(baseHeader);
        executeBindingsOn(btnOrderScreen);
        executeBindingsOn(btnSound);
        executeBindingsOn(btnTextSize);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnTextSize
        flag 1 (0x2L): btnSound
        flag 2 (0x4L): baseHeader
        flag 3 (0x8L): btnOrderScreen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
