/*
 * Shows point movement history rows in a RecyclerView, using one item layout per row and passing
 * each row's data object to its data binding.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentPointMovementHistoryBinding
import melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryData

class PointMovementHistoryAdapter :
    BaseRecyclerViewAdapter<PointMovementHistoryData, ItemComponentPointMovementHistoryBinding>(
        arrayListOf()
    ) {

    override val layoutResId: Int = R.layout.item_component_point_movement_history

    override fun onBindViewHolder(
        holder: BaseRecyclerViewAdapter<PointMovementHistoryData, ItemComponentPointMovementHistoryBinding>.BaseViewHolder,
        position: Int
    ) {
        // If the holder has no binding, the row stays unbound. The position indexes straight into
        // the base adapter's items list.
        holder.binding?.setData(items[position])
    }
}
