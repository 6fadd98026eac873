/*
 * Lets receipt-order rows be swiped left or right. A swipe past the threshold stores its direction
 * on the holder and rebinds the row, leaving the action to the item animator's change hand-off.
 * While the row slides, a rounded background tinted by whether the order is abandoned, plus one
 * assignment label, are painted beneath it. The view model's swipeOperatingPosition, as a
 * percentage of row width, sets the swipe threshold and the point where the label changes colour
 * with one vibration.
 */
package melneren.driver.mobileapp.home.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import kotlin.math.abs
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.Vibrator
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter
import melneren.driver.mobileapp.home.view.adapter.HomeReceiptOrderListAdapter
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.utils.dp
import melneren.driver.mobileapp.utils.sp

class HomeReceiptOrderListSwipeHelper(
    private val context: Context,
    private val adapter: HomeReceiptOrderListAdapter,
    private val viewModel: MainViewModel
) : ItemTouchHelper.Callback() {

    /**
     * Resolved through Koin lazily on first use, not when the helper is built.
     */
    private val vibrator by inject<Vibrator>(Vibrator::class.java)

    private val background = GradientDrawable().apply { cornerRadius = 5f.dp }

    private val alphaPaint = Paint().apply { alpha = 0 }
    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text000)
        textSize = 22f.sp
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        isAntiAlias = true
        isFakeBoldText = true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Other holder types are ignored, so their swipe leaves no direction for the animator.
        if (viewHolder !is HomeOrderListAdapter.OrderListViewHolder.ReceiptOrderViewHolder) {
            return
        }
        viewHolder.swipeDirection = direction
        // Rebinding at the row's adapter position, instead of removing it, lets an item animator's
        // animateChange carry the stored direction over.
        adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A swipeOperatingPosition of 25 gives 0.25, so the row must travel a quarter of its width
        // to count as swiped.
        return viewModel.swipeOperatingPosition.toFloat() / 100
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Raises the fling speed needed to complete a swipe tenfold, leaving the distance
        // threshold to decide slower swipes.
        return defaultValue * 10f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder !is HomeOrderListAdapter.OrderListViewHolder.ReceiptOrderViewHolder) {
            return
        }

        val itemView = viewHolder.itemView
        // The background and label are skipped when the row sits at rest untouched, or when its
        // item is being removed.
        if (!(dX != 0f || isCurrentlyActive) ||
            (viewHolder.itemView.layoutParams as RecyclerView.LayoutParams).isItemRemoved
        ) {
            // Nothing to reveal: draw a transparent rect
            c.drawRect(
                itemView.left.toFloat(),
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                alphaPaint
            )
        } else {
            background.apply {
                setColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (viewHolder.data.isAbandonedOrder >= 1) R.color.orderlist_bg_emergency00 else R.color.orderlist_bg_normal00
                    )
                )
            }.run {
                // Threshold in pixels: an 800 px wide row with a value of 50 switches at 400 px of
                // travel in either direction.
                if (abs(dX) < itemView.width * (viewModel.swipeOperatingPosition.toFloat() / 100)) {
                    viewHolder.isActiveEffectExecuted = false
                    textPaint.color = ContextCompat.getColor(context, R.color.text000)
                } else if (!viewHolder.isActiveEffectExecuted) {
                    viewHolder.isActiveEffectExecuted = true
                    vibrator.vibrate(100, 255)
                    textPaint.color = ContextCompat.getColor(context, R.color.brand000)
                }

                val bounds = Rect()

                // One label serves both directions; only its position and the side the background
                // covers change with the sign of dX.
                val message = context.getString(R.string.order_list_slide_btn_assign)

                val textPositionY: Float
                val textPositionX: Float
                if (dX > 0) {
                    textPaint.getTextBounds(message, 0, message.length, bounds)

                    // Centres the label vertically. For example, top 0, bottom 200 and a 40 px
                    // tall label give a baseline at 120.
                    textPositionY = itemView.bottom.plus(itemView.top).div(2.0f) + (bounds.height().div(2.0f))

                    textPositionX = itemView.left.toFloat() + 40.dp

                    setBounds(
                        itemView.left,
                        itemView.top,
                        itemView.left + dX.toInt() + 20,
                        itemView.bottom
                    )
                } else {
                    textPaint.getTextBounds(message, 0, message.length, bounds)

                    textPositionY = itemView.bottom.plus(itemView.top).div(2.0f) + (bounds.height().div(2.0f))

                    textPositionX = itemView.right.toFloat() - (40.dp + bounds.width())

                    // With negative dX the rectangle starts 20 px left of the displaced right
                    // edge: right 1080 and dX −300 give left 760, a 320 px wide fill.
                    setBounds(
                        itemView.right + dX.toInt() - 20,
                        itemView.top,
                        itemView.right,
                        itemView.bottom
                    )
                }
                draw(c)
                c.drawText(message, textPositionX, textPositionY, textPaint)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
