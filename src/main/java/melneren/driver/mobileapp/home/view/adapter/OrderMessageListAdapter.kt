/*
 * Shows the view model's boilerplate messages in a RecyclerView. When a row's text view gains
 * focus, that row's message is copied into the view model's msgContent, so focusing a row is how a
 * message gets picked.
 */
package melneren.driver.mobileapp.home.view.adapter

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentBoilerplateChoiceListBinding
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData

class OrderMessageListAdapter(private val viewModel: MainViewModel) :
    BaseRecyclerViewAdapter<BoilerplateData, ItemComponentBoilerplateChoiceListBinding>(
        items = viewModel.boilerplateList
    ) {

    override val layoutResId: Int = R.layout.item_component_boilerplate_choice_list

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.binding?.apply {
            data = items[position]

            tvBoilerplateItem.setOnFocusChangeListener { _, hasFocus ->
                onBoilerplateFocusChange(position, hasFocus)
            }
        }
    }

    private fun onBoilerplateFocusChange(position: Int, hasFocus: Boolean) {
        if (hasFocus) {
            // Losing focus leaves msgContent unchanged, so it keeps the message of the last row
            // that had focus.
            viewModel.msgContent = items[position].message
        }
    }
}
