/*
 * Turns each Order into one DptInfoContainer for the downstream collector. It holds a ShopCost
 * badge chosen by deliveryCostPaymentType, plus a DptName and a DptAddress whose style depends on
 * the order state. The state is mapped twice with the same lookup. An unknown state therefore
 * yields null for both the name and the address, while the ShopCost is still built and emitted.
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
import melneren.driver.mobileapp.orderDetail.model.DptAddress
import melneren.driver.mobileapp.orderDetail.model.DptInfoContainer
import melneren.driver.mobileapp.orderDetail.model.DptName
import melneren.driver.mobileapp.orderDetail.model.ShopCost
import melneren.driver.mobileapp.setting.SettingContract

/**
 * Maps an [Order] to the departure (shop) info: delivery cost badge, shop name and shop address.
 */
class OrderDetailDptInfoFlowCollector(
    val downstream: FlowCollector<DptInfoContainer>,
    val viewModel: OrderDetailViewModel
) : FlowCollector<Order> {

    override suspend fun emit(value: Order) {
        // Only codes 0 and 1 get a badge drawable; any other code gives a null background.
        val drawable: Drawable? = when (value.deliveryCostPaymentType) {
            0 -> ContextCompat.getDrawable(viewModel.context, R.drawable.btn_round_bg_list_item_purple_7356b3)
            1 -> ContextCompat.getDrawable(viewModel.context, R.drawable.btn_round_bg_list_item_blue)
            else -> null
        }
        val shopCost = ShopCost(value.getFormattedShopCost(), drawable)
        // ASSIGN alone passes 1 with an end ellipsis and a regular typeface. RECEIPT,
        // ASSIGN_REQUESTED and DONE pass Int.MAX_VALUE with no truncation and bold text, while
        // PICKUP passes Int.MAX_VALUE with regular text.
        val dptName: DptName? = when (Order.OrderState.stateCodeOf(value.orderState)) {
            Order.OrderState.RECEIPT, Order.OrderState.ASSIGN_REQUESTED, Order.OrderState.DONE ->
                DptName(value.shopLocateName, ResourceIds.receiptOrderDptNameTextColorId, Int.MAX_VALUE, null, Typeface.DEFAULT_BOLD)
            Order.OrderState.ASSIGN ->
                DptName(value.shopLocateName, ResourceIds.assignOrderDptNameTextColorId, 1, TextUtils.TruncateAt.END, Typeface.DEFAULT)
            Order.OrderState.PICKUP ->
                DptName(value.shopLocateName, ResourceIds.pickupOrderDptNameTextColorId, Int.MAX_VALUE, null, Typeface.DEFAULT)
            else -> null
        }
        // The boolean is false only for ASSIGN and true for the other four known states.
        val dptAddress: DptAddress? = when (Order.OrderState.stateCodeOf(value.orderState)) {
            Order.OrderState.RECEIPT, Order.OrderState.ASSIGN_REQUESTED, Order.OrderState.DONE, Order.OrderState.PICKUP ->
                DptAddress(value.getFormattedShopAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD), true)
            Order.OrderState.ASSIGN ->
                DptAddress(value.getFormattedShopAddress(SettingContract.AddressType.TYPE_LOT_AND_ROAD), false)
            else -> null
        }
        // The container is emitted even when the name and address are both null.
        downstream.emit(DptInfoContainer(shopCost, dptName, dptAddress))
    }
}
