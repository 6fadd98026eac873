/*
 * Connects a daily-statistics row layout to a DailyStatisticsData object through the AndroidX data
 * binding library, filling eight text views with preformatted strings taken from that object.
 * setData stores the object, sets one dirty bit and asks for a rebind, while invalidateAll sets
 * another bit; executeBindings later consumes the bits, reads every getter once and writes all
 * texts. The dirty-flag long is the only state shared by these methods and is guarded by
 * synchronizing on the binding. The constructor ends with invalidateAll so the first pass shows
 * the data, or blank text when none has been set.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class ItemComponentDailyStatisticsCompleteOrderStatisticsBindingImpl extends ItemComponentDailyStatisticsCompleteOrderStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views found by id are placed at slots 9 and 10 of an 11-slot bindings array; slots 0
        // to 8 hold the root layout and the text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_item_component_daily_statistics_complete_order_statistics_date, 9);
        sViewsWithIds.put(R.id.headerIcon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemComponentDailyStatisticsCompleteOrderStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemComponentDailyStatisticsCompleteOrderStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to the matching constructor parameter, so slot order differs
        // from field order: slot 6 becomes the accident insurance premium text and slot 2 the
        // completed order count. A wrong index would throw a ClassCastException or put a view in
        // the wrong field. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is the root layout and slot 1 the text view that shows the date; neither is a
        // public field, so only this class writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee.setTag(null);
        this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax.setTag(null);
        // The binding is stored on the root view so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; this assignment, rather than an OR, narrows it to
                // 0x2. That bit still lies inside the 0x3 mask tested in executeBindings, so every
                // text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the data variable; any other id is reported as unhandled by returning
        // false. A value of another type makes the cast throw.
        if (2 == variableId) {
            setData((melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData Data) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new object. A null is accepted and later blanks every text.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setData that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormattedTotalEmploymentInsurancePremium = null;
        java.lang.String dataFormattedTotalAccidentInsurancePremium = null;
        java.lang.String dataFormattedTotalOrderFee = null;
        java.lang.String dataFormattedTotalIncome = null;
        java.lang.String dataFormattedTotalWithholdingTax = null;
        java.lang.String dataDate = null;
        java.lang.String dataFormattedTotalOrderCost = null;
        java.lang.String dataFormattedTotalCompleteOrderCount = null;
        // mData is read once into a local so all eight texts come from the same object even if
        // setData runs meanwhile.
        melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData data = mData;

        // The 0x3 mask covers both bits: after setData alone the flags are 0x1, and 0x1 & 0x3 is
        // 1, so the getters run; after invalidateAll they are 0x2 and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and the views below receive null text.
                if (data != null) {
                    // read data.formattedTotalEmploymentInsurancePremium
                    dataFormattedTotalEmploymentInsurancePremium = data.getFormattedTotalEmploymentInsurancePremium();
                    // read data.formattedTotalAccidentInsurancePremium
                    dataFormattedTotalAccidentInsurancePremium = data.getFormattedTotalAccidentInsurancePremium();
                    // read data.formattedTotalOrderFee
                    dataFormattedTotalOrderFee = data.getFormattedTotalOrderFee();
                    // read data.formattedTotalIncome
                    dataFormattedTotalIncome = data.getFormattedTotalIncome();
                    // read data.formattedTotalWithholdingTax
                    dataFormattedTotalWithholdingTax = data.getFormattedTotalWithholdingTax();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.formattedTotalOrderCost
                    dataFormattedTotalOrderCost = data.getFormattedTotalOrderCost();
                    // read data.formattedTotalCompleteOrderCount
                    dataFormattedTotalCompleteOrderCount = data.getFormattedTotalCompleteOrderCount();
                }
        }
        // The same mask gates the writes, so texts change only in a pass where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalAccidentInsurancePremium, dataFormattedTotalAccidentInsurancePremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalCompleteOrderCount, dataFormattedTotalCompleteOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalEmploymentInsurancePremium, dataFormattedTotalEmploymentInsurancePremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalIncome, dataFormattedTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderCost, dataFormattedTotalOrderCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalOrderFee, dataFormattedTotalOrderFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComponentDailyStatisticsCompleteOrderStatisticsTotalWithholdingTax, dataFormattedTotalWithholdingTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
