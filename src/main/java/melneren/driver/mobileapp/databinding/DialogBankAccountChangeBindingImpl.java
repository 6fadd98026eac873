/*
 * Maps the bank-account change dialog's root and its fourteen views with ids into the superclass
 * fields, and keeps the usual dirty-flag cycle even though there is nothing to apply. Construction
 * runs mapBindings over the inflated root, casts each slot to its widget type, tags the root and
 * calls invalidateAll. After that, invalidateAll is the only method here that sets flags, and
 * executeBindings only clears them.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

/**
 * Slots: 0 root, 1 to 14 the views with ids in layout order. Nothing is bound; the dialog factory
 * fills the views and toggles detailArea itself.
 */
public class DialogBankAccountChangeBindingImpl extends DialogBankAccountChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no include table because the dialog has no included layouts.
        sIncludes = null;

        // Keys are view ids and values are slot indexes; mapBindings uses them to put each view it
        // finds into its slot. The three plain View borders fall in slots 4, 6 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_search_keyword, 2);
        sViewsWithIds.put(R.id.rv_bank_list, 3);
        sViewsWithIds.put(R.id.v_border1, 4);
        sViewsWithIds.put(R.id.tv_bank_name, 5);
        sViewsWithIds.put(R.id.v_border2, 6);
        sViewsWithIds.put(R.id.label_bank_account_number, 7);
        sViewsWithIds.put(R.id.et_bank_account_number, 8);
        sViewsWithIds.put(R.id.v_border3, 9);
        sViewsWithIds.put(R.id.label_bank_account_owner, 10);
        sViewsWithIds.put(R.id.et_bank_account_owner, 11);
        sViewsWithIds.put(R.id.detail_area, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
        sViewsWithIds.put(R.id.btn_change, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBankAccountChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen views with ids; the size must cover the highest
        // index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogBankAccountChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in field-name order, so the slots are read out of order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root ConstraintLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped, and setRootTag then attaches this
        // binding so bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that one pass is pending; no code tests it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a value set on another
            // thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to the superclass is 0, so there are no fields to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions: executing only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
