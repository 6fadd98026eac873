/*
 * Shows past orders in a RecyclerView list, binding each PastOrderHistoryItem into an
 * item_component_past_order_history row. The base list adapter handles diffing with the
 * companion's callback. The view model is read at bind time to pick which form of the address to
 * show.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.view.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.databinding.ItemComponentPastOrderHistoryBinding
import melneren.driver.mobileapp.setting.pastOrderHistory.model.PastOrderHistoryItem
import melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel
import melneren.driver.mobileapp.utils.FormatterUtil

class PastOrderHistoryAdapter(
    private val viewModel: PastOrderHistoryViewModel,
) : BaseListAdapter<PastOrderHistoryItem, ItemComponentPastOrderHistoryBinding>(diffUtil) {

    @get:LayoutRes
    override val layoutResId = R.layout.item_component_past_order_history

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads the item from currentList at the holder's bindingAdapterPosition rather than at
        // the position argument.
        val data = currentList[holder.bindingAdapterPosition]

        // When the holder has no binding, the row is left unbound.
        holder.binding?.let {
            it.tvOrderNumber.text = data.formattedOrderNum
            it.tvOrderDate.text = data.date
            it.tvShopName.text = data.shopName
            // The address text is chosen per row from the view model's current addressType, so the
            // same item can render differently depending on that setting.
            it.tvArvAddress.text = data.getFormattedAddress(viewModel.addressType)
            // All three amounts go through the same FormatterUtil conversion, while the payment
            // type uses the item's own string.
            it.tvCustomerCost.text = FormatterUtil.convertCommaNumberPlusWon(data.customerCost)
            it.tvOrderCost.text = FormatterUtil.convertCommaNumberPlusWon(data.orderCost)
            it.tvPayType.text = data.payTypeString
            it.tvOrderFee.text = FormatterUtil.convertCommaNumberPlusWon(data.driverOrderFee)
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<PastOrderHistoryItem>() {
            override fun areItemsTheSame(
                oldItem: PastOrderHistoryItem,
                newItem: PastOrderHistoryItem,
            ): Boolean {
                // Two items count as the same order only when both date and orderNum match, so
                // equal order numbers on different dates stay distinct rows.
                return oldItem.date == newItem.date
                        && oldItem.orderNum == newItem.orderNum
            }

            override fun areContentsTheSame(
                oldItem: PastOrderHistoryItem,
                newItem: PastOrderHistoryItem,
            ): Boolean {
                // When identity matches, a row is rebound only if one of these listed fields
                // differs; changes to fields outside this list do not trigger a rebind.
                return oldItem.shopName == newItem.shopName
                        && oldItem.orderCost == newItem.orderCost
                        && oldItem.customerCost == newItem.customerCost
                        && oldItem.customerPayType == newItem.customerPayType
                        && oldItem.driverOrderFee == newItem.driverOrderFee
                        && oldItem.arvLotAddress == newItem.arvLotAddress
                        && oldItem.arvRoadNameAddress == newItem.arvRoadNameAddress
            }
        }
    }
}
