package melneren.driver.mobileapp.base.map

import melneren.driver.mobileapp.home.model.HomeOrderItem

/**
 * Pairs a HomeOrderItem with its shop and customer map points and a selected state. The points
 * default to empty Shop and Customer overlays.
 */
data class MultiOrderOverlay(
    val orderItem: HomeOrderItem,
    override val shop: Overlay.Shop = Overlay.Shop(),
    override val customer: Overlay.Customer = Overlay.Customer(),
    val selected: Boolean
) : OrderOverlay(shop, customer)
