/*
 * Shows AddressItem values as single text rows and passes the tapped address to an optional
 * callback; the list is held by BaseListAdapter and compared with the diff callback below.
 */
package melneren.driver.mobileapp.orderDetail.view.adapter

import androidx.recyclerview.widget.DiffUtil
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.databinding.ItemComponentDialogTextBinding

class OrderDetailAddressListAdapter(
    private var callback: ((AddressItem) -> Unit)? = null
) : BaseListAdapter<AddressItem, ItemComponentDialogTextBinding>(diffUtil) {

    override val layoutResId: Int
        get() = R.layout.item_component_dialog_text

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val address = currentList[holder.bindingAdapterPosition]
        holder.binding?.tvItem?.apply {
            text = address.getFormattedAddress()
            setOnClickListener {
                // With no callback set, a tap does nothing.
                callback?.invoke(address)
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<AddressItem>() {
            // Both checks always return false, so every item in a new list counts as new and each
            // row is rebound after a submit.
            override fun areItemsTheSame(oldItem: AddressItem, newItem: AddressItem): Boolean = false

            override fun areContentsTheSame(oldItem: AddressItem, newItem: AddressItem): Boolean = false
        }
    }
}
