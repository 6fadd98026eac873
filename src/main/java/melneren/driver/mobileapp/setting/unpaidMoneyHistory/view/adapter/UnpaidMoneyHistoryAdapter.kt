/*
 * Binds each unpaid-money history entry to a row of the item layout. The date and charge type are
 * shown as given, the remaining amount is formatted as won, the depositor gets its label and the
 * memo is optional. The list passed in is copied into a new ArrayList for the base adapter, which
 * exposes it as items.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.view.adapter

import androidx.core.view.isVisible

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentUnpaidMoneyHistoryBinding
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.model.UnpaidMoneyHistoryData
import melneren.driver.mobileapp.utils.FormatterUtil

class UnpaidMoneyHistoryAdapter(
    unpaidMoneyHistoryDataList: List<UnpaidMoneyHistoryData>
) : BaseRecyclerViewAdapter<UnpaidMoneyHistoryData, ItemComponentUnpaidMoneyHistoryBinding>(
    ArrayList(unpaidMoneyHistoryDataList)
) {
    override val layoutResId = R.layout.item_component_unpaid_money_history
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // The position from the RecyclerView indexes the copied list, so later changes to the
        // caller's list do not affect it.
        val unpaidMoneyHistoryData = items[position]

        // A holder with no binding is skipped and its row is left unchanged.
        holder.binding?.let {
            with(it) {
                chargeDateText.text = unpaidMoneyHistoryData.chargeDateTime
                chargeTypeText.text = unpaidMoneyHistoryData.chargeType
                remainAmountText.text =
                    FormatterUtil.convertCommaNumberPlusWon(unpaidMoneyHistoryData.remainAmount)
                depositUserNameText.text =
                    unpaidMoneyHistoryData.getFormattedDepositUserName()
                // A blank or whitespace-only memo hides the memo view. Any other memo is shown
                // without its leading and trailing whitespace.
                // Rows are recycled, so visibility is set in both branches.
                chargeMemoText.isVisible = !unpaidMoneyHistoryData.chargeMemo.isBlank()
                // Text is set only when the memo is visible, so a hidden memo view can keep an
                // earlier row's text.
                if (!unpaidMoneyHistoryData.chargeMemo.isBlank())
                    chargeMemoText.text = unpaidMoneyHistoryData.chargeMemo.trim()
            }
        }
    }
}
