/*
 * Connects the reused-request warning layout to its binding. mapBindings fills eleven slots: slot
 * 0 holds the root LinearLayout, and slots 1 to 10 hold the ten id-tagged views in the order they
 * are registered below. The private constructor reorders those slots into the superclass's
 * parameter order. No variables exist, so runtime state is one dirty flag. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, all under
 * synchronized(this).
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

public class DialogUseOldRequestInfoWarningBindingImpl extends DialogUseOldRequestInfoWarningBinding {
    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads. For example,
        // labelCardInstallment is put at 4 and read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentType, 1);
        sViewsWithIds.put(R.id.tvPaymentRequestAmount, 2);
        sViewsWithIds.put(R.id.tvVanCompanyName, 3);
        sViewsWithIds.put(R.id.labelCardInstallment, 4);
        sViewsWithIds.put(R.id.tvCardInstallment, 5);
        sViewsWithIds.put(R.id.labelCashReceiptType, 6);
        sViewsWithIds.put(R.id.tvCashReceiptType, 7);
        sViewsWithIds.put(R.id.labelCashReceiptNumber, 8);
        sViewsWithIds.put(R.id.tvCashReceiptNumber, 9);
        sViewsWithIds.put(R.id.btnOK, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUseOldRequestInfoWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogUseOldRequestInfoWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots arrive in parameter order rather than slot order. That order is btnOK (10),
        // then the three labels (4, 8, 6), then the card installment, receipt number and receipt
        // type values (5, 9, 7), then amount (2), payment type (1) and company name (3).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag and records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first rebind pass runs.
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
            // Nonzero means a rebind is still outstanding.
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
        // Never triggers a rebind, since no fields are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock, and no view updates follow.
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
