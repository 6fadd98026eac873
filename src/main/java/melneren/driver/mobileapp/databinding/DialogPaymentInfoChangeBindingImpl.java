/*
 * Binds the payment-info change layout: mapBindings fills an eleven-slot array with the root
 * LinearLayout and ten views found by ID, and the private constructor casts each into the parent's
 * fields. After clearing the root's tag and storing the binding on it, the constructor calls
 * invalidateAll to set the single dirty flag and request a rebind. executeBindings takes and
 * clears the flag under the lock but writes nothing to the views.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

public class DialogPaymentInfoChangeBindingImpl extends DialogPaymentInfoChangeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 10 in the order registered here; slot 0 is the root.
        sViewsWithIds.put(R.id.rg_dialog_payment_type, 1);
        sViewsWithIds.put(R.id.rb_dialog_payment_type_card, 2);
        sViewsWithIds.put(R.id.rb_dialog_payment_type_cash, 3);
        sViewsWithIds.put(R.id.rb_dialog_payment_type_prepay, 4);
        sViewsWithIds.put(R.id.et_payment_pay, 5);
        sViewsWithIds.put(R.id.cb_taxfree_cost, 6);
        sViewsWithIds.put(R.id.et_taxfree_cost, 7);
        sViewsWithIds.put(R.id.taxfree_cost_change_warning, 8);
        sViewsWithIds.put(R.id.btn_dialog_payment_cancel, 9);
        sViewsWithIds.put(R.id.btn_change, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPaymentInfoChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten IDs, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPaymentInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so the slots read 10, 9, 6, 5, 7, 2, 3,
        // 4, 1, 8 rather than ascending.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after the root is captured and before setRootTag puts this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of calling it here.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
