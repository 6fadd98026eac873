/*
 * Draws swipe feedback for running-order rows and records which way a row was swiped.
 * ItemTouchHelper calls onChildDraw on every frame of a drag. It paints a rounded background,
 * colored by order state, that grows from the dragged edge, then draws an action label that
 * depends on state and direction. It vibrates once when the drag crosses the view model's
 * threshold. onSwiped stores the direction on the holder and asks the adapter to rebind that row.
 * Only horizontal swipes are allowed, and reordering is disabled.
 */
package melneren.driver.mobileapp.home.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.Vibrator
import melneren.driver.mobileapp.base.order.Order.OrderState
import melneren.driver.mobileapp.base.order.Order.OrderStateFlag
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter.OrderListViewHolder
import melneren.driver.mobileapp.home.view.adapter.HomeRunningOrderListAdapter
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.payment.model.Payment.PayMethodType
import melneren.driver.mobileapp.utils.getDp
import melneren.driver.mobileapp.utils.getSp

class HomeRunningOrderListSwipeHelper(
    private val context: Context,
    private val adapter: HomeRunningOrderListAdapter,
    private val viewModel: MainViewModel
) : ItemTouchHelper.Callback() {

    /**
     * Resolved lazily through Koin on first access, which here is the first threshold crossing.
     */
    private val vibrator: Vibrator by KoinJavaComponent.inject(Vibrator::class.java)

    /**
     * One drawable is shared by all rows; onChildDraw resets its color and bounds before each
     * draw.
     */
    private val background = GradientDrawable().apply { cornerRadius = getDp(5F) }

    /**
     * Shared paint whose color switches between text000 and brand000 as the drag crosses the
     * threshold. Past the threshold, after the first crossing, it keeps the color from the
     * previous frame.
     */
    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text000)
        textSize = getSp(22F)
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        isAntiAlias = true
        isFakeBoldText = true
    }

    /**
     * Alpha 0, so rectangles drawn with it leave nothing visible.
     */
    private val alphaPaint = Paint().apply {
        alpha = 0
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
    ): Int {

        // Drag flags are 0 and swipe flags are left and right, so rows can only be swiped, never
        // dragged.
        return makeMovementFlags(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Returning false refuses every move, since reordering is not supported.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // Other holder types are ignored and no direction is recorded for them.
        if (viewHolder !is OrderListViewHolder.RunningOrderViewHolder)
            return

        viewHolder.swipeDirection = direction

        // The rebind lets the holder's bind logic see the stored swipeDirection.
        adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    // swipeOperatingPosition is a percentage of the item width
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // For example, a value of 30 gives 0.3, so the row must travel 30% of its width.
        return viewModel.swipeOperatingPosition.toFloat() / 100F
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Ten times the default fling speed is needed before a fast flick counts as a swipe below
        // the threshold.
        return defaultValue * 10F
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (viewHolder !is OrderListViewHolder.RunningOrderViewHolder)
            return

        val itemView = viewHolder.itemView

        // A row at rest with no touch gets no decoration, only the default drawing.
        if (dX == 0F && !isCurrentlyActive) {
            c.drawRect(
                itemView.left.toFloat(),
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                alphaPaint,
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                isCurrentlyActive)
            return
        }

        // Rows that are being removed skip the decoration, so no background lingers during the
        // removal animation.
        if ((itemView.layoutParams as RecyclerView.LayoutParams).isItemRemoved) {
            c.drawRect(
                itemView.left.toFloat(),
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                alphaPaint,
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                isCurrentlyActive)
            return
        }

        viewHolder.data.run {
            // ASSIGN rows carrying the WAIT_STATE_4_CONFIRM flag get the await color; unrecognized
            // states get a transparent background.
            background.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (orderState == OrderState.ASSIGN_REQUESTED.stateCode) {
                        R.color.orderlist_bg_normal00
                    }
                    else if (orderState == OrderState.ASSIGN.stateCode) {
                        if (OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(orderStateFlag)) {
                            R.color.orderlist_bg_delivery_await00
                        }
                        else {
                            R.color.orderlist_bg_delivery00
                        }
                    }
                    else if (orderState == OrderState.PICKUP.stateCode) {
                        R.color.orderlist_bg_pickup00
                    }
                    else {
                        android.R.color.transparent
                    }
                )
            )
        }

        // This is the same threshold as getSwipeThreshold, in pixels: 30 on a 1000 px row gives
        // 300 px. isActiveEffectExecuted limits vibration to once per crossing and resets when the
        // drag falls back below.
        if (Math.abs(dX) < viewModel.swipeOperatingPosition.toFloat() / 100 * itemView.width) {
            viewHolder.isActiveEffectExecuted = false
            textPaint.color = ContextCompat.getColor(context, R.color.text000)
        }
        else if (!viewHolder.isActiveEffectExecuted) {
            viewHolder.isActiveEffectExecuted = true
            vibrator.vibrate(100, 255)
            textPaint.color = ContextCompat.getColor(context, R.color.brand000)
        }

        val textBounds = Rect()
        val text: String
        val textX: Float
        val textY: Float

        // A positive dX means a rightward drag, so the label sits on the left.
        if (dX > 0) {
            // States not listed return before super.onChildDraw, so the row gets neither
            // decoration nor the default translation.
            text = when (viewHolder.data.orderState) {
                OrderState.ASSIGN_REQUESTED.stateCode -> {
                    context.getString(R.string.order_list_slide_btn_assign)
                }
                OrderState.ASSIGN.stateCode -> {
                    context.getString(R.string.order_list_slide_btn_pickup)
                }
                OrderState.PICKUP.stateCode -> {
                    // Prepaid orders, and cash orders with customerCost 0, show the done label;
                    // all others show payment.
                    val resourceId =
                        if (PayMethodType.METHOD_TYPE_PREPAY.match(viewHolder.data.orderPaymentType) ||
                            (PayMethodType.METHOD_TYPE_CASH.match(viewHolder.data.orderPaymentType) &&
                                    viewHolder.data.customerCost == 0)) {
                            R.string.order_list_slide_btn_done
                        }
                        else {
                            R.string.order_list_slide_btn_payment
                        }

                    context.getString(resourceId)
                }
                else -> return
            }
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            textX = itemView.left.toFloat() + getDp(40)
            // Baseline is the row's vertical center plus half the text height.
            textY = (textBounds.height() / 2F) + (itemView.top + itemView.bottom) / 2F

            // The background extends 20 px past the drag offset, under the row's edge: dX 300
            // gives a right bound of left + 320.
            background.setBounds(
                itemView.left, itemView.top, itemView.left + dX.toInt() + 20, itemView.bottom)
        } else {
            text = when (viewHolder.data.orderState) {
                OrderState.ASSIGN_REQUESTED.stateCode -> {
                    context.getString(R.string.order_list_slide_btn_assign)
                } OrderState.ASSIGN.stateCode -> {
                    context.getString(R.string.order_list_slide_btn_message_to_shop)
                } OrderState.PICKUP.stateCode -> {
                    context.getString(R.string.order_list_slide_btn_message_to_customer)
                } else -> {
                    return
                }
            }
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            textY = (itemView.top + itemView.bottom) / 2F + (textBounds.height() / 2F)
            // Right-aligned with a 40 dp margin from the row's right edge.
            textX = itemView.right.toFloat() - (getDp(40) + textBounds.width())

            // Mirrors the right-drag case: dX -300 gives a left bound of right - 320.
            background.setBounds(
                itemView.right + dX.toInt() - 20, itemView.top, itemView.right, itemView.bottom)
        }

        background.draw(c)
        c.drawText(text, textX, textY, textPaint)

        // Super applies the row's translation by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Lets a swipe start from a touch anywhere on the row.
     */
    override fun isItemViewSwipeEnabled(): Boolean = true
}
