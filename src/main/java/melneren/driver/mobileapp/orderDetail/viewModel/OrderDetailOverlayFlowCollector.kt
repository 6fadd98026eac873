/*
 * Pairs each order with its two map markers: the start coordinates become an Overlay.Shop and the
 * end coordinates an Overlay.Customer. Both markers are emitted together with the order itself in
 * a single OrderDetailOverlay.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.map.OrderDetailOverlay
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.base.order.Order

class OrderDetailOverlayFlowCollector(private val downstream: FlowCollector<OrderDetailOverlay>):FlowCollector<Order>{
    override suspend fun emit(value: Order)= downstream.emit(value.let { order ->
        val shopLatLng = Overlay.Shop(order.startLatitude, order.startLongitude)
        val customerLatLng = Overlay.Customer(order.endLatitude, order.endLongitude)
        OrderDetailOverlay(order = order, shop = shopLatLng, customer = customerLatLng)
    })
}
