package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag

// Passes on only orders assigned or requested to the driver that are not checked yet
class OrderFilterFlow(private val upstream: Flow<Order>) : Flow<Order> {
	override suspend fun collect(collector: FlowCollector<Order>) {
		upstream.collect {
			// Same as (ASSIGNED or REQUESTED) and not CHECKED. An order with neither flag set is
			// dropped.
			if (!((!DriverOrderFlag.ASSIGNED.isEnabled(it.driverOrderFlag) && !DriverOrderFlag.REQUESTED.isEnabled(it.driverOrderFlag)) || DriverOrderFlag.CHECKED.isEnabled(it.driverOrderFlag))) collector.emit(it)
		}
	}
}
