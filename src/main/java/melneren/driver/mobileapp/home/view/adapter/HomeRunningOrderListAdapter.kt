/*
 * Binds running orders into RunningOrderViewHolder rows of the home list, setting text, colored
 * tags, flag icons, state label, state colors, a blinking effect and font sizes from MainViewModel
 * settings. onBindViewHolder must run before onViewAttachedToWindow, because it stores the item in
 * holder.data, which the attach step reads. While a row is attached, a coroutine in viewModelScope
 * collects distance and elapsed time for its order into the row. onViewDetachedFromWindow cancels
 * that coroutine and clears it. A click either selects the order through the view model or, for a
 * row whose item is gone, removes the stale view and shows a toast.
 */
package melneren.driver.mobileapp.home.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter.OrderListViewHolder
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter.OrderListViewHolder.RunningOrderViewHolder
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.drawableStart
import melneren.driver.mobileapp.utils.getPx
import melneren.driver.mobileapp.utils.invisibleIf
import melneren.driver.mobileapp.utils.visibleIf
import kotlin.math.roundToInt

/**
 * Only RunningOrderViewHolder rows are handled by the overrides below; every other holder type
 * returns at once without being touched.
 */
class HomeRunningOrderListAdapter(
    private val viewModel: MainViewModel
) : HomeOrderListAdapter(viewModel) {
    /**
     * One animation instance is shared by every row that starts it: alpha goes from 0 to 1 over
     * 500 ms, reverses, and repeats forever until the row calls clearAnimation.
     */
    private val forceAssignedAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    /**
     * Resolves both color resources against the row's context and tints three backgrounds with
     * them. An existing GradientDrawable is recolored in place; any other or missing background is
     * replaced with a new GradientDrawable. When binding is null, the safe calls make every branch
     * a no-op.
     */
    private fun setItemBackgroundColor(holder: RunningOrderViewHolder, colors: MainContract.HomeOrderItemColors) {
        val bgColor = ContextCompat.getColor(holder.itemView.context, colors.bgColor)
        val btnColor = ContextCompat.getColor(holder.itemView.context, colors.btnColor)

        when (holder.binding?.containerOrderInfo?.background) {
            is GradientDrawable -> (holder.binding!!.containerOrderInfo.background as GradientDrawable).setColor(bgColor)
            else -> holder.binding?.containerOrderInfo?.background = GradientDrawable().apply {
                setColor(bgColor)
            }
        }

        when (holder.binding?.labelOrderState?.background) {
            is GradientDrawable -> (holder.binding!!.labelOrderState.background as GradientDrawable).setColor(btnColor)
            else -> holder.binding?.labelOrderState?.background = GradientDrawable().apply {
                mutate()
                shape = GradientDrawable.RECTANGLE
                // GradientDrawable radii come as x/y pairs for top-left, top-right, bottom-right
                // and bottom-left. So 0,0 / 10,10 / 10,10 / 0,0 rounds only the right-hand
                // corners, by 10 px.
                cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                setColor(btnColor)
            }
        }

        when (holder.binding?.headerLine?.background) {
            is GradientDrawable -> (holder.binding!!.headerLine.background as GradientDrawable).setColor(btnColor)
            else -> holder.binding?.headerLine?.background = GradientDrawable().apply {
                setColor(btnColor)
            }
        }
    }

    override fun onBindViewHolder(holder: OrderListViewHolder<*>, position: Int) {
        if (holder !is RunningOrderViewHolder) return
        // The item is read at bindingAdapterPosition and stored in holder.data. It is also
        // captured by the click listener set further down.
        val item = currentList[holder.bindingAdapterPosition]
        holder.binding?.let {
            holder.data = item
            // The time label is hidden when the formatted request time is empty; the same string
            // is still assigned as its text.
            it.labelOrderTime.visibleIf(item.getFormattedShopRequestTime().isNotEmpty())
            it.labelOrderTime.text = item.getFormattedShopRequestTime()

            it.labelOrderCompany.run {
                // The leading icon marks whether viewModel.isOwnOrder treats the order as the
                // driver's own or as shared.
                drawableStart(
                    if (viewModel.isOwnOrder(item)) {
                        R.drawable.ic_own_order
                    } else {
                        R.drawable.ic_shared_order
                    }
                )
                text = item.companyName
            }

            it.tagOrderDeliveryFee.run {
                // A deliveryCostPaymentType of 0 gets the purple tag; every other value gets the
                // blue one.
                setBackgroundResource(when (item.deliveryCostPaymentType) {
                    0 -> R.drawable.btn_round_bg_list_item_purple_7356b3
                    else -> R.drawable.btn_round_bg_list_item_blue
                })
                text = item.getFormattedShopCost()
            }
            it.labelOrderShopName.text = item.shopLocateName
            it.iconOrderResponsibilityCall.visibility =
                if (Order.ExtraFlag.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.isEnabled(item.extraFlag)) View.VISIBLE else View.GONE

            it.tagOrderPaymentTypePrice.run {
                // An orderPaymentType of 0 maps to sky blue and 1 to brown; any other value falls
                // through to green.
                setBackgroundResource(when (item.orderPaymentType) {
                    0 -> R.drawable.btn_round_bg_list_item_sky_blue
                    1 -> R.drawable.btn_round_bg_list_item_brown
                    else -> R.drawable.btn_round_bg_list_item_green
                })
                text = item.getFormattedCustomerCost()
            }

            it.labelOrderCustomerAddress.text = item.getFormattedCustomerAddress(viewModel.addressType)
            it.orderMemoDescription.text = item.shopRequestMemo
            // The flag is reset on every bind, so a recycled holder does not carry the value set
            // for its previous item.
            holder.isActiveEffectExecuted = false
            // Package-ready is checked first, so when both flags are set only the cooking-complete
            // icon shows. The else branch hides both icons, so a recycled row never keeps an icon
            // from its previous item.
            when {
                Order.ExtraFlag.EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY.isEnabled(item.extraFlag) -> {
                    it.iconOrderCookingComplete.visibility = View.VISIBLE
                    it.iconStartCookingAfterDriving.visibility = View.GONE
                }
                Order.ExtraFlag.EXTRA_INFO_FLAG_FOOD_AFTER_ASSIGN.isEnabled(item.extraFlag) -> {
                    it.iconOrderCookingComplete.visibility = View.GONE
                    it.iconStartCookingAfterDriving.visibility = View.VISIBLE
                }
                else -> {
                    it.iconOrderCookingComplete.visibility = View.GONE
                    it.iconStartCookingAfterDriving.visibility = View.GONE
                }
            }

            // Together with the next assignment, this shows at most one post-payment icon. For a
            // non-prepay order, the auto-move flag picks the auto-move icon and its absence picks
            // the post-cash icon; a prepay order shows neither.
            it.iconOrderPointAutoMoveOnPostPayment.visibility =
                if (Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(item.driverOrderFlag) &&
                    !Payment.PayMethodType.METHOD_TYPE_PREPAY.match(item.orderPaymentType)) View.VISIBLE
                else View.GONE
            it.iconOrderPostCashPayment.visibility =
                if (!Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(item.driverOrderFlag) &&
                    !Payment.PayMethodType.METHOD_TYPE_PREPAY.match(item.orderPaymentType)) View.VISIBLE
                else View.GONE

            it.textOrderCompanySupport.run {
                // A positive support amount is shown with digit grouping, e.g. 12000 becomes "지원
                // 12,000" in a locale that groups with commas. Zero or a negative amount hides the
                // text.
                if (item.shopCostCompanySupportAmount > 0) {
                    visibility = View.VISIBLE
                    text = "지원 ${"%,d".format(item.shopCostCompanySupportAmount)}"
                } else {
                    visibility = View.GONE
                }
            }

            // The memo group needs both the view-model setting and a non-empty memo; the memo text
            // itself is set earlier regardless.
            it.groupOrderMemo.visibility = if (viewModel.seeRequestMemo && item.shopRequestMemo.isNotEmpty()) View.VISIBLE else View.GONE
            // Each state label is split into characters joined by newlines so it reads vertically,
            // e.g. "ABC" becomes "A\nB\nC". For any state other than the three handled here, the
            // method returns at this point, so the click listener and font sizing below are not
            // applied on that bind.
            when (Order.OrderState.stateCodeOf(item.orderState)) {
                Order.OrderState.ASSIGN_REQUESTED -> {
                    it.labelOrderState.text = holder.itemView.context.getString(R.string.order_assign_request).toCharArray().joinToString("\n")
                    setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.ASSIGN_REQUEST)
                    // In this state the row blinks whenever the REQUESTED flag is set; CHECKED is
                    // not consulted here.
                    if (Order.DriverOrderFlag.REQUESTED.isEnabled(item.driverOrderFlag)) {
                        it.containerOrderInfo.startAnimation(forceAssignedAnimation)
                    } else {
                        it.containerOrderInfo.clearAnimation()
                    }
                }
                Order.OrderState.ASSIGN -> {
                    // WAIT_STATE_4_CONFIRM switches both the label text and the colors to the
                    // await variant; otherwise the plain assign variant is used.
                    if (Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(item.orderStateFlag)) {
                        it.labelOrderState.text = holder.itemView.context.getString(R.string.order_assign_await).toCharArray().joinToString("\n")
                        setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.ASSIGN_AWAIT)
                    } else {
                        it.labelOrderState.text = holder.itemView.context.getString(R.string.order_assign).toCharArray().joinToString("\n")
                        setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.ASSIGN)
                    }
                    // An assigned order blinks until the driver flags record it as CHECKED.
                    if (Order.DriverOrderFlag.ASSIGNED.isEnabled(item.driverOrderFlag) &&
                        !Order.DriverOrderFlag.CHECKED.isEnabled(item.driverOrderFlag)
                    ) {
                        it.containerOrderInfo.startAnimation(forceAssignedAnimation)
                    } else {
                        it.containerOrderInfo.clearAnimation()
                    }
                }
                Order.OrderState.PICKUP -> {
                    it.labelOrderState.text = holder.itemView.context.getString(R.string.order_pickup).toCharArray().joinToString("\n")
                    setItemBackgroundColor(holder, MainContract.HomeOrderItemColors.PICKUP)
                    // At pickup, either ASSIGNED or REQUESTED starts the blink, and CHECKED stops
                    // it, as in the assign case.
                    if ((Order.DriverOrderFlag.ASSIGNED.isEnabled(item.driverOrderFlag) || Order.DriverOrderFlag.REQUESTED.isEnabled(item.driverOrderFlag)) &&
                        !Order.DriverOrderFlag.CHECKED.isEnabled(item.driverOrderFlag)
                    ) {
                        it.containerOrderInfo.startAnimation(forceAssignedAnimation)
                    } else {
                        it.containerOrderInfo.clearAnimation()
                    }

                }
                else -> return
            }
            // The position is read at click time, not bind time. A row whose item has left the
            // adapter reports NO_POSITION even though its view may still be on screen.
            it.containerOrderInfo.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    // The item is no longer in the adapter: drop its stale view and tell the user.
                    recyclerView.children.find { itemView -> itemView == holder.itemView }?.let { view ->
                        (recyclerView.layoutManager as LinearLayoutManagerWrapper).removeView(view)
                        viewModel.viewEvent(Toast(recyclerView.context.getString(R.string.wrong_order_info)))
                    }
                } else {
                    // The captured item from this bind is passed on, with false as the second
                    // argument.
                    viewModel.onOrderSelected(item, false)
                }
            }

            it.labelOrderCompany.visibility = if (viewModel.hideCompanyNameOnOrderList) View.GONE else View.VISIBLE
            // Fields that carry order details use the item size and spacing, while shop name,
            // customer address and state label use the address size. The state label gets no
            // letter spacing.
            with(viewModel.orderListFontSizeSet) {
                it.labelOrderTime.run {
                    setTextSize(itemFontSize)
                    setLetterSpacing(itemSpacing)
                }
                it.labelRunningOrderDistance.run {
                    setTextSize(itemFontSize)
                    setLetterSpacing(itemSpacing)
                }
                it.tagOrderElapsedTime.run {
                    setTextSize(itemFontSize)
                    setLetterSpacing(itemSpacing)
                }
                it.tagOrderDeliveryFee.run {
                    setTextSize(itemFontSize)
                    setLetterSpacing(itemSpacing)
                    // Tag width follows the size set: DEFAULT, SMALL_1 and SMALL_2 all give 48,
                    // and BIG_1 to BIG_4 step up by 12 to 60, 72, 84 and 96, each passed through
                    // getPx. Height is reset to wrap content.
                    layoutParams = layoutParams.apply {
                        width = when (this@with) {
                            OrderListFontSizeSet.DEFAULT -> getPx(48f).toInt()
                            OrderListFontSizeSet.SMALL_1 -> getPx(48f).toInt()
                            OrderListFontSizeSet.SMALL_2 -> getPx(48f).toInt()
                            OrderListFontSizeSet.BIG_1 -> getPx(60f).toInt()
                            OrderListFontSizeSet.BIG_2 -> getPx(72f).toInt()
                            OrderListFontSizeSet.BIG_3 -> getPx(84f).toInt()
                            OrderListFontSizeSet.BIG_4 -> getPx(96f).toInt()
                        }
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                it.tagOrderPaymentTypePrice.run {
                    setTextSize(itemFontSize)
                    setLetterSpacing(itemSpacing)
                    // The mapping repeats the fee tag's, so both tags get the same width for a
                    // given size set.
                    layoutParams = layoutParams.apply {
                        width = when (this@with) {
                            OrderListFontSizeSet.DEFAULT -> getPx(48f).toInt()
                            OrderListFontSizeSet.SMALL_1 -> getPx(48f).toInt()
                            OrderListFontSizeSet.SMALL_2 -> getPx(48f).toInt()
                            OrderListFontSizeSet.BIG_1 -> getPx(60f).toInt()
                            OrderListFontSizeSet.BIG_2 -> getPx(72f).toInt()
                            OrderListFontSizeSet.BIG_3 -> getPx(84f).toInt()
                            OrderListFontSizeSet.BIG_4 -> getPx(96f).toInt()
                        }
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                it.tagOrderMemo.setTextSize(itemFontSize)
                it.tagOrderMemo.setLetterSpacing(itemSpacing)

                it.labelOrderCompany.setTextSize(itemFontSize)
                it.labelOrderCompany.setLetterSpacing(itemSpacing)

                it.orderMemoDescription.setTextSize(itemFontSize)
                it.orderMemoDescription.setLetterSpacing(itemSpacing)

                it.labelOrderShopName.setTextSize(addressFontSize)
                it.labelOrderShopName.setLetterSpacing(addressSpacing)

                it.labelOrderCustomerAddress.setTextSize(addressFontSize)
                it.labelOrderCustomerAddress.setLetterSpacing(addressSpacing)

                it.labelOrderState.setTextSize(addressFontSize)
            }
        }
    }

    /**
     * Runs after bind and reads holder.data from it. Any earlier job still held is cancelled
     * first, so only one collector writes into the row.
     */
    override fun onViewAttachedToWindow(holder: OrderListViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        if (holder !is RunningOrderViewHolder) return
        val item = holder.data
        holder.binding?.let{ vh ->
            if (holder.job?.run {
                    isCancelled || isActive || isCompleted
                } == true) {
                holder.job?.cancel()
            }
            // The threshold is checked before rounding. For example, 1234.0 becomes 123.4, then
            // 123, then 1.23, giving "1.23km", while 999.6 stays on the meter branch and shows
            // "1000m".
            val pendingDistance = when {
                item.shopToCustomerDistance >= 1000.0 ->
                    "${(item.shopToCustomerDistance / 10).roundToInt() / 100.0}km"
                else -> "${item.shopToCustomerDistance.roundToInt()}m"
            }
            // The job lives in the view model's scope, not the view's, so onViewDetachedFromWindow
            // has to cancel it. Text is only assigned when it differs, to skip redundant updates
            // on each emission.
            holder.job = viewModel.viewModelScope.launch(BaseCoroutine.ui) {
                viewModel.getDistanceAndElapsedTime(item).collect { (distance, elapsedTime) ->
                    val distanceTxt = "(${distance} / $pendingDistance)"
                    if (vh.labelRunningOrderDistance.text != distanceTxt) {
                        vh.labelRunningOrderDistance.text = distanceTxt
                    }
                    if (vh.tagOrderElapsedTime.text != elapsedTime) {
                        vh.tagOrderElapsedTime.text = elapsedTime
                    }
                    // The elapsed-time tag is hidden while the emitted elapsed time is empty.
                    vh.tagOrderElapsedTime.invisibleIf(elapsedTime.isEmpty())
                }
            }
        }
    }

    /**
     * Cancelling and nulling the job stops updates while the row is off screen. A later attach
     * launches a fresh collector.
     */
    override fun onViewDetachedFromWindow(holder: OrderListViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is RunningOrderViewHolder) return

        if (holder.job?.run {
                isCancelled || isActive || isCompleted
            } == true) {
            holder.job?.cancel()
        }
        holder.job = null
    }
}
