/*
 * Binds completed-order rows in the home screen's order list, reusing the parent adapter's
 * inflation and diffing. Each bind fills the row's labels and colored tags from a HomeOrderItem
 * and viewModel settings, clears the active-effect flag and repaints the info container with the
 * done color. It also wires a click that passes the order to viewModel.onOrderSelected, or, when
 * the holder has lost its adapter position, removes the stale row view and shows a toast.
 */
package melneren.driver.mobileapp.home.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.utils.drawableStart

class HomeDoneOrderListAdapter(
    private val viewModel: MainViewModel
) : HomeOrderListAdapter(viewModel) {

    /**
     * Reuses the container's existing GradientDrawable so its other drawable settings stay intact.
     * Otherwise it replaces the background with a new GradientDrawable that holds only the color.
     */
    private fun setItemBackgroundColor(
        holder: OrderListViewHolder.DoneOrderViewHolder
    ) {
        val bgColor = ContextCompat.getColor(
            holder.itemView.context,
            MainContract.HomeOrderItemColors.DONE.bgColor
        )

        when (holder.binding?.containerOrderInfo?.background) {
            is GradientDrawable -> {
                val bg = holder.binding!!.containerOrderInfo.background as GradientDrawable
                bg.setColor(bgColor)
            }
            else -> {
                val bg = GradientDrawable()
                bg.setColor(bgColor)
                holder.binding?.containerOrderInfo?.background = bg
            }
        }
    }

    override fun onBindViewHolder(holder: OrderListViewHolder<out ViewDataBinding>, position: Int) {
        // Only done-order holders are bound; any other holder type returns with its views
        // untouched.
        if (holder !is OrderListViewHolder.DoneOrderViewHolder) return
        // The item is looked up by the holder's current bindingAdapterPosition, not by the
        // position parameter.
        val data = currentList[holder.bindingAdapterPosition]
        holder.binding?.apply {
            holder.data = data
            labelOrderDoneTime.text = data.getFormattedDoneTime()
            labelOrderCompany.drawableStart(
                if (viewModel.isOwnOrder(data)) R.drawable.ic_own_order
                else R.drawable.ic_shared_order
            )
            labelOrderCompany.text = data.companyName

            // deliveryCostPaymentType 0 gets the purple tag; every other value, including
            // unexpected ones, falls back to blue.
            tagOrderDeliveryFee.setBackgroundResource(
                when (data.deliveryCostPaymentType) {
                    0 -> R.drawable.btn_round_bg_list_item_purple_7356b3
                    else -> R.drawable.btn_round_bg_list_item_blue
                }
            )
            tagOrderDeliveryFee.text = data.getFormattedShopCost()
            labelOrderShopName.text = data.shopLocateName
            iconOrderResponsibilityCall.visibility =
                if (Order.ExtraFlag.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.isEnabled(data.extraFlag)) View.VISIBLE else View.GONE

            // orderPaymentType 0 maps to sky blue and 1 to brown; any other value is green.
            tagOrderPaymentTypePrice.setBackgroundResource(
                when (data.orderPaymentType) {
                    0 -> R.drawable.btn_round_bg_list_item_sky_blue
                    1 -> R.drawable.btn_round_bg_list_item_brown
                    else -> R.drawable.btn_round_bg_list_item_green
                }
            )
            tagOrderPaymentTypePrice.text = data.getFormattedCustomerCost()
            labelOrderCustomerAddress.text =
                data.getFormattedCustomerAddress(viewModel.addressType)

            // Holders are recycled, so this flag is cleared on every bind to keep a true value
            // from a previous order from carrying over to this one.
            holder.isActiveEffectExecuted = false
            setItemBackgroundColor(holder)

            containerOrderInfo.setOnClickListener {
                // NO_POSITION means the holder no longer maps to an adapter item, so the data
                // captured at bind time may be stale. The row's view is looked up among the
                // RecyclerView's children and, if it is still there, removed through the
                // LinearLayoutManagerWrapper before the toast. The cast throws if a different
                // layout manager is set.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    // 선택한 정보에 문제가 있는 경우에는 리스트에서 해당 항목을 삭제한다.
                    val view = recyclerView.children.toList()
                        .firstOrNull { view -> view == holder.itemView }
                    view?.let {
                        (recyclerView.layoutManager as LinearLayoutManagerWrapper)
                            .removeView(view)
                        viewModel.viewEvent(
                            Toast(
                                recyclerView.context.getString(R.string.wrong_order_info)
                            )
                        )
                    }
                    return@setOnClickListener
                }
                viewModel.onOrderSelected(data, false)
            }

            // Applied after the company icon and text are set, so a hidden label still holds this
            // order's content.
            labelOrderCompany.visibility = if (viewModel.hideCompanyNameOnOrderList) View.GONE else View.VISIBLE
        }
    }
}
