/*
 * For each emitted order, the force-assign notification is deleted on the ui dispatcher, keyed by
 * the order id as an Int. The CHECKED flag is then requested from the repository. Each value the
 * request emits triggers the local flag update, while a failure shows a toast with its message or
 * a fallback string.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.utils.orDefault

class OrderDetailViewModelOrderCollector(
	private val viewModel: OrderDetailViewModel
) : FlowCollector<Order> {
	override suspend fun emit(value: Order) {
		withContext(BaseCoroutine.ui) {
			viewModel.notificationManager.deleteNotification(MainContract.NotificationType.TYPE_FORCE_ASSIGN, value.orderId.toInt())
		}

		// catch covers only this request flow, and the local updateDriverOrderFlag runs only for
		// values it emits.
		viewModel.repository
			.requestForceAssigningChangeFlag(value.orderId, DriverOrderFlag.CHECKED.value)
			.catch { it.message.orDefault(viewModel.context.getString(R.string.unknown_error_message)).let { b -> Toast(b) } }
			.collect { viewModel.repository.updateDriverOrderFlag(value.orderId, DriverOrderFlag.CHECKED.value) }
	}
}
