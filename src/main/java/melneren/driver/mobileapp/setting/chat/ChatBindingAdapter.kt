/*
 * Data-binding adapter that picks a chat target icon for an image view from an integer type code,
 * set from layout XML through the setMessageTargetTypeIcon attribute.
 */
package melneren.driver.mobileapp.setting.chat

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.setting.chat.model.TargetType

@BindingAdapter("setMessageTargetTypeIcon")
fun AppCompatImageView.setMessageTargetTypeIcon(type: Int) {
    // Only the company and shop codes set an image; any other code leaves whatever drawable the
    // view already has.
    when (type) {
        TargetType.TYPE_COMPANY.typeCD -> {
            setImageResource(R.drawable.ic_type_company)
        }
        TargetType.TYPE_SHOP.typeCD -> {
            setImageResource(R.drawable.ic_type_shop)
        }
        else -> {
            // Do nothing.
        }
    }
}
