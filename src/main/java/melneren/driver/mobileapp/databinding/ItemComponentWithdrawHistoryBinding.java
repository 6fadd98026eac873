/*
 * Base binding for the withdrawal history list item, exposing the header image and text, date,
 * bank name, account number, withdrawn amount and memo views as public final fields. A concrete
 * subclass supplies the views through the constructor in a fixed order. The static inflate and
 * bind overloads create the binding for R.layout.item_component_withdraw_history. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which call ViewDataBinding. The type declares no bindable variable, so callers only read the
 * exposed views.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ItemComponentWithdrawHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWithdrawHistoryListHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryAccountNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryBankName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryListHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryMemo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryWithdrawAmount;
    /**
     * Views must be passed in exactly this order; _localFieldCount sets how many observable fields
     * ViewDataBinding tracks.
     */
    public ItemComponentWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivWithdrawHistoryListHead
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryAccountNum
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryBankName
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryDate
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryListHead
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryMemo
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawHistoryWithdrawAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWithdrawHistoryListHead = ivWithdrawHistoryListHead;
        this.tvWithdrawHistoryAccountNum = tvWithdrawHistoryAccountNum;
        this.tvWithdrawHistoryBankName = tvWithdrawHistoryBankName;
        this.tvWithdrawHistoryDate = tvWithdrawHistoryDate;
        this.tvWithdrawHistoryListHead = tvWithdrawHistoryListHead;
        this.tvWithdrawHistoryMemo = tvWithdrawHistoryMemo;
        this.tvWithdrawHistoryWithdrawAmount = tvWithdrawHistoryWithdrawAmount;
    }

    @NonNull
    public static ItemComponentWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the item is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id means every inflate path yields this item's binding.
        return ViewDataBinding.<ItemComponentWithdrawHistoryBinding>inflateInternal(inflater, R.layout.item_component_withdraw_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComponentWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards the default component with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated item unattached, which suits callers that
        // attach it themselves.
        return ViewDataBinding.<ItemComponentWithdrawHistoryBinding>inflateInternal(inflater, R.layout.item_component_withdraw_history, null, false, bindingComponent);
    }
    @NonNull
    public static ItemComponentWithdrawHistoryBinding bind(@NonNull android.view.View view) {
        // Forwards the default component to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComponentWithdrawHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to this type to hold.
        return (ItemComponentWithdrawHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_component_withdraw_history);
    }
}
