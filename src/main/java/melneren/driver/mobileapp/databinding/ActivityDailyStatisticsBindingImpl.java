/*
 * Binds the daily statistics screen layout to a DailyStatisticsViewModel and to an included header
 * layout. The constructor resolves the inflated view tree into a 22-slot array, where slot 2 holds
 * the header's own binding and slots 3–21 come from sViewsWithIds, and passes the views to the
 * generated superclass. Pending work is kept as bits in mDirtyFlags: 0x1 means the header changed,
 * 0x2 means a view model was set, and 0x4 means a full invalidation. Setters set bits under a lock
 * and request a rebind, and executeBindings takes and clears them before applying only the
 * affected steps. A click on mboundView1 goes through mCallback46 to _internalCallbackOnClick,
 * which forwards it to the view model.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel.DailyStatisticsViewModel;

public class ActivityDailyStatisticsBindingImpl extends ActivityDailyStatisticsBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots cover every bound view; the include is declared inside the view at
        // index 0, and its binding object is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_header"},
            new int[] {2},
            new int[] {melneren.driver.mobileapp.R.layout.layout_base_header});
        // Views that carry an id, rather than a binding tag, are located by id and placed at these
        // fixed slot indexes, which the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_date_range, 3);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_complete_order_count_in_range, 4);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_complete_order_count_in_range, 5);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_order_cost_in_range, 6);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_order_cost_in_range, 7);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_order_fee_in_range, 8);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_order_fee_in_range, 9);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_employment_insurance_premium_in_range, 10);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelEmploymentInsuranceFee, 11);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_employment_insurance_premium_in_range, 12);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.labelAccidentInsuranceFee, 13);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_accident_insurance_premium_in_range, 14);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_withholding_tax_in_range, 15);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_withholding_tax_in_range, 16);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.lay_daily_statistics_total_income_in_range, 17);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_daily_statistics_total_income_in_range, 18);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.v_border1, 19);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.rv_daily_statistics_complete_order_statistics, 20);
        sViewsWithIds.put(melneren.driver.mobileapp.R.id.tv_check_empty_data, 21);
    }
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityDailyStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityDailyStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1
            , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Links the header binding to this one as its container, so the header is handled together
        // with this binding.
        setContainedBinding(this.baseHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping, so it is not
        // mistaken for an unbound view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback46 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it, the title, header settings and click listener
        // would not be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone; executeBindings treats 0x4 as both the static
                // setup and the view-model pass, because its 0x6 mask includes that bit.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its own bindings rerun along with this one.
        baseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or if the header still has bindings to
            // run.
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
        // Id 23 is the view model variable, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (23 == variableId) {
            setViewModel((DailyStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DailyStatisticsViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only passes the 0x6 test in executeBindings, so it forwards the view model
            // to the header but skips the one-time setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its LiveData bindings follow the activity's
        // lifecycle.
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
        // Only a whole-object change (BR._all) on the header marks it dirty; changes to a single
        // property of the header return false and leave the flags untouched.
        if (fieldId == melneren.driver.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DailyStatisticsViewModel viewModel = mViewModel;



        // mViewModel is read once into a local; if it is null, the click is dropped rather than
        // failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBtnDateSettingClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DailyStatisticsViewModel viewModel = mViewModel;
        // Runs only after invalidateAll: hides the header button, sets the title from the string
        // resource, and attaches the click listener. For example, flags 0x4 pass this test and
        // also pass the 0x6 test below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.baseHeader.setHeaderButtonHide(true);
            this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.daily_statistics_title));
            this.mboundView1.setOnClickListener(mCallback46);
        }
        // For example, setViewModel alone leaves 0x2: 0x2 & 0x6 is nonzero, so the view model is
        // pushed, but 0x2 & 0x4 is zero, so the setup above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseHeader.setViewModel(viewModel);
        }
        // The header's pending bindings are run after its variables are set, so it binds with the
        // current view model in this same pass.
        executeBindingsOn(baseHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
