/*
 * Binds order rows for a multi-assign list. onBindViewHolder fills text, price tags and the
 * company icon from each HomeOrderItem plus display switches read from MultiAssignViewModel, and
 * sends taps on the order container to viewModel.selectOrder. When a row is attached to the
 * window, onViewAttachedToWindow refreshes the address and distance text, starts collecting a live
 * distance and elapsed-time flow on the holder's lifecycle scope, and then calls setOrderState.
 * setOrderState picks icon visibility, state labels, header and background colours and a blinking
 * alpha animation from the order's state and flag bits, and hands background tinting to
 * setItemBackgroundColor.
 */
package melneren.driver.mobileapp.multiAssign.view.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.Order.OrderState
import melneren.driver.mobileapp.databinding.ItemMultiAssignOrderBinding
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.main.MainContract.HomeOrderItemColors
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.Payment.PayMethodType.METHOD_TYPE_PREPAY
import melneren.driver.mobileapp.utils.drawableStart
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.invisibleIf
import melneren.driver.mobileapp.utils.visible
import melneren.driver.mobileapp.utils.visibleIf

/**
 * The orders list is cast to ArrayList for the base adapter, so callers must pass a list whose
 * runtime type is ArrayList, or construction throws ClassCastException.
 */
class MultiAssignAdapter(orders: List<HomeOrderItem>, private val viewModel: MultiAssignViewModel) :
    BaseRecyclerViewAdapter<HomeOrderItem, ItemMultiAssignOrderBinding>(
        orders as ArrayList<HomeOrderItem>
    ) {
    /**
     * Layout inflated for each row; its view ids become the fields of ItemMultiAssignOrderBinding
     * used below.
     */
    override val layoutResId: Int = R.layout.item_multi_assign_order

    /**
     * Reads the viewModel display switches on every bind rather than caching them; when the holder
     * has no binding, nothing in the body runs.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding?.apply {
            val order = items[position]
            labelOrderTime.text = order.getFormattedShopRequestTime()
            labelOrderCompany.drawableStart(
                if (viewModel.isOwnOrder(order)) R.drawable.ic_own_order else R.drawable.ic_shared_order
            )
            labelOrderCompany.text = order.companyName
            // The delivery fee tag colour depends only on deliveryCostPaymentType being exactly 0;
            // every other value, negative ones included, gets the blue background.
            tagOrderDeliveryFee.setBackgroundResource(
                if (order.deliveryCostPaymentType == 0) R.drawable.btn_round_bg_list_item_purple_7356b3
                else R.drawable.btn_round_bg_list_item_blue
            )

            tagOrderDeliveryFee.text = order.getFormattedShopCost()
            labelOrderShopName.text = order.shopLocateName
            // Codes 0 and 1 each get their own background, and any other payment type code falls
            // through to green.
            tagOrderPaymentTypePrice.setBackgroundResource(
                when (order.orderPaymentType) {
                    0 -> R.drawable.btn_round_bg_list_item_sky_blue
                    1 -> R.drawable.btn_round_bg_list_item_brown
                    else -> R.drawable.btn_round_bg_list_item_green
                }
            )
            tagOrderPaymentTypePrice.text = order.getFormattedCustomerCost()

            // The arrival memo is dropped from the address only when the setting is on and the
            // order is in RECEIPT; an ASSIGN order keeps its memo even with arvLocateMemoHide
            // true.
            val hideArvMemo = viewModel.arvLocateMemoHide && Order.OrderState.RECEIPT.match(order.orderState)
            labelOrderCustomerAddress.text = order.getFormattedCustomerAddress(
                viewModel.addressType,
                hideArvMemo
            )

            orderMemoDescription.text = order.shopRequestMemo
            // The map icon is greyed with grayscale010 only when isAbandonedOrder is exactly 1;
            // any other value uses grey080.
            iconMap.imageTintList = ContextCompat.getColorStateList(
                iconMap.context,
                if (order.isAbandonedOrder == 1) R.color.grayscale010 else R.color.grey080
            )

            // The listener captures this row's order and is replaced on every bind, so a tap on a
            // recycled view selects the order last bound to it.
            containerOrderInfo.setOnClickListener {
                viewModel.selectOrder(order)
            }

            // Sets the company icon again, this time by comparing ownCompanyId with the order's
            // companyId; because it runs later, this call decides the icon shown.
            labelOrderCompany.drawableStart(
                if ((viewModel.ownCompanyId != order.companyId)) R.drawable.ic_shared_order else R.drawable.ic_own_order
            )

            // Worked case: pay type shown, order not prepaid, flag set gives this icon VISIBLE and
            // iconOrderPostCashPayment GONE. A clear flag swaps them, and a hidden pay type or a
            // prepaid order hides both.
            iconOrderPointAutoMoveOnPostPayment.visibility =
                if (!viewModel.orderPayTypeHideBeforeAssign
                    && Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(order.driverOrderFlag)
                    && !Payment.PayMethodType.METHOD_TYPE_PREPAY.match(order.orderPaymentType)
                ) View.VISIBLE else View.GONE

            iconOrderPostCashPayment.visibility = if ((!viewModel.orderPayTypeHideBeforeAssign)
                && (!Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(order.driverOrderFlag))
                && !Payment.PayMethodType.METHOD_TYPE_PREPAY.match(order.orderPaymentType)
            ) View.VISIBLE else View.GONE

            labelOrderCompany.visibility = if (!viewModel.hideCompanyNameOnOrderList) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the tag's space in the layout when the pay type is
            // hidden.
            tagOrderPaymentTypePrice.visibility =
                if (viewModel.orderPayTypeHideBeforeAssign) View.INVISIBLE else View.VISIBLE

        }
    }


    /**
     * Runs each time a row comes on screen, including a re-attach without a rebind, so values that
     * change over time are refreshed here.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lifecycleOwner = holder.lifecycleOwner
        // When the holder has no adapter position (NO_POSITION, -1), getOrNull yields null and the
        // method returns before touching the views or calling setOrderState.
        val order = items.getOrNull(holder.bindingAdapterPosition) ?: return
        holder.binding?.apply {
            val hideArvMemo = viewModel.arvLocateMemoHide && Order.OrderState.RECEIPT.match(order.orderState)
            labelOrderCustomerAddress.text = order.getFormattedCustomerAddress(
                viewModel.addressType,
                hideArvMemo
            )

            // Set at once from the viewModel, unlike the two labels below, which wait for flow
            // emissions.
            labelDistanceFromShopToCustomer.text = viewModel.getDistanceToCustomerString(order)

            // With no lifecycle owner, nothing is collected and the live labels keep their
            // previous text. Each attach launches a new collection on that owner's lifecycleScope,
            // running on BaseCoroutine.ui.
            lifecycleOwner?.lifecycleScope?.launch(BaseCoroutine.ui) {
                // Each emitted pair carries the distance-to-shop text first and the elapsed-time
                // text second.
                viewModel.getDistanceAndElapsedTime(orderItem = order).collect { pair ->
                    labelDistanceToShop.text = pair.first
                    tagOrderElapsedTime.text = pair.second
                    // On every emission, invisibleIf toggles the tag by whether the elapsed-time
                    // text is empty.
                    tagOrderElapsedTime.invisibleIf(pair.second.isEmpty())
                }
            }
        }
        // Runs after the attach updates, so the icon visibility set here replaces what
        // onBindViewHolder set. This pass also checks orderPayTypeHideBeforeAssign.
        setOrderState(holder, order)
    }

    /**
     * Tints containerOrderInfo, and the detail button unless colors.btnColor is -1, using the
     * colour resources in colors resolved against the row's context.
     */
    private fun setItemBackgroundColor(
        holder: BaseViewHolder,
        colors: HomeOrderItemColors
    ) {
        val bgColor = ContextCompat.getColor(
            holder.itemView.context,
            colors.bgColor
        )

        // An existing GradientDrawable is recoloured in place; any other background is replaced by
        // a new plain GradientDrawable, discarding the previous drawable.
        if (holder.binding?.containerOrderInfo?.background is GradientDrawable) {
            (holder.binding?.containerOrderInfo?.background as GradientDrawable).setColor(bgColor)
        } else {
            holder.binding?.containerOrderInfo?.background = GradientDrawable().apply {
                setColor(bgColor)
            }
        }

        // -1 means the item keeps its button color
        colors.btnColor.takeIf { it != -1 }?.let {
            val btnColor = ContextCompat.getColor(
                holder.itemView.context,
                it
            )
            if (holder.binding?.buttonOrderDetail?.background is GradientDrawable) {
                (holder.binding?.buttonOrderDetail?.background as GradientDrawable).setColor(btnColor)
            } else {
                // cornerRadii holds x/y pairs in pixels ordered top-left, top-right, bottom-right,
                // bottom-left, so only the right-hand corners of the new button background get a
                // 10 px rounding.
                holder.binding?.buttonOrderDetail?.background = GradientDrawable().also { gd ->
                    gd.apply {
                        mutate()
                        shape = GradientDrawable.RECTANGLE
                        cornerRadii = floatArrayOf(
                            .0f, .0f,
                            10f, 10f,
                            10f, 10f,
                            .0f, .0f
                        )
                        setColor(btnColor)
                    }
                }
            }
        }
    }

    /**
     * Fades from transparent to opaque over 500 ms and then reverses, repeating forever, so each
     * full blink takes one second. One instance is shared by every row that starts it.
     */
    private val forceAssignedAnimation = AlphaAnimation(.0f, 1.0f).apply {
        duration = 500L
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    /**
     * Applies visibility and colours by order state. DONE orders hide the extra icons and the
     * memo, then fall to the else branch below, which clears the blink and the state labels.
     */
    private fun setOrderState(holder: BaseViewHolder, order: HomeOrderItem) {
        holder.binding?.apply {
            if (Order.OrderState.DONE.match(order.orderState)) {
                textOrderCompanySupport.gone()
                iconOrderCookingComplete.gone()
                iconStartCookingAfterDriving.gone()
                iconOrderPointAutoMoveOnPostPayment.gone()
                iconOrderPostCashPayment.gone()
                groupOrderMemo.gone()
            } else {
                // The when stops at its first match, so an order with both extraFlag bits set
                // shows only iconOrderCookingComplete.
                when {
                    Order.ExtraFlag.EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY.isEnabled(order.extraFlag) -> {
                        iconOrderCookingComplete.visible()
                        iconStartCookingAfterDriving.gone()
                    }
                    Order.ExtraFlag.EXTRA_INFO_FLAG_FOOD_AFTER_ASSIGN.isEnabled(order.extraFlag) -> {
                        iconOrderCookingComplete.gone()
                        iconStartCookingAfterDriving.visible()
                    }
                    else -> {
                        iconOrderCookingComplete.gone()
                        iconStartCookingAfterDriving.gone()
                    }
                }

                // Exactly one of these two icons shows for a non-prepaid order while the pay type
                // is shown, and neither shows otherwise.
                iconOrderPointAutoMoveOnPostPayment.visibleIf(
                    !viewModel.orderPayTypeHideBeforeAssign && Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(
                        order.driverOrderFlag
                    ) && !METHOD_TYPE_PREPAY.match(order.orderPaymentType)
                )

                iconOrderPostCashPayment.visibleIf(
                    !viewModel.orderPayTypeHideBeforeAssign && !(Order.DriverOrderFlag.POINT_AUTO_MOVE_ON_POST_PAYMENT.isEnabled(
                        order.driverOrderFlag
                    )) && !METHOD_TYPE_PREPAY.match(order.orderPaymentType)
                )
                textOrderCompanySupport.apply {
                    // The amount uses grouping separators from the default locale, for example
                    // 12000 becomes 12,000 after the prefix; zero or a negative amount hides the
                    // label.
                    if (order.shopCostCompanySupportAmount > 0) {
                        visible()
                        text = "지원 ${
                            String.format(
                                "%,d",
                                order.shopCostCompanySupportAmount
                            )
                        }"
                    } else {
                        gone()
                    }
                }
                // The memo group shows only when the viewer setting is on and the memo is
                // non-empty.
                groupOrderMemo.visibleIf(viewModel.seeRequestMemo &&
                        order.shopRequestMemo.isNotEmpty())
                // The detail button group shows only for RECEIPT orders with mapButtonVisibility
                // on.
                groupButtonOrderDetail.visibleIf(
                    OrderState.RECEIPT
                        .match(order.orderState) && viewModel.mapButtonVisibility
                )
            }

            // Runs for every state, DONE included. Because views are recycled, each branch clears
            // or restarts the blink and sets labelOrderCondition, so a previous row's state
            // doesn't carry over.
            when (OrderState.stateCodeOf(order.orderState)) {
                OrderState.RECEIPT -> {
                    containerOrderInfo.clearAnimation()
                    labelOrderCondition.text = ""
                    labelRunningOrderDistance.gone()
                    // Abandoned orders (isAbandonedOrder == 1) get the emergency header, grey map
                    // tint, grey distance text and the RECEIPT_EMERGENCY background; other orders
                    // get the normal palette.
                    if (order.isAbandonedOrder == 1) {
                        headerLine.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.orderlist_border_emergency01
                            )
                        )
                        iconMap.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.grayscale010
                            )
                        )
                        labelDistanceToShop.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.grayscale010
                            )
                        )
                        labelDistanceFromShopToCustomer.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.grayscale010
                            )
                        )
                        setItemBackgroundColor(
                            holder = holder,
                            colors = HomeOrderItemColors.RECEIPT_EMERGENCY
                        )
                    } else {
                        headerLine.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.orderlist_btn_normal01
                            )
                        )
                        iconMap.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.grey080
                            )
                        )
                        labelDistanceToShop.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.text000
                            )
                        )
                        labelDistanceFromShopToCustomer.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.text000
                            )
                        )
                        setItemBackgroundColor(
                            holder = holder,
                            colors = HomeOrderItemColors.RECEIPT_COMMON
                        )
                    }
                }
                OrderState.ASSIGN_REQUESTED -> {
                    labelOrderCondition.text =
                        holder.itemView.context.getString(R.string.order_assign_request)
                    // Blinks only when the REQUESTED bit is set in driverOrderFlag; otherwise any
                    // blink left from a recycled row is cleared.
                    if (Order.DriverOrderFlag.REQUESTED.isEnabled(order.driverOrderFlag)) {
                        containerOrderInfo.startAnimation(forceAssignedAnimation)
                    } else {
                        containerOrderInfo.clearAnimation()
                    }

                    // The running distance label shows for ASSIGN_REQUESTED, ASSIGN and PICKUP,
                    // and is hidden for RECEIPT and the fallback branch.
                    labelRunningOrderDistance.visible()
                    setItemBackgroundColor(
                        holder = holder,
                        colors = HomeOrderItemColors.ASSIGN_REQUEST
                    )
                    headerLine.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.grayscale000_op_
                        )
                    )
                }
                OrderState.ASSIGN -> {
                    labelOrderCondition.text =
                        holder.itemView.context.getString(R.string.order_assign)
                    //배정되었으나 확인 플래그가 없으면 강조 애니메이션을 수행한다.
                    if (Order.DriverOrderFlag.ASSIGNED.isEnabled(order.driverOrderFlag) &&
                        !Order.DriverOrderFlag.CHECKED.isEnabled(order.driverOrderFlag)
                    ) {
                        containerOrderInfo.startAnimation(forceAssignedAnimation)
                    } else {
                        containerOrderInfo.clearAnimation()
                    }

                    labelRunningOrderDistance.visible()
                    // The WAIT_STATE_4_CONFIRM bit in orderStateFlag selects the ASSIGN_AWAIT
                    // palette; without it the plain ASSIGN palette is used.
                    setItemBackgroundColor(
                        holder,
                        if (Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(order.orderStateFlag)) {
                            HomeOrderItemColors.ASSIGN_AWAIT
                        } else {
                            HomeOrderItemColors.ASSIGN
                        }
                    )
                    headerLine.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.grayscale000_op_
                        )
                    )
                }
                // PICKUP rows never blink; the animation is always cleared here.
                OrderState.PICKUP -> {
                    labelOrderCondition.text =
                        holder.itemView.context.getString(R.string.order_pickup)
                    labelRunningOrderDistance.visible()
                    containerOrderInfo.clearAnimation()
                    setItemBackgroundColor(holder, HomeOrderItemColors.PICKUP)
                    headerLine.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.grayscale000_op_
                        )
                    )
                }
                else -> {
                    // States not matched above, DONE among them, stop the blink and clear the
                    // condition label and running distance.
                    containerOrderInfo.clearAnimation()
                    labelOrderCondition.text = ""
                    labelRunningOrderDistance.gone()
                }
            }
        }

    }
}
