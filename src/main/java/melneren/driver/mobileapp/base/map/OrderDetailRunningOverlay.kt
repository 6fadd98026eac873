/*
 * Map overlay data that pairs an optional running order with shop and customer positions, which
 * default to coordinates 0.0, 0.0.
 */
package melneren.driver.mobileapp.base.map

import melneren.driver.mobileapp.base.map.Overlay.Customer
import melneren.driver.mobileapp.base.map.Overlay.Shop
import melneren.driver.mobileapp.home.model.HomeOrderItem

data class OrderDetailRunningOverlay(
    val order: HomeOrderItem? = null,
    override val shop: Shop = Shop(),
    override val customer: Customer = Customer()
): OrderOverlay(shop, customer)
