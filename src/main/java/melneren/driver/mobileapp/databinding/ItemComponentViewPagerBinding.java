/*
 * Base binding for a view-pager page holding an order list, refresh and scroll-to-top controls, a
 * multi-assign button and empty-state views, plus a bindable MainViewModel. The concrete subclass
 * passes the views into the constructor in a fixed order, and they are exposed as public final
 * fields. The subclass's setViewModel stores the model, and getViewModel reads it back. The static
 * inflate and bind overloads build the binding for R.layout.item_component_view_pager; the short
 * forms pass the default DataBindingUtil component on to the deprecated forms.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.main.viewModel.MainViewModel;

public abstract class ItemComponentViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRefresh;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonMultiAssign;
    @NonNull
    public final android.view.View emptyArea;
    @NonNull
    public final melneren.driver.mobileapp.base.PrivateConstraintLayout layoutOrders;
    @NonNull
    public final melneren.driver.mobileapp.base.PrivateRecyclerView rvHomeOrderList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCheckEmptyData;
    @NonNull
    public final android.view.View vRandomClickDetector;
    /**
     * Written only by the subclass's setViewModel; it stays null until then, and the click
     * handling in the subclass checks for null before calling it.
     */
    @Bindable
    protected MainViewModel mViewModel;
    /**
     * Views must be passed in exactly this order; _localFieldCount sets how many observable fields
     * ViewDataBinding tracks.
     */
    public ItemComponentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnRefresh
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnTop
        , androidx.appcompat.widget.AppCompatButton buttonMultiAssign
        , android.view.View emptyArea
        , melneren.driver.mobileapp.base.PrivateConstraintLayout layoutOrders
        , melneren.driver.mobileapp.base.PrivateRecyclerView rvHomeOrderList
        , androidx.appcompat.widget.AppCompatTextView tvCheckEmptyData
        , android.view.View vRandomClickDetector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.btnTop = btnTop;
        this.buttonMultiAssign = buttonMultiAssign;
        this.emptyArea = emptyArea;
        this.layoutOrders = layoutOrders;
        this.rvHomeOrderList = rvHomeOrderList;
        this.tvCheckEmptyData = tvCheckEmptyData;
        this.vRandomClickDetector = vRandomClickDetector;
    }
    /**
     * The implementation stores the model, marks it dirty, notifies listeners of the property
     * change and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        // Returns the last model set, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static ItemComponentViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the page is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id means each inflate path yields this page's binding.
        return ViewDataBinding.<ItemComponentViewPagerBinding>inflateInternal(inflater, R.layout.item_component_view_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComponentViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated view unattached.
        return ViewDataBinding.<ItemComponentViewPagerBinding>inflateInternal(inflater, R.layout.item_component_view_pager, null, false, bindingComponent);
    }
    @NonNull
    public static ItemComponentViewPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComponentViewPagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be this layout's root for the cast to hold.
        return (ItemComponentViewPagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_component_view_pager);
    }
}
