/*
 * Shows an ApprovedPayment in the processed-payment views: its title, body data, formatted request
 * amount and tax-free cost. It also passes flags to visibleIf for the cancel button, the payment
 * number and the tax-free label. Setters and invalidateAll only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes every shown value from one read of mProcessedPayment. Construction maps the layout's
 * views into a fixed slot array and hands them to the parent. It then invalidates everything, so
 * the first pass fills every view.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemComponentPaymentProcessedBindingImpl extends ItemComponentPaymentProcessedBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views that have an id but no expression in slots 6 to 14. The constructor's
        // casts show that slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnExtraFunction, 6);
        sViewsWithIds.put(R.id.layCashReceipt, 7);
        sViewsWithIds.put(R.id.labelCashReceiptType, 8);
        sViewsWithIds.put(R.id.rgCashReceiptType, 9);
        sViewsWithIds.put(R.id.rbCashReceiptTypeConsumer, 10);
        sViewsWithIds.put(R.id.rbCashReceiptTypeBusiness, 11);
        sViewsWithIds.put(R.id.etCashReceiptNumber, 12);
        sViewsWithIds.put(R.id.btnIssueCashReceipt, 13);
        sViewsWithIds.put(R.id.vLine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemComponentPaymentProcessedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 15 slots (0 through 14) from root in one pass and hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemComponentPaymentProcessedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order, not slot order. For example, slot 1
        // becomes btnStartCancelPayment and slot 6 becomes btnExtraFunction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the bound views and the root once mapping has finished with them.
        this.btnStartCancelPayment.setTag(null);
        this.labelPayAmount.setTag(null);
        this.labelPayNumber.setTag(null);
        this.labelPayType.setTag(null);
        this.labelTaxFreeCost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup or bind on that view finds it.
        setRootTag(root);
        // Called last so that the first pass runs with every field and view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x2 already passes the 0x3 mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setProcessedPayment passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of another type fails at the cast.
        if (19 == variableId) {
            setProcessedPayment((melneren.driver.mobileapp.payment.model.ApprovedPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcessedPayment(@Nullable melneren.driver.mobileapp.payment.model.ApprovedPayment ProcessedPayment) {
        // The field is written before the bit is raised, so the pass that the bit triggers reads
        // the new payment.
        this.mProcessedPayment = ProcessedPayment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // notifyPropertyChanged(19) informs property listeners, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0 and no observable field is tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter running during the
        // pass raises a fresh bit and leads to another pass. That update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPayTypeApprove = false;
        java.lang.String processedPaymentRequestAmountFormat = null;
        java.lang.String processedPaymentBodyData = null;
        int processedPayPayRequestType = 0;
        java.lang.String processedPaymentTitleData = null;
        boolean hasTaxFree = false;
        boolean processedPaymentBodyDataIsEmpty = false;
        melneren.driver.mobileapp.payment.model.ApprovedPayment processedPayment = mProcessedPayment;
        java.lang.String processedPaymentTaxFreeFormat = null;
        int processedPayApprovedTaxFreeCost = 0;
        int processedPayPaymentRequestAmount = 0;

        // The 0x3 mask covers flag 0 (payment set) and flag 1 (invalidateAll), so either flag
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null payment skips all these reads. Both amounts stay 0, the texts stay null
                // and the request type stays 0.
                if (processedPayment != null) {
                    // read processedPayment
                    processedPaymentBodyData = processedPayment.getDataBody();
                    processedPayPaymentRequestAmount = processedPayment.getRequestAmount();
                    processedPaymentTitleData = processedPayment.getDataTitle();
                    processedPayPayRequestType = processedPayment.getPayRequestType();
                    processedPayApprovedTaxFreeCost = processedPayment.getTaxFreeCost();
                }


                // read processedPayment.dataBody
                if (processedPaymentBodyData != null) {
                    // read processedPayment.dataBody.isEmpty()
                    processedPaymentBodyDataIsEmpty = processedPaymentBodyData.isEmpty();
                }


                // The cancel button's flag is true only when the request type code equals
                // TYPE_APPROVE's code.
                isPayTypeApprove = (processedPayPayRequestType) == (melneren.driver.mobileapp.payment.model.Payment.PayRequestType.TYPE_APPROVE.getTypeCode());
                // After the negation this value means "show the number". A non-empty body gives
                // true and an empty body gives false. A null body leaves isEmpty false, so it also
                // becomes true.
                processedPaymentBodyDataIsEmpty = !processedPaymentBodyDataIsEmpty;


            // These run even for a null payment, so they format 0.
            processedPaymentRequestAmountFormat = melneren.driver.mobileapp.utils.FormatterUtil.INSTANCE.convertCommaNumberPlusWon(processedPayPaymentRequestAmount);
            processedPaymentTaxFreeFormat = melneren.driver.mobileapp.utils.FormatterUtil.INSTANCE.convertCommaNumberPlusWon(processedPayApprovedTaxFreeCost);

            // Only a cost above 0 raises the tax-free flag; 0 or a negative cost gives false.
            hasTaxFree = (processedPayApprovedTaxFreeCost) > (0);
            // The formatted amount fills the request_amount_format string, which is loaded from
            // the label's own resources.
            processedPaymentRequestAmountFormat = String.format(labelPayAmount.getResources().getString(R.string.request_amount_format), processedPaymentRequestAmountFormat);
            processedPaymentTaxFreeFormat = String.format(labelTaxFreeCost.getResources().getString(R.string.request_taxfree_cost_format), processedPaymentTaxFreeFormat);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views update under the same mask as the computation, so each text and its
            // visibility flag come from the same snapshot.
            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.btnStartCancelPayment, isPayTypeApprove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPayAmount, processedPaymentRequestAmountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPayNumber, processedPaymentBodyData);
            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.labelPayNumber, processedPaymentBodyDataIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPayType, processedPaymentTitleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTaxFreeCost, processedPaymentTaxFreeFormat);
            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.labelTaxFreeCost, hasTaxFree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): processedPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
