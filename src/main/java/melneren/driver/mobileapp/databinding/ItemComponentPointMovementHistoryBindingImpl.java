/*
 * Renders one point movement row. setData stores the model, sets dirty bit 0x1, notifies observers
 * of property id 2 and requests a rebind; the library later calls executeBindings. executeBindings
 * snapshots and clears mDirtyFlags under the instance lock. If bit 0x1 (data) or 0x2
 * (invalidateAll) was set, it reads the model's fields, chooses deposit or withdraw resources by
 * the sign of depositAmount, and writes texts, colours and drawables to the views. The constructor
 * calls invalidateAll, so the first pass fills the views even before any setData.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melneren.driver.mobileapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemComponentPointMovementHistoryBindingImpl extends ItemComponentPointMovementHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every view by its binding tag rather than by view
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemComponentPointMovementHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven tagged child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemComponentPointMovementHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index pairs a view with its tag number; slot 2 has no public field and is kept
        // privately as mboundView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapping relied on, leaving each view's tag free once the views are
        // in fields.
        this.ivWithdrawHistoryListHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLabelWithdrawAmount.setTag(null);
        this.tvWithdrawHistoryAccountRemain.setTag(null);
        this.tvWithdrawHistoryDate.setTag(null);
        this.tvWithdrawHistoryMemo.setTag(null);
        this.tvWithdrawHistoryWithdrawAmount.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so a freshly created row is filled even while mData
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; executeBindings tests against 0x3, so it reacts to
                // this bit just as it does to the data bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 2 is routed to setData; any other id returns false so the caller knows this binding
        // ignores it.
        if (2 == variableId) {
            setData((melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryData Data) {
        // The field is stored before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change observers of this binding know that the data variable changed.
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
            // A setData arriving during a pass sets its bit in the field again rather than in the
            // snapshot being processed, so it is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryData data = mData;
        java.lang.String dataMemo = null;
        int dataTypeMemoTvLabelWithdrawAmountAndroidColorBlue040TvLabelWithdrawAmountAndroidColorBankErrorFont = 0;
        long dataDepositAmount = 0;
        java.lang.String dataRemainString = null;
        java.lang.String dataDateTime = null;
        java.lang.String dataDescription = null;
        android.graphics.drawable.Drawable dataTypeMemoTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryDepositTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryWithdraw = null;
        android.graphics.drawable.Drawable dataTypeMemoMboundView2AndroidDrawableBgTvPointMovementHistoryDepositMboundView2AndroidDrawableBgTvPointMovementHistoryWithdraw = null;
        int dataTypeMemoMboundView2AndroidColorBlue050MboundView2AndroidColorRed020 = 0;
        java.lang.String dataPointMovementAmountString = null;
        java.lang.String dataTypeMemoMboundView2AndroidStringDeposit = null;

        // Skips all reads and view writes when neither bit 0x1 nor 0x2 is set in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and depositAmount stays 0, so the row
                // shows empty texts with the deposit styling.
                if (data != null) {
                    // read data.depositAmount
                    dataDepositAmount = data.getDepositAmount();
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                    // read data.remainString
                    dataRemainString = data.getRemainString();
                    // read data.memo
                    dataMemo = data.getMemo();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.pointMovementAmountString
                    dataPointMovementAmountString = data.getPointMovementAmountString();
                }


                // a non-negative amount counts as a deposit
                boolean dataDeposit = dataDepositAmount >= 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeposit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // deposit ? @drawable/ic_point_movement_history_deposit : @drawable/ic_point_movement_history_withdraw
                dataTypeMemoTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryDepositTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryWithdraw = dataDeposit ? AppCompatResources.getDrawable(ivWithdrawHistoryListHead.getContext(), R.drawable.ic_point_movement_history_deposit) : AppCompatResources.getDrawable(ivWithdrawHistoryListHead.getContext(), R.drawable.ic_point_movement_history_withdraw);
                // deposit ? @drawable/bg_tv_point_movement_history_deposit : @drawable/bg_tv_point_movement_history_withdraw
                dataTypeMemoMboundView2AndroidDrawableBgTvPointMovementHistoryDepositMboundView2AndroidDrawableBgTvPointMovementHistoryWithdraw = dataDeposit ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_tv_point_movement_history_deposit) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_tv_point_movement_history_withdraw);
                // deposit ? @color/blue040 : @color/bank_error_font
                dataTypeMemoTvLabelWithdrawAmountAndroidColorBlue040TvLabelWithdrawAmountAndroidColorBankErrorFont = dataDeposit ? getColorFromResource(tvLabelWithdrawAmount, R.color.blue040) : getColorFromResource(tvLabelWithdrawAmount, R.color.bank_error_font);
                // deposit ? @color/blue050 : @color/red020
                dataTypeMemoMboundView2AndroidColorBlue050MboundView2AndroidColorRed020 = dataDeposit ? getColorFromResource(mboundView2, R.color.blue050) : getColorFromResource(mboundView2, R.color.red020);
                // deposit ? @string/deposit : @string/withdraw
                dataTypeMemoMboundView2AndroidStringDeposit = dataDeposit ? mboundView2.getResources().getString(R.string.deposit) : mboundView2.getResources().getString(R.string.withdraw);
        }
        // Example: depositAmount -1500 makes dataDeposit false, so the icon is
        // ic_point_movement_history_withdraw, mboundView2 shows the withdraw string on the
        // withdraw background in red020, and the description is coloured bank_error_font. An
        // amount of 0 or 1500 selects the deposit set with blue050 and blue040.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the app's srcCompat binding adapter instead of a direct image
            // setter.
            melneren.driver.mobileapp.setting.config.ConfigBindingAdapterKt.srcCompat(this.ivWithdrawHistoryListHead, dataTypeMemoTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryDepositTvLabelWithdrawAmountAndroidDrawableIcPointMovementHistoryWithdraw);
            this.mboundView2.setBackground(dataTypeMemoMboundView2AndroidDrawableBgTvPointMovementHistoryDepositMboundView2AndroidDrawableBgTvPointMovementHistoryWithdraw);
            // mboundView2 gets its text, background and text colour from the same sign test, so
            // all three always agree on deposit or withdraw.
            TextViewBindingAdapter.setText(this.mboundView2, dataTypeMemoMboundView2AndroidStringDeposit);
            this.mboundView2.setTextColor(dataTypeMemoMboundView2AndroidColorBlue050MboundView2AndroidColorRed020);
            // tvLabelWithdrawAmount shows the model's description, not an amount, in the colour
            // chosen by the sign test.
            TextViewBindingAdapter.setText(this.tvLabelWithdrawAmount, dataDescription);
            this.tvLabelWithdrawAmount.setTextColor(dataTypeMemoTvLabelWithdrawAmountAndroidColorBlue040TvLabelWithdrawAmountAndroidColorBankErrorFont);
            TextViewBindingAdapter.setText(this.tvWithdrawHistoryAccountRemain, dataRemainString);
            TextViewBindingAdapter.setText(this.tvWithdrawHistoryDate, dataDateTime);
            TextViewBindingAdapter.setText(this.tvWithdrawHistoryMemo, dataMemo);
            // The amount, remaining balance and date arrive as preformatted strings from the
            // model, so this class does no number or date formatting.
            TextViewBindingAdapter.setText(this.tvWithdrawHistoryWithdrawAmount, dataPointMovementAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
