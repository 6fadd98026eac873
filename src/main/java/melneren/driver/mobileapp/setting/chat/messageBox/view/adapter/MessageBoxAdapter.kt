package melneren.driver.mobileapp.setting.chat.messageBox.view.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentMessageBoxListBinding
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel
import java.util.ArrayList
import java.util.Locale

/**
 * Rows come from filteredList, which starts as the same list as items and is swapped for a new
 * list whenever a non-empty search runs.
 */
class MessageBoxAdapter(
    messageBoxItemList: ArrayList<MessageBoxItem>,
    private val viewModel: MessageBoxViewModel,
) : BaseRecyclerViewAdapter<MessageBoxItem, ItemComponentMessageBoxListBinding>(messageBoxItemList),
    Filterable {

    override val layoutResId: Int = R.layout.item_component_message_box_list

    /** filter 를 위한 변수 선언 */
    var filteredList: ArrayList<MessageBoxItem> = items

    /**
     * The row count follows the current filter result, not the full items list.
     */
    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position indexes filteredList, so it matches the row count above.
        val item = filteredList[position]

        holder.binding?.apply {
            messageBoxItem.setOnClickListener { viewModel.onMessageBoxItemClick(item) }

            targetNameText.text = item.targetName

            messageContentText.text = item.lastMessage

            messageDatetimeText.text = viewModel.getLastUpdateString(item.lastUpdateTime)

            // 안읽은 메세지 개수 TextView
            if (item.unreadAmount > MAX_MESSAGE_UNREAD_AMOUNT) {
                // Counts above 99 show the over-99 string instead of the number, e.g. 150 unread
                // shows that string, not "150".
                messageUnreadAmountText.text = holder.itemView
                    .context
                    .getString(R.string.tv_message_box_unread_amount_over_99)

                messageUnreadAmountText.visibility = View.VISIBLE

            } else if (item.unreadAmount in MIN_MESSAGE_UNREAD_AMOUNT..MAX_MESSAGE_UNREAD_AMOUNT) {
                // Counts from 1 to 99 show the number itself, e.g. 5 shows "5".
                messageUnreadAmountText.text = item.unreadAmount.toString()
                messageUnreadAmountText.visibility = View.VISIBLE
            } else {
                // Rows are recycled, so a row with no unread messages hides a badge left by
                // another item.
                messageUnreadAmountText.visibility = View.GONE
            }
        }
    }

    /** 검색시 사용되는 함수 */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString: String = constraint.toString()
                val filteredList: ArrayList<MessageBoxItem>

                if (charString.isEmpty()) {
                    // An empty query reuses items itself, so every row shows again.
                    filteredList = items

                } else {
                    filteredList = arrayListOf()
                    // Case-insensitive substring match on targetName in the default locale, e.g.
                    // "kim" matches "Kim".
                    for (item in items) {
                        // name match condition. this can be changed as per your requirement
                        if (item.targetName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(item)
                        }
                    }
                }
                // 필터링된 리스트 저장
                this@MessageBoxAdapter.filteredList = filteredList
                val filterResults = FilterResults()
                // The results hold the list just assigned, so publishResults assigns that same
                // list again.
                filterResults.values = this@MessageBoxAdapter.filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast relies on performFiltering always putting an ArrayList in values.
                filteredList = results?.values as ArrayList<MessageBoxItem>

                // A whole-list refresh, since any number of rows can appear or disappear.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val MIN_MESSAGE_UNREAD_AMOUNT = 1
        private const val MAX_MESSAGE_UNREAD_AMOUNT = 99
    }
}
