/*
 * Binds each boilerplate entry to a list row and remembers the message of whichever row's text
 * view last gained focus, exposing it read-only through boilerplateMsg.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentBoilerplateChoiceListBinding
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData

class BoilerplateChoiceAdapter(
    boilerplateList: ArrayList<BoilerplateData>
) : BaseRecyclerViewAdapter<BoilerplateData, ItemComponentBoilerplateChoiceListBinding>(boilerplateList) {

    override val layoutResId: Int = R.layout.item_component_boilerplate_choice_list
    /**
     * Stays null until some row gains focus, then keeps the last focused row's message even after
     * focus moves elsewhere, since losing focus never clears it.
     */
    var boilerplateMsg: String? = null
        private set


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding?.apply {
            data = items[position]
            // The focused item becomes the message to send
            tvBoilerplateItem.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    boilerplateMsg = items[position].message
                }
            }
        }
    }
}
