package melneren.driver.mobileapp.setting.chat.messageBox

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.utils.visible

@BindingAdapter(value = ["unreadAmount"])
fun AppCompatTextView.displayUnreadAmount(amount: Int) {
    // Zero or negative changes neither text nor visibility, 1–99 shows the number, and 100 or more
    // shows a fixed string.
    when (amount) {
        in Int.MIN_VALUE..0 -> {}
        in 1..99 -> {
            text = amount.toString()
            visible()
        }
        else -> {
            text = context.getString(R.string.tv_message_box_unread_amount_over_99)
            visible()
        }
    }
}
