/*
 * Binds each withdraw-history entry to one row of the item layout, copying the given list into a
 * new ArrayList so later changes to the caller's list do not reach the adapter. For each row, the
 * entry's requestState code is matched against the typeCode of four WithdrawHistoryRequestState
 * values. The match picks the head icon, the label text, the label's colour and the label's
 * background. The plain fields are then copied into their text views, and the amount is passed
 * through FormatterUtil first.
 */
package melneren.driver.mobileapp.setting.withdraw.history.view.adapter

import androidx.core.content.ContextCompat

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentWithdrawHistoryBinding
import melneren.driver.mobileapp.setting.SettingContract.WithdrawHistoryRequestState
import melneren.driver.mobileapp.setting.withdraw.history.model.WithdrawHistoryData
import melneren.driver.mobileapp.utils.FormatterUtil

class WithdrawHistoryAdapter(itemList : List<WithdrawHistoryData>) : BaseRecyclerViewAdapter<WithdrawHistoryData, ItemComponentWithdrawHistoryBinding>(ArrayList(itemList)) {
    override val layoutResId: Int = R.layout.item_component_withdraw_history

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {

        // Takes the entry for the position the RecyclerView asks for, so items must hold at least
        // position + 1 entries.
        val item = items[position]
        with(holder.binding){
            // The binding is nullable here, and when it is null the row is left as it is.
            this?.apply {

                ivWithdrawHistoryListHead.apply {

                    // This when and the one on the label below map the same codes, so a new
                    // request state must be added to both or the icon and label will disagree.
                    setImageDrawable(
                        ContextCompat.getDrawable(context, when(item.requestState){
                            WithdrawHistoryRequestState.REQUESTED.typeCode -> R.drawable.ic_withdraw_request_state_requested
                            WithdrawHistoryRequestState.COMPLETE.typeCode -> R.drawable.ic_withdraw_request_state_complete
                            WithdrawHistoryRequestState.AWAITING.typeCode -> R.drawable.ic_withdraw_request_state_awaiting
                            WithdrawHistoryRequestState.DENIED.typeCode -> R.drawable.ic_withdraw_request_state_denied
                            else -> R.drawable.ic_withdraw_request_state_error
                        }
                    )
                    )
                }


                tvWithdrawHistoryListHead.apply {
                    // Every branch sets text, colour and background together, because rows are
                    // recycled and a field left unset would keep the style of the row shown there
                    // before.
                    when(item.requestState){
                        WithdrawHistoryRequestState.REQUESTED.typeCode ->{
                            text = context.getString(R.string.withdraw_history_list_head_request_state_requested)
                            setTextColor(ContextCompat.getColor(context, R.color.bank_request_font))
                            setBackgroundResource(R.drawable.bg_tv_withdraw_history_list_head_request_state_requested)

                        }
                        WithdrawHistoryRequestState.COMPLETE.typeCode -> {
                            text = context.getString(R.string.withdraw_history_list_head_request_state_complete)
                            setTextColor(ContextCompat.getColor(context, R.color.blue070))
                            setBackgroundResource(R.drawable.bg_tv_withdraw_history_list_head_request_state_complete)
                        }
                        WithdrawHistoryRequestState.AWAITING.typeCode -> {
                            text = context.getString(R.string.withdraw_history_list_head_request_state_awaiting)
                            setTextColor(ContextCompat.getColor(context, R.color.bank_wait_font))
                            setBackgroundResource(R.drawable.bg_tv_withdraw_history_list_head_request_state_awaiting)
                        }
                        WithdrawHistoryRequestState.DENIED.typeCode -> {
                            text = context.getString(R.string.withdraw_history_list_head_request_state_denied)
                            setTextColor(ContextCompat.getColor(context, R.color.bank_error_font))
                            setBackgroundResource(R.drawable.bg_tv_withdraw_history_list_head_request_state_denied)
                        }
                        else -> {
                            text = context.getString(R.string.withdraw_history_list_head_request_state_error)
                            setTextColor(ContextCompat.getColor(context, R.color.bank_error_font))
                            setBackgroundResource(R.drawable.bg_tv_withdraw_history_list_head_request_state_error)
                        }


                    }
                }



                tvWithdrawHistoryDate.apply {
                    text = item.date
                }

                tvWithdrawHistoryWithdrawAmount.apply {
                    // The amount is shown through FormatterUtil rather than as a raw number; the
                    // other text views below take their values unchanged.
                    text = FormatterUtil.convertCommaNumberPlusWon(item.withdrawRequestAmount)
                }

                tvWithdrawHistoryBankName.apply {
                    text = item.bankName
                }

                tvWithdrawHistoryAccountNum.apply {
                    text = item.bankAccount
                }

                tvWithdrawHistoryMemo.apply {
                    text = item.withdrawMemo
                }
            }
        }

    }

}
