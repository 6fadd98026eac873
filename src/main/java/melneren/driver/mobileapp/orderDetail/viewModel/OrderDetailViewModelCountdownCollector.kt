/*
 * Each emitted Long replaces the previous bound-orders stream: any still-active job in the shared
 * Ref is cancelled, and a new one on BaseCoroutine.default collects
 * repository.getBindOrders(value). For each list, the selection is updated before _orders is
 * published. An empty list clears the selection, and countdownJob is cancelled once the selected
 * order's state no longer matches ASSIGN_REQUESTED.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.Order.OrderState.ASSIGN_REQUESTED

class OrderDetailViewModelCountdownCollector(
	private val job: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
	private val viewModel: OrderDetailViewModel,
) : FlowCollector<Long> {
	override suspend fun emit(value: Long) {
		// Cancelling first leaves only one getBindOrders collection running, so an older stream
		// cannot overwrite _orders after a newer value.
		job.element?.apply { if (isActive) cancel() }

		job.element = scope.launch(BaseCoroutine.default) {
			viewModel.repository.getBindOrders(value).onEach {
				if (it.isNotEmpty()) {
					// Keep the current selection if it is still bound, else fall back to the first order
					viewModel._selectedOrder.value?.run {
						viewModel.setSelectedOrder(it.find { order ->
							order.orderId == orderId
						} ?: it.first())
					} ?: run { viewModel.setSelectedOrder(it.first()) }
				}
				else viewModel._selectedOrder.value = null

				// This is checked after the selection update, so it sees the order just chosen.
				viewModel._selectedOrder.value?.run {
					if (!ASSIGN_REQUESTED.match(orderState)
						&& viewModel.countdownJob.isActive
					) viewModel.countdownJob.cancel()
				}
			}.collect { viewModel._orders.value = it }
		}
	}
}
