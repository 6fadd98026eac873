/*
 * Binds each DriverOrder row of a RecyclerView to the item_driver_orders layout, giving every row
 * its order and the one shared WatchAroundDriverViewModel.
 */
package melneren.driver.mobileapp.setting.watchdrivers.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemDriverOrdersBinding
import melneren.driver.mobileapp.setting.watchdrivers.model.DriverOrder
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel

/**
 * The orders list is cast to ArrayList, so it must be an ArrayList at runtime.
 */
class DriverOrdersAdapter(orders: List<DriverOrder>,
                          private val viewModel: WatchAroundDriverViewModel
) : BaseRecyclerViewAdapter<DriverOrder, ItemDriverOrdersBinding>(orders as ArrayList<DriverOrder>) {

    override val layoutResId: Int = R.layout.item_driver_orders

    override fun onBindViewHolder(
        holder: BaseRecyclerViewAdapter<DriverOrder, ItemDriverOrdersBinding>.BaseViewHolder,
        position: Int
    ) {
        // When the holder has no binding, nothing is set and the row stays unbound.
        holder.binding?.apply {
            order = items[position]
            viewModel = this@DriverOrdersAdapter.viewModel
        }
    }
}
