/*
 * Ends the swipe hand-off. When a change animation finishes on the incoming holder that carries a
 * swipe direction, the holder is reset and the swipe is reported to the view model.
 */
package melneren.driver.mobileapp.home.view.custom

import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter
import melneren.driver.mobileapp.main.viewModel.MainViewModel

class HomeOrderListAnimator(
    private val viewModel: MainViewModel
) : BaseOrderListAnimator() {

    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is HomeOrderListAdapter.OrderListViewHolder<*>) {
            return
        }

        if (viewHolder.animationType == AnimationType.CHANGE_NEW) {
            // A CHANGE_NEW holder with no direction is left as it is; every other finished holder
            // is reset to NONE with no direction.
            viewHolder.swipeDirection?.apply {
                viewHolder.animationType = AnimationType.NONE
                viewHolder.swipeDirection = null

                viewModel.onOrderSwiped(viewHolder.data, this)
            }
        } else {
            viewHolder.animationType = AnimationType.NONE
            viewHolder.swipeDirection = null
        }
    }
}
