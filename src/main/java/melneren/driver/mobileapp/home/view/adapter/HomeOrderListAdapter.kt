/*
 * Shared base for the home screen's order lists: a ListAdapter of HomeOrderItem that keeps the
 * attached RecyclerView and picks the row layout and holder class from the concrete subclass.
 * Subclasses supply onBindViewHolder and use the per-holder state fields declared on the sealed
 * holder class.
 */
package melneren.driver.mobileapp.home.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingViewHolder
import melneren.driver.mobileapp.databinding.ItemDoneOrdersBinding
import melneren.driver.mobileapp.databinding.ItemReceiptOrdersBinding
import melneren.driver.mobileapp.databinding.ItemRunningOrdersBinding
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.home.view.custom.BaseOrderListAnimator
import melneren.driver.mobileapp.main.viewModel.MainViewModel

/**
 * 홈화면의 주문이력 어댑터
 */
abstract class HomeOrderListAdapter(private val viewModel: MainViewModel) :
    ListAdapter<HomeOrderItem, HomeOrderListAdapter.OrderListViewHolder<out ViewDataBinding>>(diffUtil) {

    /**
     * Set only in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * viewType is ignored, because the layout depends only on which subclass this is, so each
     * adapter produces one holder type. A subclass not listed here throws ClassNotFoundException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder<out ViewDataBinding> {
        return when (this) {
            is HomeReceiptOrderListAdapter -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_receipt_orders, parent, false)
                OrderListViewHolder.ReceiptOrderViewHolder(root)
            }
            is HomeRunningOrderListAdapter -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_running_orders, parent, false)
                OrderListViewHolder.RunningOrderViewHolder(root)
            }
            is HomeDoneOrderListAdapter -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_done_orders, parent, false)
                OrderListViewHolder.DoneOrderViewHolder(root)
            }
            else -> throw ClassNotFoundException()
        }
    }

    /**
     * The three nested holders are the only subclasses. The mutable fields below live on the
     * holder, so they survive recycling unless a bind resets them.
     */
    sealed class OrderListViewHolder<T : ViewDataBinding>(root: View) : BindingViewHolder<T>(root) {

        class ReceiptOrderViewHolder(root: View) : OrderListViewHolder<ItemReceiptOrdersBinding>(root)

        class RunningOrderViewHolder(root: View) : OrderListViewHolder<ItemRunningOrdersBinding>(root)

        class DoneOrderViewHolder(root: View) : OrderListViewHolder<ItemDoneOrdersBinding>(root)

        // 홈화면에서 사용하는 데이터
        lateinit var data: HomeOrderItem
        // 아이템 애니메이션 종류
        var animationType = BaseOrderListAnimator.AnimationType.NONE
        var job: Job? = null
        // 활성 효과 실행 여부
        var isActiveEffectExecuted: Boolean = false
        // 스와이프 방향
        var swipeDirection: Int? = null
    }

    companion object {

        /**
         * Rows count as the same order when orderId matches, and as unchanged when HomeOrderItem
         * equality holds, so a changed field on the same order rebinds the row rather than
         * replacing it.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<HomeOrderItem>() {
            override fun areContentsTheSame(
                oldItem: HomeOrderItem,
                newItem: HomeOrderItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: HomeOrderItem,
                newItem: HomeOrderItem
            ): Boolean {
                return oldItem.orderId == newItem.orderId
            }

        }
    }


}
