/*
 * Builds the dialog_arv_address_change binding. mapBindings fills a 14-slot array, with the root
 * in slot 0 and the address list in slot 1. The list is found through its binding tag, and the
 * other twelve views are found through the id table. The constructor forwards the slots to the
 * parent and clears the layout tags. Unlike a plain view binding, this one has real work in
 * executeBindings: when dirty bit 0x1 is set, it applies a vertical item decoration to the address
 * list.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.AppBindingAdapterKt;
import melneren.driver.mobileapp.R;

public class DialogArvAddressChangeBindingImpl extends DialogArvAddressChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // rvAddressList has no entry here. It reaches slot 1 through its binding tag, because the
        // layout gives it an expression, which executeBindings applies.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vBorder1, 3);
        sViewsWithIds.put(R.id.etSearchKeyword, 4);
        sViewsWithIds.put(R.id.btnSearchAddress, 5);
        sViewsWithIds.put(R.id.vBorder2, 6);
        sViewsWithIds.put(R.id.detailArea, 7);
        sViewsWithIds.put(R.id.vBorder3, 8);
        sViewsWithIds.put(R.id.tvLocateName, 9);
        sViewsWithIds.put(R.id.tvLocateAddress, 10);
        sViewsWithIds.put(R.id.etAddressDetail, 11);
        sViewsWithIds.put(R.id.btnChangeAddress, 12);
        sViewsWithIds.put(R.id.btnClose, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogArvAddressChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, list 1, and slots 2 to 13 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogArvAddressChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example,
        // btnChangeAddress is slot 12 but comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the list, just as for the root.
        this.rvAddressList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, and the views are updated outside it. An
        // invalidateAll racing with this pass therefore sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. The call below therefore runs on the first pass
        // after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    // Passes this list and the value 10, as given, to the app's binding adapter.
                    AppBindingAdapterKt.addVerticalItemDecoration(this.rvAddressList, 10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
