/*
 * Fills each row of item_component_message_target with one TargetData from the view model's chat
 * user list. Each row's binding also gets that same view model.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentMessageTargetBinding
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel
import melneren.driver.mobileapp.setting.chat.model.TargetData

/**
 * The base adapter reads viewModel.chatUserList at construction, so the list must already be
 * assigned; reading a lateinit property before then throws.
 */
class MessageTargetListAdapter(
    private val viewModel: MessageBoxViewModel,
) : BaseRecyclerViewAdapter<TargetData, ItemComponentMessageTargetBinding>(viewModel.chatUserList) {

    override val layoutResId: Int = R.layout.item_component_message_target

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // When the holder has no binding, the row is left unbound.
        holder.binding?.apply {
            data = items[position]
            this.viewModel = this@MessageTargetListAdapter.viewModel
        }
    }
}
