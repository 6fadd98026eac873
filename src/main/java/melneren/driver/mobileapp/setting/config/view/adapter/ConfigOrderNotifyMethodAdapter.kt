/*
 * Shows notification methods as radio-button rows, and tapping a row passes its item to
 * ConfigViewModel.setAlertMethod. While a row is attached, a coroutine collects either the
 * soundType or the vibrationType flow, chosen by the item's type. Each emitted selection restyles
 * that row's button so it is checked and bold only when its typeValue matches.
 */
package melneren.driver.mobileapp.setting.config.view.adapter

import android.graphics.Typeface
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentConfigNotificationMethodItemBinding
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel

class ConfigOrderNotifyMethodAdapter(
    itemList: ArrayList<OrderNotifyMethodContract.NotifyMethod>,
    private val viewModel: ConfigViewModel
) : BaseRecyclerViewAdapter<OrderNotifyMethodContract.NotifyMethod, ItemComponentConfigNotificationMethodItemBinding>(itemList) {

    override val layoutResId = R.layout.item_component_config_notification_method_item

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding?.apply {
            // Reads the item by bindingAdapterPosition, not the position argument. The click
            // listener captures this item, so a rebind replaces the listener with one for the new
            // item.
            val item = items[holder.bindingAdapterPosition]
            rbNotificationMethodItem.text = item.typeName

            root.setOnClickListener {
                viewModel.setAlertMethod(item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs only when the holder exposes a lifecycle owner. Collection suspends for as long as
        // that owner's scope stays active.
        holder.lifecycleOwner?.lifecycleScope?.launch(BaseCoroutine.ui) {
            val item = items[holder.bindingAdapterPosition]
            // An item that is neither type gets no highlight updates.
            when(item) {
                is OrderNotifyMethodContract.OrderSoundType -> {
                    viewModel.soundType.collect {
                        holder.binding?.apply {
                            highlightButton(rbNotificationMethodItem, it, item)
                        }
                    }
                }

                is OrderNotifyMethodContract.VibrationType -> {
                    viewModel.vibrationType.collect {
                        holder.binding?.apply {
                            highlightButton(rbNotificationMethodItem, it, item)
                        }
                    }
                }
            }
        }
    }

    fun highlightButton(
        button: RadioButton,
        selected: OrderNotifyMethodContract.NotifyMethod,
        item: OrderNotifyMethodContract.NotifyMethod
    ) {
        // Compares typeValue rather than identity. For example, if the selection has typeValue 2,
        // only the row whose item has typeValue 2 is checked and bold. Rows with other values are
        // unchecked and set back to normal weight.
        button.isChecked = (selected.typeValue == item.typeValue)
        button.setTypeface(null, when {
            button.isChecked -> Typeface.BOLD
            else -> Typeface.NORMAL
        })
    }
}
