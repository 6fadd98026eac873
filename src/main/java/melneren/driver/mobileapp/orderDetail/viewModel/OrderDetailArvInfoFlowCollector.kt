/*
 * Turns each Order into one ArvInfoContainer and passes it to the downstream collector, so it
 * produces exactly one emission per upstream order. The badge drawable comes from the pay method
 * type. Whether the pay type is visible comes from a repository setting together with the order
 * state. The ArvAddress styling depends on the order state alone. The viewModel supplies the
 * context for drawables, the repository flag, arvLocateMemoHide and phoneNumberUtil, so these must
 * be usable before collection starts.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.ResourceIds
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.ArvAddress
import melneren.driver.mobileapp.orderDetail.model.ArvInfoContainer
import melneren.driver.mobileapp.orderDetail.model.CustomerCost
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract

/**
 * Maps an [Order] to the arrival (customer) info: request memo, customer cost badge,
 * customer address and whether the customer phone number is valid.
 */
class OrderDetailArvInfoFlowCollector(
    val downstream: FlowCollector<ArvInfoContainer>,
    val viewModel: OrderDetailViewModel
) : FlowCollector<Order> {

    override suspend fun emit(value: Order) {
        // Pay method types other than cash, card and prepay get no drawable, so the CustomerCost
        // badge carries a null background.
        val drawable: Drawable? = when (Payment.PayMethodType.typeCodeOf(value.orderPaymentType)) {
            Payment.PayMethodType.METHOD_TYPE_CASH ->
                ContextCompat.getDrawable(viewModel.context, R.drawable.btn_round_bg_list_item_sky_blue)
            Payment.PayMethodType.METHOD_TYPE_CARD ->
                ContextCompat.getDrawable(viewModel.context, R.drawable.btn_round_bg_list_item_brown)
            Payment.PayMethodType.METHOD_TYPE_PREPAY ->
                ContextCompat.getDrawable(viewModel.context, R.drawable.btn_round_bg_list_item_green)
            else -> null
        }
        // Pay type may be hidden until the order is assigned
        val payTypeVisible = if (viewModel.repository.orderPayTypeHideBeforeAssign) {
            // With hiding on, RECEIPT and ASSIGN_REQUESTED give false and every other state gives
            // true; for example, an order in PICKUP shows its pay type.
            !listOf(Order.OrderState.RECEIPT.stateCode, Order.OrderState.ASSIGN_REQUESTED.stateCode).contains(value.orderState)
        } else {
            true
        }
        val customerCost = CustomerCost(value.getFormattedCustomerCost(), drawable, payTypeVisible)
        // Only RECEIPT and ASSIGN_REQUESTED pass arvLocateMemoHide to the address formatter, and
        // any state outside the five listed yields a null ArvAddress.
        val arvAddress: ArvAddress? = when (Order.OrderState.stateCodeOf(value.orderState)) {
            Order.OrderState.RECEIPT, Order.OrderState.ASSIGN_REQUESTED ->
                ArvAddress(value.getFormattedCustomerAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD, viewModel.arvLocateMemoHide), ResourceIds.receiptOrderArvAddressTextColorId, null, Typeface.DEFAULT_BOLD)
            // ASSIGN alone sets an end ellipsis; the other states pass null for truncation.
            Order.OrderState.ASSIGN ->
                ArvAddress(value.getFormattedCustomerAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD), ResourceIds.assignOrderArvAddressTextColorId, TextUtils.TruncateAt.END, Typeface.DEFAULT)
            Order.OrderState.PICKUP ->
                ArvAddress(value.getFormattedCustomerAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD), ResourceIds.pickupOrderArvAddressTextColorId, null, Typeface.DEFAULT_BOLD)
            Order.OrderState.DONE ->
                ArvAddress(value.getFormattedCustomerAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD), R.color.text000, null, Typeface.DEFAULT)
            else -> null
        }
        val shopRequestMemo = value.shopRequestMemo
        // Only the validity result reaches the container; the phone number itself is not passed
        // downstream.
        val validNumber = viewModel.phoneNumberUtil.isValidNumber(value.customerPhoneNumber)
        downstream.emit(ArvInfoContainer(shopRequestMemo, customerCost, arvAddress, validNumber))
    }
}
