/*
 * Base for overlays that carry one shop position and one customer map position.
 */
package melneren.driver.mobileapp.base.map

import melneren.driver.mobileapp.base.map.Overlay.Customer
import melneren.driver.mobileapp.base.map.Overlay.Shop

abstract class OrderOverlay(
    open val shop: Shop,
    open val customer: Customer
)
