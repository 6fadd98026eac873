/*
 * Displays chat messages in a RecyclerView, choosing a sent or received row layout from each
 * message's messageType. getItemViewType passes that type to onCreateViewHolder, which inflates
 * the matching data-binding layout, and the ViewHolder then fills text and visibility by checking
 * which binding class it holds. The backing list is swapped through submitList, and an optional
 * onClick listener receives the clicked view and its bound position.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.ItemComponentMessageListTypeReceiveBinding
import melneren.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBinding
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDate
import melneren.driver.mobileapp.time.toLocalTime

class MessageListAdapter(
    private var messageList: List<Message>,
) : RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return messageList.size
    }



    override fun getItemViewType(position: Int): Int {
        // The raw messageType is returned unchanged; onCreateViewHolder treats 0 as a sent message
        // and every other value as a received one.
        return messageList[position].messageType
    }

    /**
     * Only replaces the list reference read by getItemCount, getItemViewType and onBindViewHolder;
     * this method issues no notify call itself.
     */
    fun submitList(newList: List<Message>) {
        messageList = newList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messageList[position])

        // The listener is attached only if onClick is already set when the row is bound, and it
        // captures the bind-time position, so a listener assigned later reaches a row only once
        // that row is rebound.
        if (onClick != null) {
            holder.itemView.setOnClickListener {
                onClick?.onClick(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = if (viewType == 0) { //보내는 메시지
            val binding: ItemComponentMessageListTypeSendBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_component_message_list_type_send, parent, false,
                    null
                )
            binding.let { ViewHolder(it) }
        } else { //받는 메시지
            val binding: ItemComponentMessageListTypeReceiveBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_component_message_list_type_receive,
                    parent,
                    false,
                    null
                )
            binding.let {ViewHolder(it) }
        }
        return holder
    }

    /**
     * Holds a generic ViewBinding so one holder type serves both layouts; bind branches on the
     * concrete binding class.
     */
    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Points to the time view of the last bound layout; reading it before the first bind
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tvTime: AppCompatTextView

        fun bind(message: Message) {
            with(binding) {
                when (this) {
                    is ItemComponentMessageListTypeSendBinding -> {

                        this@ViewHolder.tvTime = tvTime
                        tvMessage.text = message.message
                        // If regDateTime cannot be turned into a date, the safe call yields null
                        // and the date view is given null text.
                        tvDate.text =
                            message.regDateTime.toLocalDate(DateTimeFormatType.DATETIME_FORMAT_MS)
                                ?.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN)
                        tvDate.visibility = if (message.isDateVisible) View.VISIBLE else View.GONE
                        tvTime.text = message.regDateTime.toLocalTime(DateTimeFormatType.DATETIME_FORMAT_MS)
                            ?.format(DateTimeFormatType.TIME_FORMAT_HOUR_MINUTE_12)
                        tvTime.visibility = if (message.isTimeVisible) View.VISIBLE else View.GONE
                    }

                    is ItemComponentMessageListTypeReceiveBinding -> {
                        this@ViewHolder.tvTime = tvTime
                        // Only received rows carry a sender name, which isNameVisible shows or
                        // hides below.
                        tvTargetName.text = message.regUserName
                        tvMessage.text = message.message
                        tvDate.text =
                            message.regDateTime.toLocalDate(DateTimeFormatType.DATETIME_FORMAT_MS)
                                ?.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN)
                        tvDate.visibility = if (message.isDateVisible) View.VISIBLE else View.GONE
                        tvTime.text = message.regDateTime.toLocalTime(DateTimeFormatType.DATETIME_FORMAT_MS)
                            ?.format(DateTimeFormatType.TIME_FORMAT_HOUR_MINUTE_12)

                        tvTime.visibility = if (message.isTimeVisible) View.VISIBLE else View.GONE
                        tvTargetName.visibility = if (message.isNameVisible) View.VISIBLE  else View.GONE
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    /**
     * Null by default, in which case rows get no click listener at all.
     */
    var onClick: OnItemClickListener? = null
}
