/*
 * Shows notices as list rows that can be folded and expanded, and hands read-marking to
 * NoticeViewModel. Binding a row sets its NoticeData and adds a tap listener. A tap calls
 * openNoticeItem or closeNoticeItem, and these change the body's visibility, the fold icon and the
 * title's line limit. They also flip isOpen on the bound NoticeData, so the fold state lives on
 * the list item object. When an unread notice is open, a read request is sent, and its callback
 * un-bolds the title and hides the new badge.
 */
package melneren.driver.mobileapp.setting.notice.view.adapter

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.databinding.ItemComponentNoticeListBinding
import melneren.driver.mobileapp.setting.notice.model.NoticeData
import melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel
import melneren.driver.mobileapp.utils.gone

class NoticeListAdapter(private val viewModel: NoticeViewModel) : BaseListAdapter<NoticeData, ItemComponentNoticeListBinding>(diffUtil){
    override val layoutResId = R.layout.item_component_notice_list

    companion object {
        /**
         * Rows match when their id is the same, and they count as unchanged only when the whole
         * NoticeData is equal.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<NoticeData>() {
            override fun areContentsTheSame(oldItem: NoticeData, newItem: NoticeData): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: NoticeData, newItem: NoticeData): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    private fun closeNoticeItem(binding: ItemComponentNoticeListBinding){
        binding.scrNoticeBody.visibility = View.GONE
        binding.icNoticeFoldState.setImageResource(R.drawable.ic_notice_folded)
        binding.noticeTitle.maxLines = 1
        // Clearing isOpen here is what makes the next tap open the row again.
        binding.data?.isOpen = false
    }

    private fun openNoticeItem(binding: ItemComponentNoticeListBinding){
        binding.scrNoticeBody.visibility = View.VISIBLE
        binding.icNoticeFoldState.setImageResource(R.drawable.ic_notice_opened)
        // Lifting the line limit lets the full title wrap while the row is expanded.
        binding.noticeTitle.maxLines = Integer.MAX_VALUE
        binding.data?.let{
            it.isOpen = true
            // Only a notice with isRead equal to 0 sends a read request, so opening an already
            // read notice again makes no request.
            if(it.isRead == 0){
                viewModel.requestRead(it){
                    binding.noticeTitle.setTypeface(null, Typeface.NORMAL)
                    binding.icNew.gone()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding?.apply {
            val data = currentList[position]
            this.data = data
            // A notice that was left open while unread is marked read as soon as it is bound,
            // without needing another tap.
            if(data.isOpen && data.isRead == 0){
                viewModel.requestRead(data){
                    noticeTitle.setTypeface(null, Typeface.NORMAL)
                    icNew.gone()
                }
            }
            // Tapping the item toggles between the expanded and folded state
            layNotice.setOnClickListener {
                // data is the same object as binding.data, so this check sees the isOpen value
                // that openNoticeItem and closeNoticeItem set.
                if(!data.isOpen){
                    openNoticeItem(this)
                }else{
                    closeNoticeItem(this)
                }
            }
        }
    }

}
