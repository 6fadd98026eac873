/*
 * Concrete binding for the driver-info layout. It maps 30 view slots into the superclass fields,
 * embeds the header binding, sets up the two charts once, and routes three click sources to the
 * driver-info view model. Dirty bits are 0x1 for a header field change, 0x2 for setViewModel and
 * 0x4 for invalidateAll, and executeBindings consumes them under the object's lock. Each click
 * listener holds this binding and a source id and calls back into _internalCallbackOnClick. That
 * method reads mViewModel at click time, so a later setViewModel redirects clicks without
 * re-attaching listeners.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class FragmentDriverInfoBindingImpl extends FragmentDriverInfoBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 (a clickable text view, two text buttons and two charts) have no entry in
        // sViewsWithIds. mapBindings finds them through the binding tags in the layout, which is
        // why only they get setTag(null) below. Slot 6 is the header inside root slot 0, and slots
        // 7 to 29 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {6},
            new int[] {R.layout.layout_base_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_driver_info_driver_name, 7);
        sViewsWithIds.put(R.id.btnShowContract, 8);
        sViewsWithIds.put(R.id.tv_driver_info_label_company_name, 9);
        sViewsWithIds.put(R.id.tv_driver_info_company_name, 10);
        sViewsWithIds.put(R.id.v_border1, 11);
        sViewsWithIds.put(R.id.tv_driver_info_label_bank_account, 12);
        sViewsWithIds.put(R.id.tv_driver_info_bank_account_bank_name, 13);
        sViewsWithIds.put(R.id.tv_driver_info_bank_account_number, 14);
        sViewsWithIds.put(R.id.v_border2, 15);
        sViewsWithIds.put(R.id.tv_driver_info_label_point_amount, 16);
        sViewsWithIds.put(R.id.tv_driver_info_point_amount, 17);
        sViewsWithIds.put(R.id.v_border3, 18);
        sViewsWithIds.put(R.id.gpInsurance, 19);
        sViewsWithIds.put(R.id.tvLabelInsuranceState, 20);
        sViewsWithIds.put(R.id.tvInsuranceState, 21);
        sViewsWithIds.put(R.id.btnInsurance, 22);
        sViewsWithIds.put(R.id.v_border4, 23);
        sViewsWithIds.put(R.id.v_border5, 24);
        sViewsWithIds.put(R.id.tv_driver_info_label_complete_order_statistics, 25);
        sViewsWithIds.put(R.id.v_border6, 26);
        sViewsWithIds.put(R.id.tv_driving_statistics_label_recent_7_days_income_statistics, 27);
        sViewsWithIds.put(R.id.v_border7, 28);
        sViewsWithIds.put(R.id.v_border8, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the header
        // comes from slot 6, btnInsurance from 22, btnShowContract from 8 and the two charts from
        // 4 and 5.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        setContainedBinding(this.baseHeader);
        // Each view located by tag has that tag cleared once it is resolved.
        this.ctDriverInfoCompleteOrderStatistics.setTag(null);
        this.ctDrivingStatisticsRecent7DaysIncomeStatistics.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setTag(null);
        this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the cases of _internalCallbackOnClick; mCallback39 above
        // uses 1, this one 2, the next 3.
        mCallback40 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback41 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        // Sets mDirtyFlags to 0x4 so the first pass attaches listeners and runs chart setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dropping pending 0x1 or 0x2 bits is harmless because the view-model branch masks
                // with 6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        baseHeader.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; it is the same id that setViewModel notifies.
        if (23 == variableId) {
            setViewModel((melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding BaseHeader, int fieldId) {
        // Only field id 0 from the header sets 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel viewModel = mViewModel;
        long dirtyFlagsOfViewModelValue = dirtyFlags & 6;
        // This branch runs only when invalidateAll set 0x4. It sets the header title and hidden
        // button, calls initChart on both charts with a null second argument, and attaches the
        // three listeners. A later setViewModel alone (0x2) skips all of this.
        if ((dirtyFlags & 4) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.driver_info_title));
            melneren.driver.mobileapp.setting.chart.ChartBindingAdapterKt.initChart(this.ctDriverInfoCompleteOrderStatistics, null);
            melneren.driver.mobileapp.setting.chart.ChartBindingAdapterKt.initChart(this.ctDrivingStatisticsRecent7DaysIncomeStatistics, null);
            this.mboundView1.setOnClickListener(mCallback39);
            this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setOnClickListener(mCallback41);
            // The TrendByDay view gets source 2 (onStatisticsRecent7DaysClick) and the
            // Recent3Months view gets source 3.
            this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setOnClickListener(mCallback40);
        }
        if (dirtyFlagsOfViewModelValue != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // This runs even when no local bit was set, so pending header work is flushed in this
        // pass.
        executeBindingsOn(baseHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the value given to the listener in the constructor; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, and a null model makes the click a no-op, so
                // clicks before setViewModel are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is attached to mboundView1, the text view in slot 1.
                    viewModel.requestAdminContactList();
                }
                break;
            }
            case 2: {
                // viewModel
                melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is attached to tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.
                    viewModel.onStatisticsRecent7DaysClick();
                }
                break;
            }
            case 3: {
                // viewModel
                melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is attached to tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.
                    viewModel.onStatisticsRecent3MonthsClick();
                }
                break;
            }
        }
    }
}
