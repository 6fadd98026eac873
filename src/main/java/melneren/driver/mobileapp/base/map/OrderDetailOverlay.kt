package melneren.driver.mobileapp.base.map

import melneren.driver.mobileapp.base.order.Order

/**
 * Map data for one order's detail: an optional Order, shop and customer points, and a driver
 * point. Each defaults to null or empty.
 */
data class OrderDetailOverlay(
    val order: Order? = null,
    override val shop: Overlay.Shop = Overlay.Shop(),
    override val customer: Overlay.Customer = Overlay.Customer(),
    val driver: Overlay = Overlay.Driver()
) : OrderOverlay(shop, customer)
