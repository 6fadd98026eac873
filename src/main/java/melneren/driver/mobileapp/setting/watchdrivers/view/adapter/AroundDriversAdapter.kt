/*
 * Binds each AroundDriver row of a RecyclerView to the item_around_drivers layout, handing every
 * row the same shared WatchAroundDriverViewModel so the row's bindings can call it.
 */
package melneren.driver.mobileapp.setting.watchdrivers.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemAroundDriversBinding
import melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel

/**
 * The incoming list is cast to ArrayList, so callers must pass a list that is an ArrayList at
 * runtime.
 */
class AroundDriversAdapter(drivers: List<AroundDriver>,
                           private val viewModel: WatchAroundDriverViewModel
) : BaseRecyclerViewAdapter<AroundDriver, ItemAroundDriversBinding>(drivers as ArrayList<AroundDriver>) {

    override val layoutResId: Int = R.layout.item_around_drivers

    override fun onBindViewHolder(
        holder: BaseRecyclerViewAdapter<AroundDriver, ItemAroundDriversBinding>.BaseViewHolder,
        position: Int
    ) {
        holder.binding?.apply {
            driver = items[position]
            // The qualified this is needed because inside apply the bare name viewModel refers to
            // the binding's own variable.
            viewModel = this@AroundDriversAdapter.viewModel
        }
    }

}
