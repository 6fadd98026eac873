/*
 * Fills in the message target item binding: it shows the target's name and a type icon from the
 * TargetData and sends row clicks to the MessageBoxViewModel. setData and setViewModel store their
 * value, set a dirty bit, notify the property id and ask for a rebind. executeBindings then writes
 * only the parts whose bits are set. The row's click listener, created once in the constructor,
 * reads both variables at click time and calls the view model's item-click handler. The
 * constructor's invalidateAll makes the first pass bind the icon, the name and the listener even
 * before any variable is set.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComponentMessageTargetBindingImpl extends ItemComponentMessageTargetBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because all three views are found through the tags the layout
        // gives them.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemComponentMessageTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemComponentMessageTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root row is slot 0, the type icon slot 1 and the name slot 2, which gives the 3
        // slots passed to mapBindings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.ivTargetType.setTag(null);
        this.layTargetItem.setTag(null);
        this.tvTargetName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings
        // attaches it.
        mCallback36 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, yet the next executeBindings still refreshes the
                // icon and name, because the 0x6 mask includes 0x4, and attaches the click
                // listener.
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
        // 23: viewModel, 2: data
        if (23 == variableId) {
            // The cast throws if the value passed for viewModel is not a MessageBoxViewModel.
            setViewModel((melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel) variable);
        }
        else if (2 == variableId) {
            setData((melneren.driver.mobileapp.setting.chat.model.TargetData) variable);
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
            // No branch of executeBindings tests bit 0x1, so a view model change updates no view;
            // clicks simply read the new value when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable melneren.driver.mobileapp.setting.chat.model.TargetData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next rebind rewrites the icon and name but
            // does not touch the click listener.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.chat.model.TargetData data = mData;
        // These defaults stay in place when data is null: type 0 goes to the icon adapter and null
        // to the name text.
        int type = 0;
        java.lang.String name = null;

        // Example: after setData alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so name and
        // type are read again; after setViewModel alone 0x1 & 0x6 is 0 and nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.name
                    name = data.getName();
                    // read data.type
                    type = data.getType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Icon and name are set together under the same mask, so they always come from the
            // same data.
            melneren.driver.mobileapp.setting.chat.ChatBindingAdapterKt.setMessageTargetTypeIcon(this.ivTargetType, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetName, name);
        }
        // Only the initial-bind bit attaches the listener; it stays on the row after that because
        // the same listener object reads the variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layTargetItem.setOnClickListener(mCallback36);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, not when they were bound, so the latest
        // values set are used.
        melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel viewModel = mViewModel;
        melneren.driver.mobileapp.setting.chat.model.TargetData data = mData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; data is passed on as it is, even if null.
        if (viewModelJavaLangObjectNull) {

            viewModel.onMessageTargetItemClick(data);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 data, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
