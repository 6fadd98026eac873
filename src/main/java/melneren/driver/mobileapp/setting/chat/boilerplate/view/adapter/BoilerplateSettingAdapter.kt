/*
 * RecyclerView list adapter that shows each boilerplate phrase with a type icon, a type title and
 * its text. Deletable entries also get a delete button wired to the view model. Items are matched
 * by nid and compared on every shown field, so a submitted list rebinds only the rows that
 * changed.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.databinding.ItemComponentBoilerplateListBinding
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel
import melneren.driver.mobileapp.setting.chat.model.TargetType

class BoilerplateSettingAdapter(
    private val viewModel: BoilerplateSettingViewModel
) : BaseListAdapter<BoilerplateData, ItemComponentBoilerplateListBinding>(diffUtil) {

    override val layoutResId: Int = R.layout.item_component_boilerplate_list

    override fun onBindViewHolder(
        holder: BaseListAdapter<BoilerplateData, ItemComponentBoilerplateListBinding>.BaseViewHolder,
        position: Int
    ) {
        // If the holder has no binding, the row is left unbound. The item is read from currentList
        // at bindingAdapterPosition, not from the position argument.
        holder.binding?.let { b ->
            currentList[holder.bindingAdapterPosition].let { d ->
                b.ivBoilerplateIcon.setImageResource(
                    when (d.targetType) {
                        TargetType.TYPE_COMPANY -> {
                            R.drawable.ic_type_company
                        }
                        TargetType.TYPE_SHOP -> {
                            R.drawable.ic_type_shop
                        }
                        TargetType.TYPE_CUSTOMER -> {
                            R.drawable.ic_type_customer
                        }
                        else -> {
                            // TYPE_COMMON and any type not listed above get the common icon.
                            R.drawable.ic_type_common
                        }
                    }
                )
                b.tvBoilerplateTypeTitle.text = d.getTypeTitleString()
                b.tvBoilerplateDelete.apply {
                    // Both branches set visibility and the listener because holders are reused.
                    // Without the else branch, a reused row could keep an earlier item's delete
                    // action.
                    if (d.isDeletable) {
                        visibility = View.VISIBLE
                        // The click removes the item captured at bind time, d, through the view
                        // model.
                        setOnClickListener {
                            viewModel.removeBoilerplateText(d)
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so non-deletable
                        // rows keep the same layout.
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }
                b.tvBoilerplateText.text = d.message
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<BoilerplateData>() {
            override fun areItemsTheSame(
                oldItem: BoilerplateData,
                newItem: BoilerplateData
            ): Boolean {
                // Identity is the generated nid, so items that have not been inserted yet all
                // share nid 0 and count as the same item.
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(
                oldItem: BoilerplateData,
                newItem: BoilerplateData
            ): Boolean {
                // nid is compared explicitly because data class equality leaves it out. The other
                // three fields are the ones a row displays or acts on.
                return oldItem.nid == newItem.nid
                        && oldItem.message == newItem.message
                        && oldItem.targetType == newItem.targetType
                        && oldItem.isDeletable == newItem.isDeletable
            }
        }
    }
}
