/*
 * Shows Bank entries as single text rows and passes the tapped bank to one optional callback. The
 * diff callback given to the base adapter treats rows with the same bank code as the same item and
 * compares their content with Bank equality. Each bind writes the bank name and attaches the click
 * handler.
 */
package melneren.driver.mobileapp.setting.withdraw.request.view.adapter

import androidx.recyclerview.widget.DiffUtil
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.databinding.ItemComponentDialogTextBinding
import melneren.driver.mobileapp.setting.withdraw.request.model.Bank

class BankListAdapter : BaseListAdapter<Bank, ItemComponentDialogTextBinding>(diffUtil) {
	override val layoutResId: Int = R.layout.item_component_dialog_text
	private var onItemClickListener: ((Bank) -> Unit)? = null

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		val item = currentList[holder.bindingAdapterPosition]
		holder.binding?.tvItem?.apply {
			text = item.bankName
			setOnClickListener {
				// The listener is read when the tap happens, so one set after binding still gets
				// taps, and a null listener leaves taps ignored.
				onItemClickListener?.invoke(item)
			}
		}
	}

	fun setOnBankSelectedListener(listener: ((Bank) -> Unit)?) {
		onItemClickListener = listener
	}

	companion object {
		private val diffUtil = object : DiffUtil.ItemCallback<Bank>() {
			override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
				return oldItem.bankCode == newItem.bankCode
			}

			override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
				return oldItem == newItem
			}
		}
	}
}
