/*
 * Closes or cancels dialogs: each click passes the captured BindingDialog and the clicked view to
 * a static handler picked by the type code. Codes 0 to 2 go to MainDialogFactory and 3 to 9 go to
 * OrderDetailDialogFactory. The remaining codes go to payment, safety and health, boilerplate,
 * chat, driver info, tax reference, history, statistics and withdraw handlers. Every branch takes
 * the same two arguments, so no casts are needed.
 */
package melneren.driver.mobileapp.main.view.dialog;

import android.view.View;

import melneren.driver.mobileapp.base.BindingDialog;
import melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory;
import melneren.driver.mobileapp.payment.view.dialog.PaymentDialogFactory;
import melneren.driver.mobileapp.safetyAndHealth.view.SafetyAndHealthDialog;
import melneren.driver.mobileapp.setting.chat.boilerplate.view.dialog.BoilerplateSettingDialogFactory;
import melneren.driver.mobileapp.setting.chat.chatScreen.view.dialog.ChatScreenDialogFactory;
import melneren.driver.mobileapp.setting.driverInfo.view.dialog.DriverInfoDialogFactory;
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view.dialog.IncomeTaxReturnReferencesDialogFactory;
import melneren.driver.mobileapp.setting.pastOrderHistory.view.dialog.PastOrderHistoryDialogFactory;
import melneren.driver.mobileapp.setting.pointMovementHistory.view.dialog.PointMovementHistoryDialogFactory;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.dialog.DailyStatisticsDialogFactory;
import melneren.driver.mobileapp.setting.withdraw.request.view.dialog.WithdrawDialogFactory;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Fixed at construction, so each listener can only act on the one dialog it was built with.
     */
    public final BindingDialog dialog;

    public DialogClickListener(BindingDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 20 each select one handler, and any other value, negatives included, reaches
        // the withdraw admin contact close handler.
        switch (this.type) {
            case 0:
                MainDialogFactory.dismissOrderMessageDialog(this.dialog, v);
                return;
            case 1:
                MainDialogFactory.dismissPaymentInfoChangeDialog(this.dialog, v);
                return;
            case 2:
                MainDialogFactory.dismissOrderDoneConfirmDialog(this.dialog, v);
                return;
            // Codes 1 and 3 both dismiss a payment info change dialog but through different
            // factories, matching the main and order detail split in DialogCheckedChangeListener.
            case 3:
                OrderDetailDialogFactory.dismissPaymentInfoChangeDialog(this.dialog, v);
                return;
            case 4:
                OrderDetailDialogFactory.dismissCustomerBoilerplateDialog(this.dialog, v);
                return;
            case 5:
                OrderDetailDialogFactory.dismissOrderDoneConfirmDialog(this.dialog, v);
                return;
            case 6:
                OrderDetailDialogFactory.dismissStateCancelDialog(this.dialog, v);
                return;
            case 7:
                OrderDetailDialogFactory.dismissSendMoneyDialog(this.dialog, v);
                return;
            case 8:
                OrderDetailDialogFactory.dismissAdminContactDialog(this.dialog, v);
                return;
            case 9:
                OrderDetailDialogFactory.dismissCustomCopyDialog(this.dialog, v);
                return;
            case 10:
                PaymentDialogFactory.onSendReceiptCancel(this.dialog, v);
                return;
            case 11:
                SafetyAndHealthDialog.onCloseClick(this.dialog, v);
                return;
            case 12:
                BoilerplateSettingDialogFactory.onCloseClick(this.dialog, v);
                return;
            case 13:
                ChatScreenDialogFactory.dismissDialogOnClick(this.dialog, v);
                return;

            case 14:
                DriverInfoDialogFactory.dismissDialog(this.dialog, v);
                return;

            case 15:
                IncomeTaxReturnReferencesDialogFactory.dismissDialog(this.dialog, v);
                return;

            case 16:
                PastOrderHistoryDialogFactory.dismissDialog(this.dialog, v);
                return;

            case 17:
                PointMovementHistoryDialogFactory.dismissDialog(this.dialog, v);
                return;

            case 18:
                DailyStatisticsDialogFactory.onCloseButtonClick(this.dialog, v);
                return;

            // Codes 19, 20 and the default all call WithdrawDialogFactory: request cancel, bank
            // change cancel, then admin contact close.
            case 19:
                WithdrawDialogFactory.onWithdrawRequestCancelClick(this.dialog, v);
                return;

            case 20:
                WithdrawDialogFactory.onBankChangeCancelClick(this.dialog, v);
                return;

            // Unlike the other branches it has no return, but as the last statement it ends the
            // method the same way.
            default:
                WithdrawDialogFactory.onAdminContactCloseClick(this.dialog, v);
        }
    }
}
