/*
 * Base binding for the unpaid money history list item: it exposes the header image and five text
 * views (charge date, memo, charge type, depositor name, remaining amount) as public final fields.
 * A concrete subclass supplies the views through the constructor. The static inflate overloads
 * inflate R.layout.item_component_unpaid_money_history, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads, which call ViewDataBinding to build the binding.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ItemComponentUnpaidMoneyHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chargeDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chargeMemoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chargeTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView depositUserNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUnpaidMoneyHistoryListItemHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainAmountText;
    /**
     * Views must arrive in exactly this parameter order; _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    public ItemComponentUnpaidMoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView chargeDateText
        , androidx.appcompat.widget.AppCompatTextView chargeMemoText
        , androidx.appcompat.widget.AppCompatTextView chargeTypeText
        , androidx.appcompat.widget.AppCompatTextView depositUserNameText
        , androidx.appcompat.widget.AppCompatImageView ivUnpaidMoneyHistoryListItemHeader
        , androidx.appcompat.widget.AppCompatTextView remainAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeDateText = chargeDateText;
        this.chargeMemoText = chargeMemoText;
        this.chargeTypeText = chargeTypeText;
        this.depositUserNameText = depositUserNameText;
        this.ivUnpaidMoneyHistoryListItemHeader = ivUnpaidMoneyHistoryListItemHeader;
        this.remainAmountText = remainAmountText;
    }

    @NonNull
    public static ItemComponentUnpaidMoneyHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentUnpaidMoneyHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate path produces this layout's binding type.
        return ViewDataBinding.<ItemComponentUnpaidMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_component_unpaid_money_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComponentUnpaidMoneyHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComponentUnpaidMoneyHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return ViewDataBinding.<ItemComponentUnpaidMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_component_unpaid_money_history, null, false, bindingComponent);
    }
    @NonNull
    public static ItemComponentUnpaidMoneyHistoryBinding bind(@NonNull android.view.View view) {
        // Forwards the default component to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComponentUnpaidMoneyHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to this type to hold.
        return (ItemComponentUnpaidMoneyHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_component_unpaid_money_history);
    }
}
