/*
 * Tags each order list view holder with the kind of animation DefaultItemAnimator is about to run,
 * so a subclass's onAnimationFinished can tell an add, move, remove or change apart. Other holder
 * types pass through untouched. For a change between two holders of the same concrete class, the
 * pending swipe direction moves from the old holder to the new one.
 */
package melneren.driver.mobileapp.home.view.custom

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter

open class BaseOrderListAnimator : DefaultItemAnimator() {

    /**
     * NONE is the resting state; CHANGE_OLD and CHANGE_NEW mark the outgoing and incoming holders
     * of one change.
     */
    enum class AnimationType {
        NONE,
        ADD,
        MOVE,
        REMOVE,
        CHANGE_NEW,
        CHANGE_OLD,
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        (holder as? HomeOrderListAdapter.OrderListViewHolder<*>)?.apply {
            animationType = AnimationType.ADD
        }
        return super.animateAdd(holder)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        if (oldHolder != null && newHolder != null) {
            // Comparing concrete classes keeps a swipe direction from passing between holders of
            // different list kinds.
            if (
                oldHolder is HomeOrderListAdapter.OrderListViewHolder<*> &&
                newHolder is HomeOrderListAdapter.OrderListViewHolder<*> && oldHolder::class.java == newHolder::class.java
            ) {
                oldHolder.animationType = AnimationType.CHANGE_OLD
                newHolder.apply {
                    animationType = AnimationType.CHANGE_NEW
                    swipeDirection = oldHolder.swipeDirection

                }
                oldHolder.swipeDirection = null
            }
        }

        return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
    }

    override fun animateMove(holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        (holder as? HomeOrderListAdapter.OrderListViewHolder<*>)?.apply {
            animationType = AnimationType.MOVE
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        (holder as? HomeOrderListAdapter.OrderListViewHolder<*>)?.apply {
            animationType = AnimationType.REMOVE
        }
        return super.animateRemove(holder)
    }
}
