/*
 * Acts as one click listener shared by many list adapters and a dialog factory. Each instance
 * stores a kind number, the object that owns the handler and the item involved. onClick passes
 * these, with the clicked view, to the static handler matching the kind. Callers must supply a
 * target and data of the types that the chosen kind casts to, or the click throws
 * ClassCastException.
 */
package melneren.driver.mobileapp.camera.view.adapter;

import android.view.View;

import melneren.driver.mobileapp.OrderNotifyMethodContract;
import melneren.driver.mobileapp.api.orderDetail.AddressItem;
import melneren.driver.mobileapp.base.BindingDialog;
import melneren.driver.mobileapp.camera.model.OrderPhoto;
import melneren.driver.mobileapp.home.model.HomeOrderItem;
import melneren.driver.mobileapp.home.view.adapter.HomeReceiptOrderListAdapter;
import melneren.driver.mobileapp.member.login.model.LoginCompany;
import melneren.driver.mobileapp.member.login.view.adapter.CompanyListAdapter;
import melneren.driver.mobileapp.multiAssign.view.adapter.MultiAssignAdapter;
import melneren.driver.mobileapp.orderDetail.view.adapter.OrderDetailAddressListAdapter;
import melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory;
import melneren.driver.mobileapp.payment.model.ApprovedPayment;
import melneren.driver.mobileapp.payment.view.adapter.PaymentListAdapter;
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData;
import melneren.driver.mobileapp.setting.chat.boilerplate.view.adapter.BoilerplateSettingAdapter;
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem;
import melneren.driver.mobileapp.setting.chat.messageBox.view.adapter.MessageBoxAdapter;
import melneren.driver.mobileapp.setting.config.view.adapter.ConfigOrderNotifyMethodAdapter;
import melneren.driver.mobileapp.setting.withdraw.request.model.Bank;
import melneren.driver.mobileapp.setting.withdraw.request.view.adapter.BankListAdapter;

public final class AdapterClickDispatcher implements View.OnClickListener {
   /**
    * Selects the handler. Values 0 to 9 each map to one handler, and any other value goes to the
    * bank list handler.
    */
   public final int kind;
   /**
    * The adapter or dialog given to the chosen static handler. Its type depends on kind.
    */
   public final Object target;
   /**
    * The item bound to the clicked row, such as an OrderPhoto for kind 0 or a Bank for the default
    * case. Kinds 1 and 3 both take a HomeOrderItem.
    */
   public final Object data;

   public AdapterClickDispatcher(int kind, Object target, Object data) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object data = this.data;
      Object target = this.target;
      // Each case returns after its handler, so exactly one handler runs per click.
      switch (kind) {
         case 0:
            PhotoListAdapter.onDeleteButtonClick((PhotoListAdapter)target,(OrderPhoto)data,view);
            return;
         case 1:
            HomeReceiptOrderListAdapter.onOrderSelectClick((HomeReceiptOrderListAdapter)target,(HomeOrderItem)data,view);
            return;
         case 2:
            CompanyListAdapter.onCompanyClicked((CompanyListAdapter)target,(LoginCompany)data,view);
            return;
         case 3:
            MultiAssignAdapter.onOrderClick((MultiAssignAdapter)target,(HomeOrderItem)data,view);
            return;
         case 4:
            OrderDetailAddressListAdapter.onAddressClick((OrderDetailAddressListAdapter)target,(AddressItem)data,view);
            return;
         case 5:
            // The roles are swapped compared with the other cases. target must be the
            // BindingDialog and data the OrderDetailDialogFactory, matching the handler's
            // parameter order.
            OrderDetailDialogFactory.onArvAddressCancel((BindingDialog)target,(OrderDetailDialogFactory)data,view);
            return;
         case 6:
            PaymentListAdapter.onSendReceiptClicked((PaymentListAdapter)target,(ApprovedPayment)data,view);
            return;
         case 7:
            BoilerplateSettingAdapter.onDeleteClick((BoilerplateSettingAdapter)target,(BoilerplateData)data,view);
            return;
         case 8:
            MessageBoxAdapter.onItemClick((MessageBoxAdapter)target,(MessageBoxItem)data,view);
            return;
         case 9:
            ConfigOrderNotifyMethodAdapter.onItemClick((ConfigOrderNotifyMethodAdapter)target,(OrderNotifyMethodContract.NotifyMethod)data,view);
            return;
         // The default covers every kind outside 0 to 9. A wrong kind therefore reaches the bank
         // handler, which fails on the cast unless target and data really are a BankListAdapter
         // and a Bank.
         default:
            BankListAdapter.handleItemClick((BankListAdapter)target,(Bank)data,view);
      }
   }
}
