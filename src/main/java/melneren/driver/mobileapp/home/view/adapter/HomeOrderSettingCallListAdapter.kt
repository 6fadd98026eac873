/*
 * Binds Company rows in the order-setting call dialog list. Each bind sets the row's data and
 * routes checkbox clicks to viewModel.toggleOrderVisibleState.
 */
package melneren.driver.mobileapp.home.view.adapter

import androidx.recyclerview.widget.DiffUtil

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.databinding.ItemComponentDialogOrderSettingCallListBinding
import melneren.driver.mobileapp.main.viewModel.MainViewModel

class HomeOrderSettingCallListAdapter(
    private val viewModel: MainViewModel
) : BaseListAdapter<Company, ItemComponentDialogOrderSettingCallListBinding>(
    diffUtil
) {

    override val layoutResId: Int = R.layout.item_component_dialog_order_setting_call_list

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = currentList[holder.bindingAdapterPosition]

        holder.binding?.apply {
            setData(data)
        }

        holder.binding?.apply {
            cbItem?.run {
                // isChecked is read inside the click listener, after the checkbox has already
                // toggled, so the view model receives the new state.
                setOnClickListener { viewModel.toggleOrderVisibleState(data, isChecked) }
            }
        }

    }

    companion object {

        private val diffUtil = object : DiffUtil.ItemCallback<Company>() {
            override fun areContentsTheSame(oldItem: Company, newItem: Company): Boolean =
                oldItem == newItem

            // Identity needs both companyId and driverId, so the same company under another driver
            // is a separate row.
            override fun areItemsTheSame(oldItem: Company, newItem: Company): Boolean =
                oldItem.companyId == newItem.companyId && oldItem.driverId == newItem.driverId

        }
    }

}
