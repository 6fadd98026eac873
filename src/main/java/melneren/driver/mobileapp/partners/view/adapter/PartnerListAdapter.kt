/*
 * Renders PartnerData items as banner cards and turns a tap on a card into two actions: a
 * click-count report and a request to open the card's target URL in WebViewActivity. Rows keep
 * their identity by bannerId and are rebound only when one of the compared fields changes. Binding
 * loads the banner from the URL the view model builds from the image hash, with a spinner
 * placeholder shown meanwhile. A tap runs onItemClick in the row's lifecycle scope. There the
 * adapter reports the click and emits a StartActivity event through the view model instead of
 * starting the activity itself.
 */
package melneren.driver.mobileapp.partners.view.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseListAdapter
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.databinding.ItemComponentPartnerListBinding
import melneren.driver.mobileapp.partners.model.PartnerData
import melneren.driver.mobileapp.partners.viewModel.PartnersViewModel
import melneren.driver.mobileapp.term.view.WebViewActivity

class PartnerListAdapter(private val viewModel: PartnersViewModel)
    : BaseListAdapter<PartnerData, ItemComponentPartnerListBinding>(diffUtil) {

    override val layoutResId = R.layout.item_component_partner_list

    companion object {
        /**
         * An item with the same bannerId but changed text is treated as the same row updated in
         * place, not as a removal plus an insertion.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<PartnerData>() {
            override fun areItemsTheSame(oldItem: PartnerData, newItem: PartnerData) =
                oldItem.bannerId == newItem.bannerId

            override fun areContentsTheSame(oldItem: PartnerData, newItem: PartnerData) =
                oldItem.partnerName == newItem.partnerName
                        && oldItem.bannerImageHash == newItem.bannerImageHash
                        && oldItem.header1 == newItem.header1
                        && oldItem.header2 == newItem.header2
                        && oldItem.body == newItem.body
                        && oldItem.description == newItem.description
                        && oldItem.targetUrl == newItem.targetUrl
                        && oldItem.startDatetime == newItem.startDatetime
                        && oldItem.endDatetime == newItem.endDatetime
        }
    }

    private fun onItemClick(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        data: PartnerData
    ) {
        // The job is tied to the row's lifecycle owner, so if that owner is destroyed first,
        // neither the count report nor the navigation event is sent.
        lifecycleScope.launch(BaseCoroutine.default) {
            // This only starts a job in viewModelScope and returns at once, so the navigation
            // event does not wait for the count update to finish or succeed.
            viewModel.requestClickCountUpdate(data.bannerId)

            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle().apply {
                putString("title", context.getString(R.string.partnersActivityTitle))
                putString("url", data.targetUrl)
            }

            viewModel.viewEvent(StartActivity(intent, bundle))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The item is taken from the holder's current adapter position in currentList.
        val data = currentList[holder.bindingAdapterPosition]
        holder.binding?.let { binding ->
            binding.rootView.let {
                it.clipToPadding = true
                it.clipToOutline = true
            }

            binding.imageView.apply {
                Glide.with(this)
                    .load(viewModel.getImageUrl(data.bannerImageHash))
                    .placeholder(CircularProgressDrawable(holder.itemView.context).apply {
                        strokeWidth = 2f
                        centerRadius = 10f
                        start()
                    })
                    .dontAnimate()
                    .centerCrop()
                    .into(this)
                contentDescription = data.partnerName
            }

            binding.header1.text = data.header1
            binding.header2.text = data.header2
            binding.body.text = data.body
            binding.description.text = data.description

            // The listener captures the data from this bind, so a tap acts on the item last bound
            // to this row. If the holder has no lifecycle owner, the tap does nothing.
            binding.root.setOnClickListener {
                holder.lifecycleOwner?.lifecycleScope?.let { lifecycleScope ->
                    onItemClick(holder.itemView.context, lifecycleScope, data)
                }
            }
        }
    }

}
