/*
 * RecyclerView adapter that shows one completed-order statistics row per item, binding each row
 * layout to that item's data. The list is fixed at construction, and the activity swaps in a new
 * adapter instead of updating this one.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentDailyStatisticsCompleteOrderStatisticsBinding
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsData

class DailyStatisticsAdapter(dataList: ArrayList<DailyStatisticsData>) :
    BaseRecyclerViewAdapter<DailyStatisticsData, ItemComponentDailyStatisticsCompleteOrderStatisticsBinding>(
        dataList
    ) {
    override val layoutResId: Int =
        R.layout.item_component_daily_statistics_complete_order_statistics

    override fun onBindViewHolder(
        holder: BaseRecyclerViewAdapter<DailyStatisticsData, ItemComponentDailyStatisticsCompleteOrderStatisticsBinding>.BaseViewHolder,
        position: Int
    ) {
        // If the holder has no binding, the row is left unbound.
        holder.binding?.setData(items[position])
    }
}
