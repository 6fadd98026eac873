package melneren.driver.mobileapp

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of [spaceDp] dp between the items of a vertical list (none above the first item).
 * Binding again replaces the gap instead of adding another one.
 */
@BindingAdapter("verticalItemDecoration")
fun RecyclerView.addVerticalItemDecoration(spaceDp: Int) {
    replaceItemDecoration(SpaceItemDecoration(dpToPx(spaceDp.toFloat()).toInt(), vertical = true))
}

/**
 * Puts a gap of [spaceDp] dp between the items of a horizontal list (none before the first item).
 */
@BindingAdapter("horizontalItemDecoration")
fun RecyclerView.addHorizontalItemDecoration(spaceDp: Int) {
    replaceItemDecoration(SpaceItemDecoration(dpToPx(spaceDp.toFloat()).toInt(), vertical = false))
}

/**
 * Rounds the corners of the view's background by [radiusDp] dp. A shape or colour background gets
 * rounded corners of its own (so recolouring a GradientDrawable later keeps them); any other
 * background is clipped to a rounded outline.
 */
@BindingAdapter("backgroundCornerRadius")
fun View.setBackgroundCornerRadius(radiusDp: Float) {
    val radius = dpToPx(radiusDp)
    when (val current = background) {
        is GradientDrawable -> (current.mutate() as GradientDrawable).cornerRadius = radius
        is ColorDrawable -> background = GradientDrawable().apply {
            setColor(current.color)
            cornerRadius = radius
        }
        else -> {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        }
    }
}

private fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

private fun RecyclerView.replaceItemDecoration(decoration: SpaceItemDecoration) {
    for (i in itemDecorationCount - 1 downTo 0) {
        val old = getItemDecorationAt(i)
        if (old is SpaceItemDecoration && old.vertical == decoration.vertical) removeItemDecorationAt(i)
    }
    addItemDecoration(decoration)
}

private class SpaceItemDecoration(private val space: Int, val vertical: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (vertical) {
            outRect.top = space
        } else if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = space
        } else {
            outRect.left = space
        }
    }
}
