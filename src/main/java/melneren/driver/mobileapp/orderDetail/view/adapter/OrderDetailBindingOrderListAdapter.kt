/*
 * Lists orders by number with one row in bold as the selected one; a tap passes that order to the
 * shared OrderDetailViewModel and moves the bold style to the tapped row.
 */
package melneren.driver.mobileapp.orderDetail.view.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import java.util.ArrayList
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.ItemComponentBindingOrderListBinding
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel

class OrderDetailBindingOrderListAdapter(
    orders: ArrayList<Order>,
    private val viewModel: OrderDetailViewModel
) : BaseRecyclerViewAdapter<Order, ItemComponentBindingOrderListBinding>(orders) {

    /**
     * Index of the bold row, starting at the first row.
     */
    private var selectedPos: Int = 0
    override val layoutResId: Int
        get() = R.layout.item_component_binding_order_list


    private fun onItemClick(position: Int) {
        viewModel.setSelectedOrder(items[position])
    }

    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding?.apply {
            tvOrderItem?.apply {
                // Recycled rows are set back to the normal style, so only the selected row is bold.
                typeface = Typeface.create(typeface, if (position == selectedPos) Typeface.BOLD else Typeface.NORMAL)
                orderNumber = items[position].orderNumber
                setOnClickListener {
                    // The position captured when the row was bound is used, so the order handed to
                    // the view model is the one at that index in items.
                    onItemClick(position)

                    // Example: with row 0 selected, tapping row 2 sets selectedPos to 2 and
                    // rebinds rows 2 and 0, so row 2 turns bold and row 0 normal.
                    val oldPos = selectedPos
                    selectedPos = position
                    notifyItemChanged(position)
                    notifyItemChanged(oldPos)
                }
            }
        }
    }
}
