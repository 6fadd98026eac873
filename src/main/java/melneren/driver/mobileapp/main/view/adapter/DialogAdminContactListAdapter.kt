/*
 * Shows admin contacts in a RecyclerView list, binding each contact to its row layout and passing
 * the tapped contact to an optional click listener.
 */
package melneren.driver.mobileapp.main.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentAdminContractListBinding
import melneren.driver.mobileapp.main.model.AdminContact

class DialogAdminContactListAdapter(
    private val adminContactList: ArrayList<AdminContact>,
    private val itemClickListener : ((AdminContact) -> Unit)? = null
): BaseRecyclerViewAdapter<
            AdminContact,
            ItemComponentAdminContractListBinding
        >(adminContactList) {
    override val layoutResId: Int = R.layout.item_component_admin_contract_list
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        holder.binding?.setData(adminContactList[i])
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time, so a tap reports whichever contact was at i
            // then; with no listener, taps do nothing.
            itemClickListener?.let { event -> event(adminContactList[i]) }
        }
    }
}
