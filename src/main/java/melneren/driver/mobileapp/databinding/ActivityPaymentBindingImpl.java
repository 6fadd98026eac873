/*
 * Binds the payment screen's views to a PaymentViewModel. It observes payment info, the selected
 * payment type, the tax-free cost, the selected division payment type, the order and the pay
 * amount, plus the included header. Each change sets one bit in mDirtyFlags, and executeBindings
 * then recomputes only the texts and visibilities that depend on the bits that are set. Setting
 * the view model or calling invalidateAll sets bits that are included in every source-dependent
 * mask, so all dependent views refresh. The two division radio buttons send clicks through
 * _internalCallbackOnClick into the view model. Every method here that touches mDirtyFlags does so
 * under the instance lock.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.order.Order;
import melneren.driver.mobileapp.payment.model.Payment;
import melneren.driver.mobileapp.payment.model.PaymentInfo;
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel;
import melneren.driver.mobileapp.utils.AppUtilKt;
import melneren.driver.mobileapp.utils.FormatterUtil;
import melneren.driver.mobileapp.utils.UnitUtilKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes places the header layout inside the root (slot 0) at binding slot 19. The count of
     * 40 matches the slot array that mapBindings fills, indexed 0 to 39 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {19},
            new int[] {melneren.driver.mobileapp.R.layout.layout_base_header});
        // Maps ids of views that have no binding expression to slots 20 to 39, so mapBindings can
        // still find them. Each slot is later cast to its widget type in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.nestedScrollView, 20);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelPaymentTotalPrice, 21);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelTaxFreeCost, 22);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.spinnerVan, 23);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnTypeCard, 24);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnTypeCash, 25);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnTypeDivision, 26);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.spinnerInstallment1, 27);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelCardHint1, 28);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelCashHint1, 29);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelDivisionPaymentType, 30);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.rgDivisionPaymentType, 31);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.label_division_payment_amount, 32);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.label_division_payment_taxfree_cost, 33);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.spinnerInstallment2, 34);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelDivisionCardHint, 35);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnRefreshPayment, 36);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.vLine, 37);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.rvPayList, 38);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelCancelHint, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at slot 13. It is shown only in division mode, and only when payment info reports a
     * remaining tax-free cost above zero.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Group at slot 2. It is visible only when the order's customer tax-free cost is above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback42 (source id 1) and mCallback43 (source id 2) are attached to the card and cash
     * division radio buttons during a full refresh. Both call back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * mapBindings walks the view tree under root and fills a 40-slot array using the include and
     * id tables above. The private constructor then unpacks that array.
     */
    public ActivityPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the local field slots 0 to 6 handled in onFieldChange. Each remaining
        // argument is the slot array entry cast to the widget type the superclass expects.
        super(bindingComponent, root, 7
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[37]
            );
        // Registers the included header as a child binding, so this binding's pending state and
        // execution cover it too.
        setContainedBinding(this.baseHeader);
        // Views located through layout tags have those tags cleared here. The tags were needed
        // only while mapBindings located the views.
        this.btnPay.setTag(null);
        this.etDivisionPaymentAmount.setTag(null);
        this.etDivisionPaymentTaxFreeCost.setTag(null);
        this.groupPaymentCard.setTag(null);
        this.groupPaymentCash.setTag(null);
        this.groupPaymentDivision.setTag(null);
        this.groupPaymentDivisionCard.setTag(null);
        this.labelCardHint2.setTag(null);
        this.labelCashHint2.setTag(null);
        this.labelRemainAmount.setTag(null);
        this.labelRemainTaxFreeCost.setTag(null);
        this.layPayMethodSetting.setTag(null);
        // The root and the two Groups that have no superclass field are kept in private fields of
        // this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentTotalPrice.setTag(null);
        this.rbDivisionPayCard.setTag(null);
        this.rbDivisionPayCash.setTag(null);
        this.taxFreeCost.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback42 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings pass set every view. That includes
        // the one-time header title, hint texts and click listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x100 replaces any other pending bits. Every source-dependent mask tested in
     * executeBindings includes 0x100, so the next pass recomputes everything. The header is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        baseHeader.invalidateAll();
        // Schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included header still has
     * pending bindings of its own.
     */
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
        return false;
    }

    /**
     * Only variable id 23 is recognised, and it is routed to setViewModel. Any other id leaves the
     * binding untouched and returns false so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.payment.viewModel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80. Every source-dependent mask includes 0x80, so the next
     * pass fetches each LiveData from the new model and re-registers its observer. A null model
     * makes all values fall back to null, zero or false.
     */
    @Override
    public void setViewModel(@Nullable melneren.driver.mobileapp.payment.viewModel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies any observer of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passing the same owner to the header lets its own LiveData observers follow the same
     * lifecycle as this screen's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field slot: slots 0, 1, 2, 4, 5 and 6 match the ids passed to
     * updateLiveDataRegistration, and 3 is the header. Returning true asks for a rebind, and any
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentInfo((androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.PaymentInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSelectedPaymentType((androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.Payment.PayMethodType>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxFreeCost((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelUserSelectedDivisionPaymentType((androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.Payment.PayMethodType>) object, fieldId);
            case 5 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<melneren.driver.mobileapp.base.order.Order>) object, fieldId);
            case 6 :
                return onChangeViewModelPayAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a whole-value LiveData update arrives with, counts as a change. It
     * sets 0x1, which drives the pay button, the method panel and the slot-13 group.
     */
    private boolean onChangeViewModelPaymentInfo(androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.PaymentInfo> ViewModelPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. The selected payment type feeds the card, cash and division group visibilities,
     * the remaining-amount label and, in division mode, the tax-free label.
     */
    private boolean onChangeViewModelUserSelectedPaymentType(androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.Payment.PayMethodType> ViewModelUserSelectedPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which refreshes only the division tax-free cost edit text.
     */
    private boolean onChangeViewModelTaxFreeCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTaxFreeCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the included header. The header's own views are refreshed by executeBindingsOn
     * at the end of executeBindings.
     */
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
     * Sets 0x10. The division payment type is read only when the selected type is division (branch
     * bit 0x1000).
     */
    private boolean onChangeViewModelUserSelectedDivisionPaymentType(androidx.lifecycle.LiveData<melneren.driver.mobileapp.payment.model.Payment.PayMethodType> ViewModelUserSelectedDivisionPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20. The order supplies the total price text, the tax-free cost text and the slot-2
     * group visibility.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<melneren.driver.mobileapp.base.order.Order> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which refreshes only the division payment amount edit text.
     */
    private boolean onChangeViewModelPayAmount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one instance even if setViewModel
        // runs at the same time.
        PaymentViewModel viewModel = mViewModel;
        boolean viewModelUserSelectedPaymentTypeMETHODTYPECASH;
        Order viewModelOrderGetValue;
        String viewModelTaxFreeCostText;
        boolean viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION;
        boolean viewModelUserSelectedPaymentTypeMETHODTYPECARD;
        LiveData<Payment.PayMethodType> viewModelUserSelectedPaymentType;
        Payment.PayMethodType viewModelUserSelectedPaymentTypeGetValue;
        boolean viewModelPaymentInfoGetRemainTaxFreeCostGt0;
        boolean viewModelPaymentInfoGetRemainAmountGt0;
        int viewModelOrderGetCustomerTaxFreeCost;
        String viewModelPayAmountText;
        LiveData<Order> viewModelOrder;
        String viewModelOrderCustomerTaxFreeCostText;
        String viewModelOrderCustomerCostText;
        boolean viewModelOrderGetCustomerTaxFreeCostGt0;

        // 0x1f7 covers every source bit plus 0x80 and 0x100, leaving out only the header's 0x8.
        // Example: if only the header changed (0x8), every derived value takes the defaults in the
        // else branch and no view below is touched.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // 0x183 is payment info, the selected type, the model or a full refresh. Payment info
            // is read whenever any of them is dirty, because the slot-13 visibility combines it
            // with the selected type.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<PaymentInfo> viewModelPaymentInfo = null;
                if (viewModel != null) {
                    viewModelPaymentInfo = viewModel.getPaymentInfo();
                }
                // Re-registers slot 0 against the current LiveData, replacing the previous
                // observer. Passing null (no model) stops observing.
                updateLiveDataRegistration(0, viewModelPaymentInfo);
                PaymentInfo viewModelPaymentInfoGetValue = null;
                if (viewModelPaymentInfo != null) {
                    viewModelPaymentInfoGetValue = viewModelPaymentInfo.getValue();
                }
                // A null PaymentInfo counts as 0, so the flag is false. The flag picks branch bit
                // 0x4000 (positive) or 0x2000. With 0x4000 the selected type is re-read below,
                // even when its own block is skipped.
                viewModelPaymentInfoGetRemainTaxFreeCostGt0 = (viewModelPaymentInfoGetValue != null ? viewModelPaymentInfoGetValue.getRemainTaxFreeCost() : 0) > 0;
                if ((dirtyFlags & 0x183L) != 0) {
                    if (viewModelPaymentInfoGetRemainTaxFreeCostGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Computed only under 0x181, the mask that updates the pay button and method
                // panel. Example: remaining amount 0 makes the flag false, so both views are
                // passed false below.
                viewModelPaymentInfoGetRemainAmountGt0 = (dirtyFlags & 0x181L) != 0
                        && (viewModelPaymentInfoGetValue != null ? viewModelPaymentInfoGetValue.getRemainAmount() : 0) > 0;
            }
            else {
                viewModelPaymentInfoGetRemainAmountGt0 = false;
                viewModelPaymentInfoGetRemainTaxFreeCostGt0 = false;
            }
            // 0x1b2 is the union of the masks that need the selected type: 0x182 for the groups,
            // 0x1a2 for the tax-free label and 0x192 for the division card group.
            if ((dirtyFlags & 0x1b2L) != 0) {
                if (viewModel != null) {
                    viewModelUserSelectedPaymentType = viewModel.getUserSelectedPaymentType();
                }
                else {
                    viewModelUserSelectedPaymentType = null;
                }
                updateLiveDataRegistration(1, viewModelUserSelectedPaymentType);
                if (viewModelUserSelectedPaymentType != null) {
                    viewModelUserSelectedPaymentTypeGetValue = viewModelUserSelectedPaymentType.getValue();
                }
                else {
                    viewModelUserSelectedPaymentTypeGetValue = null;
                }
                // The cash and card flags are used only by the group updates under 0x182, so
                // outside that mask they stay false.
                if ((dirtyFlags & 0x182L) != 0) {
                    viewModelUserSelectedPaymentTypeMETHODTYPECASH = viewModelUserSelectedPaymentTypeGetValue == Payment.PayMethodType.METHOD_TYPE_CASH;
                    viewModelUserSelectedPaymentTypeMETHODTYPECARD = viewModelUserSelectedPaymentTypeGetValue == Payment.PayMethodType.METHOD_TYPE_CARD;
                }
                else {
                    viewModelUserSelectedPaymentTypeMETHODTYPECARD = false;
                    viewModelUserSelectedPaymentTypeMETHODTYPECASH = false;
                }
                // Branch bits record which later value must be fetched: 0x400 (order) when
                // division mode is active under 0x1a2, and 0x1000 (division sub-type) under 0x192.
                // Example: type division with only the order dirty (0x20) sets 0x400 but not
                // 0x1000.
                viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION = viewModelUserSelectedPaymentTypeGetValue == Payment.PayMethodType.METHOD_TYPE_DIVISION;
                if ((dirtyFlags & 0x1a2L) != 0) {
                    if (viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x192L) != 0) {
                    if (viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                viewModelUserSelectedPaymentTypeGetValue = null;
                viewModelUserSelectedPaymentType = null;
                viewModelUserSelectedPaymentTypeMETHODTYPECARD = false;
                viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION = false;
                viewModelUserSelectedPaymentTypeMETHODTYPECASH = false;
            }
            // safeUnbox turns a missing LiveData or a null value into 0. The formatter therefore
            // always receives an int, never null.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelTaxFreeCost = null;
                if (viewModel != null) {
                    viewModelTaxFreeCost = viewModel.getTaxFreeCost();
                }
                // Slot 2 is re-registered so later tax-free cost updates reach
                // onChangeViewModelTaxFreeCost.
                updateLiveDataRegistration(2, viewModelTaxFreeCost);
                int safeUnboxViewModelTaxFreeCost = safeUnbox(viewModelTaxFreeCost != null ? viewModelTaxFreeCost.getValue() : null);
                viewModelTaxFreeCostText = FormatterUtil.INSTANCE.convertCommaNumberPlusWon(safeUnboxViewModelTaxFreeCost);
            }
            else {
                viewModelTaxFreeCostText = null;
            }
            // A missing order yields 0 for both costs. The slot-2 group then gets false, and both
            // texts are formatted from 0.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelOrder = viewModel.getOrder();
                }
                else {
                    viewModelOrder = null;
                }
                // Slot 5 is re-registered here and again in the 0x400 branch. Both calls pass the
                // same model's order LiveData.
                updateLiveDataRegistration(5, viewModelOrder);
                if (viewModelOrder != null) {
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }
                else {
                    viewModelOrderGetValue = null;
                }
                int viewModelOrderGetCustomerCost;
                if (viewModelOrderGetValue != null) {
                    viewModelOrderGetCustomerTaxFreeCost = viewModelOrderGetValue.getCustomerTaxFreeCost();
                    viewModelOrderGetCustomerCost = viewModelOrderGetValue.getCustomerCost();
                }
                else {
                    viewModelOrderGetCustomerTaxFreeCost = 0;
                    viewModelOrderGetCustomerCost = 0;
                }
                viewModelOrderGetCustomerTaxFreeCostGt0 = viewModelOrderGetCustomerTaxFreeCost > 0;
                FormatterUtil formatterUtil = FormatterUtil.INSTANCE;
                viewModelOrderCustomerTaxFreeCostText = formatterUtil.convertCommaNumberPlusWon(viewModelOrderGetCustomerTaxFreeCost);
                viewModelOrderCustomerCostText = formatterUtil.convertCommaNumberPlusWon(viewModelOrderGetCustomerCost);
            }
            else {
                viewModelOrderCustomerCostText = null;
                viewModelOrder = null;
                viewModelOrderGetValue = null;
                viewModelOrderCustomerTaxFreeCostText = null;
                viewModelOrderGetCustomerTaxFreeCost = 0;
                viewModelOrderGetCustomerTaxFreeCostGt0 = false;
            }
            // The pay amount follows the same null-to-0 rule as the tax-free cost and is
            // registered under slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> viewModelPayAmount = null;
                if (viewModel != null) {
                    viewModelPayAmount = viewModel.getPayAmount();
                }
                updateLiveDataRegistration(6, viewModelPayAmount);
                int safeUnboxViewModelPayAmount = safeUnbox(viewModelPayAmount != null ? viewModelPayAmount.getValue() : null);
                viewModelPayAmountText = FormatterUtil.INSTANCE.convertCommaNumberPlusWon(safeUnboxViewModelPayAmount);
            }
            else {
                viewModelPayAmountText = null;
            }
        }
        else {
            // No source bit is set, so every derived value gets a neutral default. The only view
            // update left is the header's execution below.
            viewModelPayAmountText = null;
            viewModelOrderCustomerCostText = null;
            viewModelOrderCustomerTaxFreeCostText = null;
            viewModelUserSelectedPaymentType = null;
            viewModelTaxFreeCostText = null;
            viewModelOrder = null;
            viewModelOrderGetValue = null;
            viewModelUserSelectedPaymentTypeGetValue = null;
            viewModelUserSelectedPaymentTypeMETHODTYPECASH = false;
            viewModelPaymentInfoGetRemainAmountGt0 = false;
            viewModelPaymentInfoGetRemainTaxFreeCostGt0 = false;
            viewModelUserSelectedPaymentTypeMETHODTYPECARD = false;
            viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION = false;
            viewModelOrderGetCustomerTaxFreeCost = 0;
            viewModelOrderGetCustomerTaxFreeCostGt0 = false;
        }
        // conditional operands are read only when the preceding condition selected them
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reached only when the remaining tax-free cost is positive. Example: if only payment
            // info changed (0x1), the selected-type block was skipped and the division flag is
            // still false, so the type is fetched and re-registered here.
            if (viewModel != null) {
                viewModelUserSelectedPaymentType = viewModel.getUserSelectedPaymentType();
            }
            updateLiveDataRegistration(1, viewModelUserSelectedPaymentType);
            // If the LiveData is null, the value from the earlier block (or null) is compared
            // instead, which gives false.
            viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION = (viewModelUserSelectedPaymentType != null ? viewModelUserSelectedPaymentType.getValue() : viewModelUserSelectedPaymentTypeGetValue)
                    == Payment.PayMethodType.METHOD_TYPE_DIVISION;
            // The branch bits are set again from the fresh division flag, but only when 0x1a2 or
            // 0x192 also match. With only 0x1 dirty, neither mask matches.
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x192L) != 0) {
                if (viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: remaining tax-free 500 in division mode makes the group visible. Remaining
        // tax-free 0 hides it whatever the type. Outside 0x183 the value is false and is not
        // applied.
        boolean mboundView13Visible = ((dirtyFlags & 0x183L) != 0 && viewModelPaymentInfoGetRemainTaxFreeCostGt0) ? viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION : false;
        // The card flag for the division sub-type stays false unless 0x1000 was set, meaning
        // division mode was active under 0x192.
        boolean viewModelUserSelectedDivisionPaymentTypeMETHODTYPECARD = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Payment.PayMethodType> viewModelUserSelectedDivisionPaymentType = null;
            if (viewModel != null) {
                viewModelUserSelectedDivisionPaymentType = viewModel.getUserSelectedDivisionPaymentType();
            }
            // Slot 4 is registered only on this path, so the division sub-type is observed only
            // after division mode has been seen.
            updateLiveDataRegistration(4, viewModelUserSelectedDivisionPaymentType);
            viewModelUserSelectedDivisionPaymentTypeMETHODTYPECARD = (viewModelUserSelectedDivisionPaymentType != null ? viewModelUserSelectedDivisionPaymentType.getValue() : null)
                    == Payment.PayMethodType.METHOD_TYPE_CARD;
        }
        // 0x400 means division mode under 0x1a2. The order is re-read so the tax-free check uses
        // the current value even when the order block was skipped, for example when only the
        // selected type changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelOrder = viewModel.getOrder();
            }
            updateLiveDataRegistration(5, viewModelOrder);
            if (viewModelOrder != null) {
                viewModelOrderGetValue = viewModelOrder.getValue();
            }
            // If the order LiveData is null, the fallback is the cost computed earlier, which is 0
            // when the order block was skipped.
            viewModelOrderGetCustomerTaxFreeCostGt0 = (viewModelOrderGetValue != null ? viewModelOrderGetValue.getCustomerTaxFreeCost() : viewModelOrderGetCustomerTaxFreeCost) > 0;
        }
        // Example: division mode with a customer tax-free cost of 3000 shows the label. Card or
        // cash mode hides it whatever the cost.
        boolean labelRemainTaxFreeCostVisible = ((dirtyFlags & 0x1a2L) != 0 && viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) ? viewModelOrderGetCustomerTaxFreeCostGt0 : false;
        // Visible only when both the selected type is division and the division sub-type is card.
        // A cash sub-type hides the division card group.
        boolean groupPaymentDivisionCardVisible = ((dirtyFlags & 0x192L) != 0 && viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION) ? viewModelUserSelectedDivisionPaymentTypeMETHODTYPECARD : false;

        // Only a full refresh (0x100) sets the header title, hides the header button, builds the
        // hint texts and attaches the click listeners. A model change does not redo them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.baseHeader.setHeaderButtonHide(java.lang.Boolean.TRUE);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.payment_title));
            // colorSpan receives the payment_hint string, the highlight color resource and the
            // literal text to color. The same call is repeated for the cash hint below.
            TextViewBindingAdapter.setText(this.labelCardHint2, UnitUtilKt.colorSpan(this.labelCardHint2.getResources().getString(R.string.payment_hint), getColorFromResource(this.labelCardHint2, R.color.payment_division_text_highlight), "분할결제"));
            TextViewBindingAdapter.setText(this.labelCashHint2, UnitUtilKt.colorSpan(this.labelCashHint2.getResources().getString(R.string.payment_hint), getColorFromResource(this.labelCashHint2, R.color.payment_division_text_highlight), "분할결제"));
            this.rbDivisionPayCard.setOnClickListener(mCallback42);
            this.rbDivisionPayCash.setOnClickListener(mCallback43);
        }
        // The header receives the same model whenever the model changes or a full refresh runs.
        if ((dirtyFlags & 0x180L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // The pay button and the method panel share one flag, so both follow whether the remaining
        // amount is above zero.
        if ((dirtyFlags & 0x181L) != 0) {
            AppUtilKt.visibleIf(this.btnPay, viewModelPaymentInfoGetRemainAmountGt0);
            AppUtilKt.visibleIf(this.layPayMethodSetting, viewModelPaymentInfoGetRemainAmountGt0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.etDivisionPaymentAmount, viewModelPayAmountText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.etDivisionPaymentTaxFreeCost, viewModelTaxFreeCostText);
        }
        // The three flags compare one value against distinct enum constants, so at most one group
        // gets true. A null selected type passes false to every group and to the remaining-amount
        // label.
        if ((dirtyFlags & 0x182L) != 0) {
            AppUtilKt.visibleIf(this.groupPaymentCard, viewModelUserSelectedPaymentTypeMETHODTYPECARD);
            AppUtilKt.visibleIf(this.groupPaymentCash, viewModelUserSelectedPaymentTypeMETHODTYPECASH);
            AppUtilKt.visibleIf(this.groupPaymentDivision, viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION);
            AppUtilKt.visibleIf(this.labelRemainAmount, viewModelUserSelectedPaymentTypeMETHODTYPEDIVISION);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            AppUtilKt.visibleIf(this.groupPaymentDivisionCard, groupPaymentDivisionCardVisible);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            AppUtilKt.visibleIf(this.labelRemainTaxFreeCost, labelRemainTaxFreeCostVisible);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            AppUtilKt.visibleIf(this.mboundView13, mboundView13Visible);
        }
        // All three updates depend on the order only. A null order gives false for the group and
        // zero-based texts for both costs.
        if ((dirtyFlags & 0x1a0L) != 0) {
            AppUtilKt.visibleIf(this.mboundView2, viewModelOrderGetCustomerTaxFreeCostGt0);
            TextViewBindingAdapter.setText(this.paymentTotalPrice, viewModelOrderCustomerCostText);
            TextViewBindingAdapter.setText(this.taxFreeCost, viewModelOrderCustomerTaxFreeCostText);
        }
        // Runs the header's bindings after it has received its model and title above, so it sees
        // the values from this pass.
        executeBindingsOn(baseHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                melneren.driver.mobileapp.payment.viewModel.PaymentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from the card radio button (mCallback42).
                    viewModel.setDivisionPaymentType(melneren.driver.mobileapp.payment.model.Payment.PayMethodType.METHOD_TYPE_CARD);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                melneren.driver.mobileapp.payment.viewModel.PaymentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 comes from the cash radio button (mCallback43).
                    viewModel.setDivisionPaymentType(melneren.driver.mobileapp.payment.model.Payment.PayMethodType.METHOD_TYPE_CASH);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
