/*
 * Binds the order detail screen's views to an OrderDetailViewModel through the Android data
 * binding library. Five LiveData values from the view model (selected order, remittance button
 * flag, address change flag, detail panel open flag, departure info) are observed under local
 * field ids 0 to 4. Each change sets a bit in a shared dirty mask. executeBindings then recomputes
 * only the expressions whose mask overlaps those bits and writes them to the views. Eighteen click
 * listeners share one dispatcher that routes each click by source id to a view model method.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import melneren.driver.mobileapp.R;

/**
 * Subclass that fills in the view fields declared by ActivityOrderDetailBinding and receives every
 * click through the Listener interface, so one _internalCallbackOnClick serves all bound buttons.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included through include tags, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindingResult array for views that have an id but no binding
     * expression; these take slots 23 to 63, while slots 0 to 22 hold the tagged views that carry
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block and shared by every instance, because the id to slot
        // mapping depends only on the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnNextStep, 23);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelOrderDetailNextStep, 24);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerOrderDetailTime, 25);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.ivCountdown, 26);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvCountdown, 27);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowMainButtons, 28);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerInfoViewControlle, 29);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerOrderArrivePlanTime, 30);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvPlanTime, 31);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerOrderArrivePlanTime, 32);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerOrderNumber, 33);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.iconOrderResponsibilityCall, 34);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvTitle, 35);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerOrderNumber1, 36);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerSubTitle, 37);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvSubTitle, 38);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.ivSubTitle, 39);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerSubTitle, 40);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerOrderNumber, 41);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelMatchingWarning, 42);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowLabelMatchingWarning, 43);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.matchingWarning, 44);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerOrderDetailShopInfo, 45);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.layDptButtons, 46);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvShopCost, 47);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvElapsedTime, 48);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerOrderDetailShopInfo, 49);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.containerOrderDetailCustomerInfo, 50);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvCustomerRequestMemo, 51);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.layArvButtons, 52);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.ivMessageToCustomer, 53);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvCustomerCost, 54);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.layPaymentInfo, 55);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvPaymentStep, 56);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.layDateTicks, 57);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvDate2Ticks, 58);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvDate4Ticks, 59);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tvDate5Ticks, 60);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.shadowContainerOrderDetailCustomerInfo, 61);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.mapContainer, 62);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.btnCallToAdmin, 63);
    }

    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each mCallback field wraps this binding with a fixed source id, assigned in the constructor,
     * that _internalCallbackOnClick switches on; the number in the field name is not the source id
     * (mCallback49 carries id 1).
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns an array of 64 views
     * indexed by slot, which the private constructor then casts into the typed fields.
     */
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // 64 is the slot count, one more than the highest slot (63, btnCallToAdmin), so every
        // index used in the private constructor is in range.
        this(bindings, root, mapBindings(bindings, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped view array and hands each typed view to the superclass in the order its
     * constructor declares; a mismatch between slot and cast type would fail here at inflation
     * time.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingResult) {
        // The 5 is the number of observable local fields, matching the five LiveData cases (0 to
        // 4) handled in onFieldChange.
        super(bindings, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindingResult[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[15]
                , (androidx.appcompat.widget.AppCompatButton) bindingResult[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[23]
                , (androidx.appcompat.widget.AppCompatButton) bindingResult[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[16]
                , (androidx.appcompat.widget.AppCompatImageButton) bindingResult[18]
                , (androidx.appcompat.widget.AppCompatButton) bindingResult[21]
                , (androidx.appcompat.widget.AppCompatButton) bindingResult[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindingResult[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[53]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindingResult[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingResult[55]
                , (androidx.fragment.app.FragmentContainerView) bindingResult[62]
                , (androidx.constraintlayout.widget.Group) bindingResult[44]
                , (androidx.constraintlayout.widget.Group) bindingResult[17]
                , (androidx.recyclerview.widget.RecyclerView) bindingResult[22]
                , (android.view.View) bindingResult[29]
                , (android.view.View) bindingResult[32]
                , (android.view.View) bindingResult[61]
                , (android.view.View) bindingResult[49]
                , (android.view.View) bindingResult[41]
                , (android.view.View) bindingResult[36]
                , (android.view.View) bindingResult[40]
                , (android.view.View) bindingResult[43]
                , (android.view.View) bindingResult[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[58]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[59]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindingResult[35]
                );
        // Tagged views carry binding markers that mapBindings used to find them; clearing the tags
        // afterwards leaves them free for ordinary use.
        this.btnChangePaymentInfo.setTag(null);
        this.btnDeliveryGuide.setTag(null);
        this.btnOrderArrivePickupPlace.setTag(null);
        this.btnPaymentHistory.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnStateCancel.setTag(null);
        this.buttonClose.setTag(null);
        this.buttonInfoViewController.setTag(null);
        this.ivCallToCustomer.setTag(null);
        this.ivCallToShop.setTag(null);
        this.ivChangeArvAddress.setTag(null);
        this.ivMessageToShop.setTag(null);
        this.ivNavigateToCustomer.setTag(null);
        this.ivNavigateToShop.setTag(null);
        this.ivNoNumber.setTag(null);
        this.ivSendMoneyToShop.setTag(null);
        // layOrderDetail is slot 0, the root layout, which also had a binding tag to clear.
        this.layOrderDetail.setTag(null);
        this.openableOrderDetailInfo.setTag(null);
        this.rvBindingOrderList.setTag(null);
        this.tvArvAddress.setTag(null);
        this.tvDptAddress.setTag(null);
        this.tvDptName.setTag(null);
        this.tvElapsedTimeAndRequestTime.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 7);
        mCallback56 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback49 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback65 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 17);
        mCallback52 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback64 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 16);
        mCallback54 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback66 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 18);
        mCallback53 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback59 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 11);
        mCallback50 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback62 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 14);
        mCallback63 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 15);
        mCallback51 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback57 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback60 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 12);
        mCallback58 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 10);
        mCallback61 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 13);
        // Marks everything dirty and schedules the first bind, so listeners and initial values are
        // applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 mask; 0x40 is in every mask
                // checked in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and the 0x40 block), so
                // the next pass recomputes all expressions and reattaches all listeners.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the rebind; the views change when executeBindings runs, not when this
        // returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // consumed; it clears the mask to 0 when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for variable id 23, so a generic caller can tell whether this layout
        // declares the variable it offered; the value is cast, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 23: viewModel variable id
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel ViewModel) {
        // The field is written before the dirty bit so that the bind pass triggered below reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in each expression mask but not in the 0x40 listener block, so a new
            // view model re-reads and re-registers all five LiveData values without reattaching
            // listeners; the listeners read mViewModel at click time and need no rebinding.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 23 changed, before the views themselves
        // are rebound.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings, so case 0 is selectedOrder, 1 showRemittanceButton, 2
        // showChangeArvAddress, 3 openedOrderDetailInfo and 4 dptInfoContainer; returning true
        // makes the library schedule a rebind, while an unknown id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOrder((androidx.lifecycle.LiveData<melneren.driver.mobileapp.base.order.Order>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRemittanceButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowChangeArvAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOpenedOrderDetailInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDptInfoContainer((androidx.lifecycle.LiveData<melneren.driver.mobileapp.orderDetail.model.DptInfoContainer>) object, fieldId);
        }
        return false;
    }
    /**
     * Records a selectedOrder change as bit 0x1, which only the 0x61 mask reads, so only the
     * typeface of tvElapsedTimeAndRequestTime is recomputed.
     */
    private boolean onChangeViewModelSelectedOrder(androidx.lifecycle.LiveData<melneren.driver.mobileapp.base.order.Order> ViewModelSelectedOrder, int fieldId) {
        // The LiveData observer reports a new value with field id 0; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by the 0x62 mask, which drives ivSendMoneyToShop's visibility.
     */
    private boolean onChangeViewModelShowRemittanceButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRemittanceButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read only by the 0x64 mask, which drives ivChangeArvAddress's visibility.
     */
    private boolean onChangeViewModelShowChangeArvAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowChangeArvAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read only by the 0x68 mask, which drives both the arrow drawable and the detail
     * panel's visibility.
     */
    private boolean onChangeViewModelOpenedOrderDetailInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOpenedOrderDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read only by the 0x70 mask, which drives the tvDptName text.
     */
    private boolean onChangeViewModelDptInfoContainer(androidx.lifecycle.LiveData<melneren.driver.mobileapp.orderDetail.model.DptInfoContainer> ViewModelDptInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the dirty mask under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts at a default (null, 0 or false) so that a missing view model
        // or LiveData value leads to a defined result instead of an exception.
        android.graphics.drawable.Drawable viewModelOpenedOrderDetailInfoIsTrueButtonInfoViewControllerAndroidDrawableIcOpenedArrowButtonInfoViewControllerAndroidDrawableIcClosedArrow = null;
        int viewModelShowChangeArvAddressIvChangeArvAddressAndroidViewVISIBLE = 0;
        java.lang.String viewModelDptInfoContainerDptNameText = null;
        int viewModelShowRemittanceButtonIvSendMoneyToShopAndroidViewVISIBLE = 0;
        boolean viewModelSelectedOrderOrderStateEqualsSixLay = false;
        melneren.driver.mobileapp.base.order.Order viewModelSelectedOrderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRemittanceButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOpenedOrderDetailInfo = null;
        boolean viewModelOpenedOrderDetailInfoIsTrue1 = false;
        androidx.lifecycle.LiveData<melneren.driver.mobileapp.orderDetail.model.DptInfoContainer> viewModelDptInfoContainer = null;
        int viewModelSelectedOrderOrderState = 0;
        android.graphics.Typeface viewModelSelectedOrderOrderStateEqualsSixLayBold = null;
        // Reads mViewModel once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel viewModel = mViewModel;
        melneren.driver.mobileapp.orderDetail.model.DptInfoContainer viewModelDptInfoContainerGetValue = null;
        java.lang.Boolean viewModelOpenedOrderDetailInfoIsTrue = null;
        java.lang.Boolean viewModelShowRemittanceButtonGetValue = null;
        boolean viewModelShowRemittanceButtonGetValue1 = false;
        java.lang.Boolean viewModelShowChangeArvAddressGetValue = null;
        boolean viewModelShowChangeArvAddressGetValue1 = false;
        melneren.driver.mobileapp.orderDetail.model.DptName viewModelDptInfoContainerDptName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowChangeArvAddress = null;
        androidx.lifecycle.LiveData<melneren.driver.mobileapp.base.order.Order> viewModelSelectedOrder = null;

        // 0x7f covers bits 0 to 6, so any source change, a new view model or a full invalidate
        // enters the compute phase; bits above 0x40 are never set in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is selectedOrder, viewModel and full invalidate; for example, after
            // setViewModel the mask is 0x20, and 0x20 & 0x61 is nonzero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedOrder
                        viewModelSelectedOrder = viewModel.getSelectedOrder();
                    }
                    // Switches observation of slot 0 to the current LiveData instance, which keeps
                    // onFieldChange case 0 in step with the view model in use; with no view model
                    // the slot is passed null.
                    updateLiveDataRegistration(0, viewModelSelectedOrder);


                    if (viewModelSelectedOrder != null) {
                        // read viewModel.selectedOrder.getValue()
                        viewModelSelectedOrderGetValue = viewModelSelectedOrder.getValue();
                    }


                    // With no order value, orderState stays 0, so the comparison below is false
                    // and the typeface falls back to DEFAULT.
                    if (viewModelSelectedOrderGetValue != null) {
                        // read viewModel.selectedOrder.getValue().orderState
                        viewModelSelectedOrderOrderState = viewModelSelectedOrderGetValue.getOrderState();
                    }


                    // read viewModel.selectedOrder.getValue().orderState == 6
                    viewModelSelectedOrderOrderStateEqualsSixLay = viewModelSelectedOrderOrderState == 6;
                // These bits are set only in the local snapshot and record which branch the
                // order-state test took.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSelectedOrderOrderStateEqualsSixLay) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.selectedOrder.getValue().orderState == 6 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT
                    viewModelSelectedOrderOrderStateEqualsSixLayBold = (viewModelSelectedOrderOrderStateEqualsSixLay) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT);
            }
            // 0x62 is showRemittanceButton, viewModel and full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRemittanceButton
                        viewModelShowRemittanceButton = viewModel.getShowRemittanceButton();
                    }
                    // Keeps slot 1 observing the current showRemittanceButton LiveData, even when
                    // that is null.
                    updateLiveDataRegistration(1, viewModelShowRemittanceButton);


                    if (viewModelShowRemittanceButton != null) {
                        // read viewModel.showRemittanceButton.getValue()
                        viewModelShowRemittanceButtonGetValue = viewModelShowRemittanceButton.getValue();
                    }


                    // read viewModel.showRemittanceButton.getValue().booleanValue()
                    viewModelShowRemittanceButtonGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRemittanceButtonGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowRemittanceButtonGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showRemittanceButton.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowRemittanceButtonIvSendMoneyToShopAndroidViewVISIBLE = (viewModelShowRemittanceButtonGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x64 is showChangeArvAddress, viewModel and full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showChangeArvAddress
                        viewModelShowChangeArvAddress = viewModel.getShowChangeArvAddress();
                    }
                    // Keeps slot 2 observing the current showChangeArvAddress LiveData.
                    updateLiveDataRegistration(2, viewModelShowChangeArvAddress);


                    if (viewModelShowChangeArvAddress != null) {
                        // read viewModel.showChangeArvAddress.getValue()
                        viewModelShowChangeArvAddressGetValue = viewModelShowChangeArvAddress.getValue();
                    }


                    // read viewModel.showChangeArvAddress.getValue().booleanValue()
                    viewModelShowChangeArvAddressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChangeArvAddressGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowChangeArvAddressGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.showChangeArvAddress.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowChangeArvAddressIvChangeArvAddressAndroidViewVISIBLE = (viewModelShowChangeArvAddressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x68 is openedOrderDetailInfo, viewModel and full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openedOrderDetailInfo
                        viewModelOpenedOrderDetailInfo = viewModel.getOpenedOrderDetailInfo();
                    }
                    // Keeps slot 3 observing the current openedOrderDetailInfo LiveData.
                    updateLiveDataRegistration(3, viewModelOpenedOrderDetailInfo);


                    if (viewModelOpenedOrderDetailInfo != null) {
                        // read viewModel.openedOrderDetailInfo.getValue()
                        viewModelOpenedOrderDetailInfoIsTrue = viewModelOpenedOrderDetailInfo.getValue();
                    }


                    // read viewModel.openedOrderDetailInfo.getValue().booleanValue()
                    viewModelOpenedOrderDetailInfoIsTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenedOrderDetailInfoIsTrue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelOpenedOrderDetailInfoIsTrue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.openedOrderDetailInfo.getValue().booleanValue() ? @drawable/ic_opened_arrow : @drawable/ic_closed_arrow
                    viewModelOpenedOrderDetailInfoIsTrueButtonInfoViewControllerAndroidDrawableIcOpenedArrowButtonInfoViewControllerAndroidDrawableIcClosedArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonInfoViewController.getContext(), (viewModelOpenedOrderDetailInfoIsTrue1) ? (R.drawable.ic_opened_arrow) : (R.drawable.ic_closed_arrow));
            }
            // 0x70 is dptInfoContainer, viewModel and full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dptInfoContainer
                        viewModelDptInfoContainer = viewModel.getDptInfoContainer();
                    }
                    // Keeps slot 4 observing the current dptInfoContainer LiveData; only the
                    // container itself is observed, not its dptName.
                    updateLiveDataRegistration(4, viewModelDptInfoContainer);


                    if (viewModelDptInfoContainer != null) {
                        // read viewModel.dptInfoContainer.getValue()
                        viewModelDptInfoContainerGetValue = viewModelDptInfoContainer.getValue();
                    }


                    // Each step of the container, dptName, getText chain is null-checked, so a
                    // break anywhere leaves the text null instead of throwing.
                    if (viewModelDptInfoContainerGetValue != null) {
                        // read viewModel.dptInfoContainer.getValue().dptName
                        viewModelDptInfoContainerDptName = viewModelDptInfoContainerGetValue.getDptName();
                    }


                    if (viewModelDptInfoContainerDptName != null) {
                        // read viewModel.dptInfoContainer.getValue().dptName.getText()
                        viewModelDptInfoContainerDptNameText = viewModelDptInfoContainerDptName.getText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and the item decoration are applied only when bit 0x40 is set, that is
            // from invalidateAll; a later setViewModel does not re-run this block.
            this.btnChangePaymentInfo.setOnClickListener(mCallback61);
            this.btnDeliveryGuide.setOnClickListener(mCallback65);
            this.btnOrderArrivePickupPlace.setOnClickListener(mCallback64);
            this.btnPaymentHistory.setOnClickListener(mCallback62);
            this.btnPhoto.setOnClickListener(mCallback63);
            this.btnStateCancel.setOnClickListener(mCallback66);
            this.buttonClose.setOnClickListener(mCallback49);
            this.buttonInfoViewController.setOnClickListener(mCallback50);
            // Each setOnClickListener pairs a view with the callback whose source id selects its
            // case in _internalCallbackOnClick, for example ivCallToCustomer with source id 9.
            this.ivCallToCustomer.setOnClickListener(mCallback57);
            this.ivCallToShop.setOnClickListener(mCallback52);
            this.ivChangeArvAddress.setOnClickListener(mCallback60);
            this.ivMessageToShop.setOnClickListener(mCallback53);
            this.ivNavigateToCustomer.setOnClickListener(mCallback59);
            this.ivNavigateToShop.setOnClickListener(mCallback54);
            this.ivNoNumber.setOnClickListener(mCallback58);
            this.ivSendMoneyToShop.setOnClickListener(mCallback55);
            // 8 is the value passed to the project's addHorizontalItemDecoration helper for the
            // order list; it runs in the same 0x40 block as the listeners.
            melneren.driver.mobileapp.AppBindingAdapterKt.addHorizontalItemDecoration(this.rvBindingOrderList, 8);
            this.tvArvAddress.setOnClickListener(mCallback56);
            this.tvDptAddress.setOnClickListener(mCallback51);
        }
        // View writes come after every value has been computed, and each is gated by the same mask
        // as its computation, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.buttonInfoViewController.setImageDrawable(viewModelOpenedOrderDetailInfoIsTrueButtonInfoViewControllerAndroidDrawableIcOpenedArrowButtonInfoViewControllerAndroidDrawableIcClosedArrow);
            // The visibility helper gets the same unboxed flag that chose the arrow drawable
            // above.
            melneren.driver.mobileapp.utils.AppUtilKt.visibleIf(this.openableOrderDetailInfo, viewModelOpenedOrderDetailInfoIsTrue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The value is VISIBLE or GONE, computed in the 0x64 block.
            this.ivChangeArvAddress.setVisibility(viewModelShowChangeArvAddressIvChangeArvAddressAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value is VISIBLE or GONE, computed in the 0x62 block.
            this.ivSendMoneyToShop.setVisibility(viewModelShowRemittanceButtonIvSendMoneyToShopAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Goes through the data binding TextView adapter, which receives null when any link in
            // the departure-name chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDptName, viewModelDptInfoContainerDptNameText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the typeface chosen from orderState in the 0x61 block.
            this.tvElapsedTimeAndRequestTime.setTypeface(viewModelSelectedOrderOrderStateEqualsSixLayBold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Routes by the source id given to each listener in the constructor; every case does
        // nothing when no view model is set, and an id with no case is ignored.
        switch(sourceId) {
            // Source id 7, from ivSendMoneyToShop, opens the send-money dialog; that button is
            // shown only while showRemittanceButton is true.
            case 7: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showOrderSendMoneyDialog();
                }
                break;
            }
            // Source id 8, from tvArvAddress, calls copyArvAddress.
            case 8: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyArvAddress();
                }
                break;
            }
            // Source id 1, from buttonClose, hands back navigation to the view model instead of
            // finishing the screen here.
            case 1: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Source id 17, from btnDeliveryGuide, calls showDeliveryGuideDialog.
            case 17: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDeliveryGuideDialog();
                }
                break;
            }
            // Source id 4, from ivCallToShop, calls callPhoneToShop.
            case 4: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callPhoneToShop();
                }
                break;
            }
            // Source id 16, from btnOrderArrivePickupPlace, calls requestOrderArrivePickupPlace.
            case 16: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestOrderArrivePickupPlace();
                }
                break;
            }
            // Source id 6, from ivNavigateToShop, calls navigateToShop.
            case 6: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToShop();
                }
                break;
            }
            // Source id 18, from btnStateCancel, calls showStateCancelDialog.
            case 18: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showStateCancelDialog();
                }
                break;
            }
            // Source id 5, from ivMessageToShop, calls sendMessageToShop.
            case 5: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendMessageToShop();
                }
                break;
            }
            // Source id 11, from ivNavigateToCustomer, calls navigateToCustomer.
            case 11: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToCustomer();
                }
                break;
            }
            // Source id 2, from buttonInfoViewController; the view model is expected to change
            // openedOrderDetailInfo, which flows back through slot 3 to the arrow and the panel.
            case 2: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickInfoViewController();
                }
                break;
            }
            // Source id 14, from btnPaymentHistory, calls goPaymentActivity.
            case 14: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goPaymentActivity();
                }
                break;
            }
            // Source id 15, from btnPhoto, calls showImages.
            case 15: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showImages();
                }
                break;
            }
            // Source id 3, from tvDptAddress, calls copyShopAddress.
            case 3: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyShopAddress();
                }
                break;
            }
            // Source id 9, from ivCallToCustomer, calls callPhoneToCustomer.
            case 9: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callPhoneToCustomer();
                }
                break;
            }
            // Source id 12, from ivChangeArvAddress, opens the address change dialog; that icon is
            // shown only while showChangeArvAddress is true.
            case 12: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showArvAddressChangeDialog();
                }
                break;
            }
            // Source id 10, from ivNoNumber, calls showPhoneNumberErrorToast.
            case 10: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPhoneNumberErrorToast();
                }
                break;
            }
            // Source id 13, from btnChangePaymentInfo, calls showPaymentMethodChangeDialog.
            case 13: {
                // viewModel
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPaymentMethodChangeDialog();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOrder
        flag 1 (0x2L): viewModel.showRemittanceButton
        flag 2 (0x4L): viewModel.showChangeArvAddress
        flag 3 (0x8L): viewModel.openedOrderDetailInfo
        flag 4 (0x10L): viewModel.dptInfoContainer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): static bindings (click listeners, item decoration)
        flag 7 (0x80L): viewModel.showChangeArvAddress.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): viewModel.showChangeArvAddress.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): viewModel.showRemittanceButton.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): viewModel.showRemittanceButton.getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): viewModel.selectedOrder.getValue().orderState == 6 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT
        flag 12 (0x1000L): viewModel.selectedOrder.getValue().orderState == 6 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT
        flag 13 (0x2000L): viewModel.openedOrderDetailInfo.getValue().booleanValue() ? @drawable/ic_opened_arrow : @drawable/ic_closed_arrow
        flag 14 (0x4000L): viewModel.openedOrderDetailInfo.getValue().booleanValue() ? @drawable/ic_opened_arrow : @drawable/ic_closed_arrow
    flag mapping end
    */
}
