/*
 * Dispatches clicks from list rows and dialog buttons to static handlers in adapters and dialog
 * factories. The type code given at construction picks one of fourteen branches. The three Object
 * slots hold whatever arguments that branch's handler takes, and they are cast at click time in
 * the handler's parameter order. Each branch returns straight after its handler, so exactly one
 * handler runs per click.
 */
package melneren.driver.mobileapp.home.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import melneren.driver.mobileapp.base.BaseListAdapter;
import melneren.driver.mobileapp.base.BindingDialog;
import melneren.driver.mobileapp.base.company.Company;
import melneren.driver.mobileapp.databinding.DialogBoilerplateRegistrationBinding;
import melneren.driver.mobileapp.databinding.DialogDatePickerBinding;
import melneren.driver.mobileapp.databinding.DialogYearPickerBinding;
import melneren.driver.mobileapp.databinding.ItemComponentNoticeListBinding;
import melneren.driver.mobileapp.home.model.HomeOrderItem;
import melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory;
import melneren.driver.mobileapp.partners.model.PartnerData;
import melneren.driver.mobileapp.partners.view.adapter.PartnerListAdapter;
import melneren.driver.mobileapp.payment.PaymentContract;
import melneren.driver.mobileapp.payment.view.dialog.PaymentDialogFactory;
import melneren.driver.mobileapp.safetyAndHealth.view.SafetyAndHealthDialog;
import melneren.driver.mobileapp.setting.chat.boilerplate.view.dialog.BoilerplateSettingDialogFactory;
import melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter.BoilerplateChoiceAdapter;
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view.dialog.IncomeTaxReturnReferencesDialogFactory;
import melneren.driver.mobileapp.setting.notice.model.NoticeData;
import melneren.driver.mobileapp.setting.notice.view.adapter.NoticeListAdapter;
import melneren.driver.mobileapp.setting.pastOrderHistory.view.dialog.PastOrderHistoryDialogFactory;
import melneren.driver.mobileapp.setting.pointMovementHistory.view.dialog.PointMovementHistoryDialogFactory;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.dialog.DailyStatisticsDialogFactory;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 12 each select a fixed branch, and any other value, negatives included, falls
     * through to the daily statistics date picker branch.
     */
    public final int type;
    /**
     * The slot names fit only branches 0, 2 and 5. In other branches holder may carry an adapter,
     * a dialog factory, a CharSequence, a NoticeData or a binding, so read the casts in the
     * matching case before reusing a slot.
     */
    public final Object holder;
    public final Object adapter;
    public final Object item;

    public AdapterClickListener(int type, Object holder, Object adapter, Object item) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Every cast is checked at run time, so an object that does not fit its case's type throws
        // ClassCastException before the handler runs. The constructor arguments must therefore be
        // built for the same type code.
        switch (this.type) {
            case 0:
                HomeDoneOrderListAdapter.onDoneOrderItemClick(
                        (HomeOrderListAdapter.OrderListViewHolder) this.holder,
                        (HomeDoneOrderListAdapter) this.adapter, (HomeOrderItem) this.item, v);
                return;
            // Here the slots shift: holder carries the call list adapter, adapter carries the
            // Company, and item carries the checkbox.
            case 1:
                HomeOrderSettingCallListAdapter.onCallItemClick(
                        (HomeOrderSettingCallListAdapter) this.holder, (Company) this.adapter,
                        (AppCompatCheckBox) this.item, v);
                return;
            case 2:
                HomeRunningOrderListAdapter.onOrderInfoClicked(
                        (HomeOrderListAdapter.OrderListViewHolder) this.holder,
                        (HomeRunningOrderListAdapter) this.adapter, (HomeOrderItem) this.item, v);
                return;
            case 3:
                OrderDetailDialogFactory.sendBoilerplateMessage(
                        (BoilerplateChoiceAdapter) this.holder, (BindingDialog) this.adapter,
                        (OrderDetailDialogFactory) this.item, v);
                return;
            // Holder is the text to copy rather than a view holder, and the dialog arrives in the
            // item slot.
            case 4:
                OrderDetailDialogFactory.copyExternDataOnClick(
                        (CharSequence) this.holder, (OrderDetailDialogFactory) this.adapter,
                        (BindingDialog) this.item, v);
                return;
            case 5:
                PartnerListAdapter.onItemViewClick(
                        (BaseListAdapter.BaseViewHolder) this.holder,
                        (PartnerListAdapter) this.adapter, (PartnerData) this.item, v);
                return;
            case 6:
                PaymentDialogFactory.onUseOldRequestInfoConfirm(
                        (BindingDialog) this.holder, (PaymentDialogFactory) this.adapter,
                        (PaymentContract.UseOldPaymentInfoWarningDialogInfo) this.item, v);
                return;
            // Branches 7, 11, 12 and the default share one argument layout: a date picker binding,
            // then the owning dialog or factory, then the BindingDialog.
            case 7:
                SafetyAndHealthDialog.onChooseClick(
                        (DialogDatePickerBinding) this.holder, (SafetyAndHealthDialog) this.adapter,
                        (BindingDialog) this.item, v);
                return;
            case 8:
                BoilerplateSettingDialogFactory.onRegisterClick(
                        (DialogBoilerplateRegistrationBinding) this.holder,
                        (BoilerplateSettingDialogFactory) this.adapter,
                        (BindingDialog) this.item, v);
                return;
            // The factory comes first and the year picker binding second, the reverse of the date
            // picker branches.
            case 9:
                IncomeTaxReturnReferencesDialogFactory.saveYearAndDismiss(
                        (IncomeTaxReturnReferencesDialogFactory) this.holder,
                        (DialogYearPickerBinding) this.adapter, (BindingDialog) this.item, v);
                return;
            // Holder carries the NoticeData and item carries the row's binding, with the adapter
            // in the middle.
            case 10:
                NoticeListAdapter.toggleNoticeItem(
                        (NoticeData) this.holder, (NoticeListAdapter) this.adapter,
                        (ItemComponentNoticeListBinding) this.item, v);
                return;
            case 11:
                PastOrderHistoryDialogFactory.onChooseDateClick(
                        (DialogDatePickerBinding) this.holder,
                        (PastOrderHistoryDialogFactory) this.adapter,
                        (BindingDialog) this.item, v);
                return;
            case 12:
                PointMovementHistoryDialogFactory.onChooseButtonClick(
                        (DialogDatePickerBinding) this.holder,
                        (PointMovementHistoryDialogFactory) this.adapter,
                        (BindingDialog) this.item, v);
                return;
            default:
                DailyStatisticsDialogFactory.onChooseButtonClick(
                        (DialogDatePickerBinding) this.holder,
                        (DailyStatisticsDialogFactory) this.adapter,
                        (BindingDialog) this.item, v);
                return;
        }
    }
}
