/*
 * Implements the message box binding: it locates views in the inflated tree, wires one click
 * callback to the view model, and pushes the view model and header texts into the included header
 * binding. State flows through mDirtyFlags. setViewModel, invalidateAll and header changes set
 * bits under a lock, and requestRebind schedules a pass. executeBindings then takes and clears the
 * bits and applies only the groups they cover. The header binding is kept in step by forwarding
 * invalidation, pending-work checks and the lifecycle owner to it.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

public class ActivityMessageBoxBindingImpl extends ActivityMessageBoxBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 3 is filled by inflating layout_base_header inside
        // root slot 0, and the ids below fill slots 4 to 8; mapBindings fills the remaining slots
        // itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {3},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_message, 4);
        sViewsWithIds.put(R.id.ivMessage, 5);
        sViewsWithIds.put(R.id.lay_message_box_search, 6);
        sViewsWithIds.put(R.id.et_message_box_search, 7);
        sViewsWithIds.put(R.id.tv_check_empty_data, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityMessageBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by slot, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field: the header binding at local id 0, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links the header binding to this one as its container.
        setContainedBinding(this.baseHeader);
        // Clears the tags mapBindings used to find these views, leaving those tags free.
        this.btnCreateMsg.setTag(null);
        this.chatUserListLayout.setTag(null);
        this.rvMessageBoxList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets the header texts, the click
        // listener and the list decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value is replaced by the
                // single full-rebind bit. Both masks in executeBindings, 0x6 and 0x4, match it.
                mDirtyFlags = 0x4L;
        }
        baseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the header binding still has work;
        // checking only the flags would miss header updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Any other id returns false, so the caller can tell the variable
        // was not taken here.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit, so the next pass rebinds the header's view model but
            // skips the strings, listener and decoration. For example, 0x2 & 0x6 is nonzero while
            // 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change with the same id 23 that setVariable maps to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes with the same lifecycle.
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
        // Only field id 0 from the header sets bit 0x1 and returns true; other ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both uses below see the same view model.
        melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel viewModel = mViewModel;
        // 0x6 covers the view model bit and the full-rebind bit, so the header gets the view model
        // on the first bind and on every later setViewModel.
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseHeader.setViewModel(viewModel);
        }
        // Only a full invalidation reaches here. The listener and the item decoration with value
        // 12 are applied once per invalidation, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.baseHeader.setHeaderButtonText(getRoot().getResources().getString(R.string.set_boilerplate_btn));
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.message_box));
            this.btnCreateMsg.setOnClickListener(mCallback48);
            melneren.driver.mobileapp.AppBindingAdapterKt.addVerticalItemDecoration(this.rvMessageBoxList, 12);
        }
        // Runs the header's own pending bindings after its variables were set above, so it binds
        // with the new values in the same pass.
        executeBindingsOn(baseHeader);
    }
    /**
     * Called through mCallback48 when btnCreateMsg is clicked. The view model is copied to a local
     * once, so a concurrent setViewModel cannot change it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel viewModel = mViewModel;



        // With no view model the click does nothing. sourceId is not consulted because only source
        // 1 exists in this binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateMessageBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
