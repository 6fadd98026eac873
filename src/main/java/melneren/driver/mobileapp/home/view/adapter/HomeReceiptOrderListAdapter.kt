/*
 * Binds receipt-type order rows in the home order list from HomeOrderItem data and settings held
 * on MainViewModel, and leaves rows of any other holder type untouched. Binding fills in static
 * text, tag colours and icon visibility, and stores the item on the holder. When the row later
 * reaches the window, that stored item is used to start a coroutine that streams distance-to-shop
 * and elapsed-time text and applies the chosen font-size set. Detaching cancels that coroutine, so
 * each holder has at most one live collection, tracked in its job field. Taps on a row or on its
 * detail button both go to MainViewModel.onOrderSelected, with different boolean arguments.
 */
package melneren.driver.mobileapp.home.view.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.drawableStart
import melneren.driver.mobileapp.utils.invisibleIf
import melneren.driver.mobileapp.utils.px
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visibleIf

class HomeReceiptOrderListAdapter(
    private val viewModel: MainViewModel,
) : HomeOrderListAdapter(viewModel) {

    /**
     * Only ReceiptOrderViewHolder is bound here, and the item is read from currentList at the
     * holder's bindingAdapterPosition rather than at the position argument.
     */
    override fun onBindViewHolder(holder: OrderListViewHolder<out ViewDataBinding>, position: Int) {
        when (holder) {
            is OrderListViewHolder.ReceiptOrderViewHolder -> {
                holder.bindingAdapterPosition.let { index ->
                    val item = currentList[index]
                    holder.binding?.run {
                    bindItem(holder, item)
                    }
                }
            }
            else -> return
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(holder: OrderListViewHolder.ReceiptOrderViewHolder, item: HomeOrderItem) {

        // Stored so onViewAttachedToWindow can start the distance/elapsed-time stream for this
        // item; the bind must run before attach for the right item to be used.
        holder.data = item
        holder.binding?.run {
            // The order time label is hidden when the formatted request time is an empty string.
            labelOrderTime.visibleIf(item.getFormattedShopRequestTime().isNotEmpty())
            labelOrderTime.text = item.getFormattedShopRequestTime()
            labelOrderCompany.drawableStart(
                if (viewModel.isOwnOrder(item)) {
                    R.drawable.ic_own_order
                } else {
                    R.drawable.ic_shared_order
                }
            )
            labelOrderCompany.text = item.companyName
            tagOrderDeliveryFee.setBackgroundResource(
                if (item.deliveryCostPaymentType == 0) {
                    R.drawable.btn_round_bg_list_item_purple_7356b3
                } else {
                    R.drawable.btn_round_bg_list_item_blue
                }
            )
            tagOrderDeliveryFee.text = item.getFormattedShopCost()
            labelOrderShopName.text = item.shopLocateName
            iconOrderResponsibilityCall.isVisible =
                Order.ExtraFlag.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.isEnabled(item.extraFlag)
            // Payment type 0 maps to sky blue and 1 to brown; any other value, including
            // unexpected ones, falls through to green.
            when (item.orderPaymentType) {
                0 -> tagOrderPaymentTypePrice.setBackgroundResource(R.drawable.btn_round_bg_list_item_sky_blue)
                1 -> tagOrderPaymentTypePrice.setBackgroundResource(R.drawable.btn_round_bg_list_item_brown)
                else -> tagOrderPaymentTypePrice.setBackgroundResource(R.drawable.btn_round_bg_list_item_green)
            }
            tagOrderPaymentTypePrice.text = item.getFormattedCustomerCost()
            labelOrderCustomerAddress.text = item.getFormattedCustomerAddress(viewModel.addressType, viewModel.arvLocateMemoHide)
            orderMemoDescription.text = item.shopRequestMemo

            buttonOrderDetail.setOnClickListener { view ->
                onOrderSelectClick(this@HomeReceiptOrderListAdapter, item, view)
            }

            iconMap.imageTintList = ContextCompat.getColorStateList(
                iconMap.context, if (item.isAbandonedOrder == 1) {
                    R.color.grayscale010
                } else {
                    R.color.grey080
                }
            )
            // Reset on every bind so a recycled holder does not carry this flag over from the item
            // it showed before.
            holder.isActiveEffectExecuted = false
            // The package-ready flag wins over food-after-assign, so at most one of the two
            // cooking icons is visible; with neither flag set, both are GONE.
            when {
                Order.ExtraFlag.EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY.isEnabled(item.extraFlag) -> {
                    iconOrderCookingComplete.visibility = View.VISIBLE
                    iconStartCookingAfterDriving.visibility = View.GONE
                }
                Order.ExtraFlag.EXTRA_INFO_FLAG_FOOD_AFTER_ASSIGN.isEnabled(item.extraFlag) -> {
                    iconOrderCookingComplete.visibility = View.GONE
                    iconStartCookingAfterDriving.visibility = View.VISIBLE
                }
                else -> {
                    iconOrderCookingComplete.visibility = View.GONE
                    iconStartCookingAfterDriving.visibility = View.GONE
                }
            }
            // -1.0 marks an unknown distance. From 1000 m up, the value is shown in km with two
            // decimals, e.g. 1234.0 / 10 = 123.4, rounded to 123, / 100.0 = "1.23km", while
            // exactly 1000.0 shows "1.0km". Below that it is rounded metres, e.g. 456.6 gives
            // "457m".
            labelDistanceFromShopToCustomer.text = when {
                item.shopToCustomerDistance == -1.0 -> "- m"
                item.shopToCustomerDistance >= 1000.0 -> "${(item.shopToCustomerDistance / 10).roundToInt() / 100.0}km"
                else -> "${item.shopToCustomerDistance.roundToInt()}m"
            }

            // Shown only when payment types are not hidden before assignment, the driver flag is
            // set, and the payment is neither prepaid nor card.
            iconOrderPointAutoMoveOnPostPayment.isVisible =
                viewModel.orderPayTypeHideBeforeAssign.not() && Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(
                    item.driverOrderFlag
                ) && Payment.PayMethodType.METHOD_TYPE_PREPAY.match(item.orderPaymentType)
                    .not() && Payment.PayMethodType.METHOD_TYPE_CARD.match(item.orderPaymentType).not()

            // This needs the same flag to be unset, so it and the auto-move icon above are never
            // visible together; it is also suppressed for prepaid orders.
            iconOrderPostCashPayment.isVisible =
                viewModel.orderPayTypeHideBeforeAssign.not() && Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(
                    item.driverOrderFlag
                )
                    .not() && Payment.PayMethodType.METHOD_TYPE_PREPAY.match(item.orderPaymentType)
                    .not()

            // Zero or negative support amounts hide the label. Positive ones are grouped by the
            // default locale, e.g. 3000 becomes "3,000".
            if (item.shopCostCompanySupportAmount > 0) {
                textOrderCompanySupport.isVisible = true
                textOrderCompanySupport.text =
                    String.format("%,d", item.shopCostCompanySupportAmount)
            } else {
                textOrderCompanySupport.isVisible = false
            }

            // The memo group needs both the viewer setting and a non-empty memo.
            groupOrderMemo.isVisible = (
                    viewModel.seeRequestMemo && item.shopRequestMemo.isNotEmpty()
                    )

            groupButtonOrderDetail.isVisible = viewModel.mapButtonVisibility

            // Only the value 1 counts as abandoned; any other value takes the common colour
            // scheme.
            if (item.isAbandonedOrder == 1) {
                setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.RECEIPT_EMERGENCY)
                headerLine.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.orderlist_border_emergency01
                    )
                )
                iconMap.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.grayscale010
                    )
                )

                labelDistanceToShop.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.grayscale010
                    )
                )

                labelDistanceFromShopToCustomer.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.grayscale010
                    )
                )
            } else {
                setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.RECEIPT_COMMON)
                headerLine.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.orderlist_btn_normal01
                    )
                )
                iconMap.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.grey080
                    )
                )

                labelDistanceToShop.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.text000
                    )
                )

                labelDistanceFromShopToCustomer.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.text000
                    )
                )
            }
            // The stale-holder check runs at click time because the row can outlive its adapter
            // position, for example after a list update removes the item.
            containerOrderInfo.setOnClickEvent {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    // The holder is stale: drop its view from the list and tell the user
                    val toRemove = recyclerView.children
                        .firstOrNull { it == holder.itemView }
                    // The view is removed only if it is still a child of the RecyclerView, so a
                    // second tap on a detached view does nothing.
                    if (toRemove != null) {
                        (recyclerView.layoutManager as LinearLayoutManagerWrapper).run {
                            removeView(toRemove)
                        }
                        viewModel.viewEvent(
                            melneren.driver.mobileapp.base.Toast(
                                recyclerView.context.getString(
                                    R.string.wrong_order_info
                                )
                            )
                        )
                    }
                } else {
                    // false here marks a tap on the row body; the detail button passes true
                    // through onOrderSelectClick.
                    viewModel.onOrderSelected(item, false)
                }
            }
            // isInvisible keeps the price tag's space in the layout, so neighbouring views do not
            // shift when prices are hidden.
            labelOrderCompany.isVisible = viewModel.hideCompanyNameOnOrderList.not()

            // 가격 비노출
            tagOrderPaymentTypePrice.isInvisible = viewModel.orderPayTypeHideBeforeAssign
        }
    }

    /**
     * Colours come from the colour resources carried by the HomeOrderItemColors value passed in.
     */
    private fun setItemBackgroundColor(
        holder: OrderListViewHolder.ReceiptOrderViewHolder,
        model: MainContract.HomeOrderItemColors
    ) {
        val bg = ContextCompat.getColor(holder.itemView.context, model.bgColor)
        val btn = ContextCompat.getColor(holder.itemView.context, model.btnColor)
        // An existing GradientDrawable is recoloured in place; any other background is replaced by
        // a new GradientDrawable.
        if (holder.binding?.containerOrderInfo?.background is GradientDrawable) {
            (holder.binding?.containerOrderInfo?.background as GradientDrawable).setColor(bg)
        } else {
            holder.binding?.containerOrderInfo?.background = GradientDrawable().apply {
                mutate()
                setColor(bg)
            }
        }
        if (holder.binding?.buttonOrderDetail?.background is GradientDrawable) {
            (holder.binding?.buttonOrderDetail?.background as GradientDrawable).setColor(btn)
        } else {
            holder.binding?.buttonOrderDetail?.background = GradientDrawable().apply {
                mutate()
                shape = GradientDrawable.RECTANGLE
                // Values are x/y radius pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the right-hand corners get a 10 px radius.
                setCornerRadii(listOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f).toFloatArray())
                setColor(btn)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: OrderListViewHolder<out ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is OrderListViewHolder.ReceiptOrderViewHolder -> {
                with(holder) {
                    // This reads the item that bindItem stored on the holder.
                    val item = data
                    binding?.run {
                        // Any earlier job is cancelled before launching, so re-attaching never
                        // leaves two collectors writing to the same views.
                        job?.let { if (it.isActive || it.isCompleted) it.cancel() }
                        // The job runs in viewModelScope, which outlives the view, so it stays
                        // live until onViewDetachedFromWindow cancels it.
                        job = viewModel.viewModelScope.launch(BaseCoroutine.ui) {
                            // Text is written only when it differs from what is shown, which
                            // avoids needless relayouts on each emission.
                            viewModel.getDistanceAndElapsedTime(item).collect { (distance, elapsedTime) ->
                                if (labelDistanceToShop.text != distance) labelDistanceToShop.text = distance
                                if (tagOrderElapsedTime.text != elapsedTime) {
                                    if (item.isAbandonedOrder == 0) {
                                        // For an order not yet abandoned, a "-" in the
                                        // elapsed-time text reports it to the view model as
                                        // abandoned by orderId.
                                        if (elapsedTime.contains("-")) {
                                            viewModel.setAbandonedOrder(item.orderId)
                                        }
                                    }
                                    // An empty elapsed time hides the tag but keeps its space in
                                    // the row.
                                    tagOrderElapsedTime.invisibleIf(elapsedTime.isEmpty())
                                    tagOrderElapsedTime.text = elapsedTime
                                }
                            }
                        }
                        // Font sizes are applied on attach rather than on bind, so the setting
                        // current at that moment applies whenever a row comes on screen.
                        val fontSizeSet = viewModel.orderListFontSizeSet
                        labelOrderTime.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        labelDistanceToShop.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        labelDistanceFromShopToCustomer.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        tagOrderElapsedTime.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        tagOrderDeliveryFee.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                            layoutParams = layoutParams.apply {
                                // This is an exhaustive when over OrderListFontSizeSet, so adding
                                // a constant will not compile until it gets a width here. The
                                // three smallest sets share 48, and each BIG step adds 12, up to
                                // 96 for BIG_4, before px is applied.
                                width = when (fontSizeSet) {
                                    OrderListFontSizeSet.SMALL_2, OrderListFontSizeSet.SMALL_1, OrderListFontSizeSet.DEFAULT -> (48f).px
                                    OrderListFontSizeSet.BIG_1  -> (60f).px
                                    OrderListFontSizeSet.BIG_2  -> (72f).px
                                    OrderListFontSizeSet.BIG_3  -> (84f).px
                                    OrderListFontSizeSet.BIG_4  -> (96f).px
                                }
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                        tagOrderPaymentTypePrice.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                            layoutParams = layoutParams.apply {
                                // Same width table as the delivery fee tag, so the two price tags
                                // stay the same width.
                                width = when (fontSizeSet) {
                                    OrderListFontSizeSet.SMALL_2, OrderListFontSizeSet.SMALL_1, OrderListFontSizeSet.DEFAULT -> (48f).px
                                    OrderListFontSizeSet.BIG_1  -> (60f).px
                                    OrderListFontSizeSet.BIG_2  -> (72f).px
                                    OrderListFontSizeSet.BIG_3  -> (84f).px
                                    OrderListFontSizeSet.BIG_4  -> (96f).px
                                }
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                        labelOrderCompany.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        orderMemoDescription.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        tagOrderMemo.apply {
                            textSize = fontSizeSet.itemFontSize
                            letterSpacing = fontSizeSet.itemSpacing
                        }
                        // The shop name and customer address use the address font size and spacing
                        // instead of the item values.
                        labelOrderShopName.apply {
                            textSize = fontSizeSet.addressFontSize
                            letterSpacing = fontSizeSet.addressSpacing
                        }
                        labelOrderCustomerAddress.apply {
                            textSize = fontSizeSet.addressFontSize
                            letterSpacing = fontSizeSet.addressSpacing
                        }
                        // The map icon is kept square at the size given by the font-size set.
                        iconMap.apply {
                            layoutParams = layoutParams.apply {
                                width = fontSizeSet.mapButtonSize
                                height = fontSizeSet.mapButtonSize
                            }
                        }
                    }
                }
            }
            else -> return
        }
    }

    override fun onViewDetachedFromWindow(holder: OrderListViewHolder<out ViewDataBinding>) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is OrderListViewHolder.ReceiptOrderViewHolder -> {
                with(holder) {
                    // Cancelling and nulling the job here stops collection while the row is off
                    // screen; the next attach starts a new one.
                    job?.let { if (it.isActive || it.isCompleted) it.cancel() }
                    job = null
                }
            }
            else -> return
        }
    }

    private companion object {
        /**
         * Reached from the detail button, and passes true to onOrderSelected where the row body
         * passes false; the view argument is not read.
         */
        fun onOrderSelectClick(
            adapter: HomeReceiptOrderListAdapter,
            item: HomeOrderItem,
            view: View,
        ) {
            adapter.viewModel.onOrderSelected(item, true)
        }
    }

}
