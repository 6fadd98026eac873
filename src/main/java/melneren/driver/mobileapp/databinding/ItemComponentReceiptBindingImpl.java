/*
 * Binds the receipt item layout: a ScrollView root holding title, payment, confirmation, price,
 * VAT, tax-free and shop detail views. The public constructor has mapBindings walk the root and
 * fill a 34-slot array, with slot 0 for the root and slots 1–33 taken from the id table. The
 * private constructor casts those slots to their widget types and hands them to the superclass. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemComponentReceiptBindingImpl extends ItemComponentReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indexes the private constructor reads, e.g. R.id.groupTaxfree goes to slot 19, which is
        // cast to a constraint Group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiptArea, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.iv_dot_line_01, 3);
        sViewsWithIds.put(R.id.iv_dot_line_02, 4);
        sViewsWithIds.put(R.id.tv_receipt_title, 5);
        sViewsWithIds.put(R.id.tv_receipt_title_price, 6);
        sViewsWithIds.put(R.id.tv_receipt_transaction_type, 7);
        sViewsWithIds.put(R.id.tvPaymentType, 8);
        sViewsWithIds.put(R.id.tv_receipt_confirm_date, 9);
        sViewsWithIds.put(R.id.tv_receipt_confirm_date_value, 10);
        sViewsWithIds.put(R.id.tv_receipt_confirm_number, 11);
        sViewsWithIds.put(R.id.tv_receipt_confirm_number_value, 12);
        sViewsWithIds.put(R.id.tvInstallmentOrCashReceiptNumber, 13);
        sViewsWithIds.put(R.id.tvInstallmentOrCashReceiptNumberValue, 14);
        sViewsWithIds.put(R.id.tv_receipt_price, 15);
        sViewsWithIds.put(R.id.tv_receipt_price_value, 16);
        sViewsWithIds.put(R.id.tv_receipt_vat_price, 17);
        sViewsWithIds.put(R.id.tv_receipt_vat_price_value, 18);
        sViewsWithIds.put(R.id.groupTaxfree, 19);
        sViewsWithIds.put(R.id.tv_receipt_taxfree_cost, 20);
        sViewsWithIds.put(R.id.tv_receipt_taxfree_cost_value, 21);
        sViewsWithIds.put(R.id.tv_receipt_vat_total_price, 22);
        sViewsWithIds.put(R.id.tv_receipt_total_price_value, 23);
        sViewsWithIds.put(R.id.tv_receipt_shop_name, 24);
        sViewsWithIds.put(R.id.tv_receipt_shop_name_value, 25);
        sViewsWithIds.put(R.id.tv_receipt_shop_business_number, 26);
        sViewsWithIds.put(R.id.tv_receipt_shop_business_number_value, 27);
        sViewsWithIds.put(R.id.tv_receipt_shop_phone_number, 28);
        sViewsWithIds.put(R.id.tv_receipt_shop_phone_number_value, 29);
        sViewsWithIds.put(R.id.tv_receipt_shop_owner_name, 30);
        sViewsWithIds.put(R.id.tv_receipt_shop_owner_name_value, 31);
        sViewsWithIds.put(R.id.tv_receipt_shop_address, 32);
        sViewsWithIds.put(R.id.tv_receipt_shop_address_value, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public ItemComponentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the highest table index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemComponentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[19] comes
        // first and bindings[2] last, so reordering the table needs matching changes here. The 0
        // means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root ScrollView; its tag is cleared once mapping is done, and setRootTag
        // then links the root view to this binding.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the flag-mapping note ties it to no variable, so it just
                // means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // With no observable fields registered, there is never a change to report.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to apply; clearing the flags under the lock is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
