/*
 * Models geographic points tied to an order: shop, driver and customer variants, each with a
 * latitude and longitude plus its own data.
 */
package melneren.driver.mobileapp.orderDetail.model

import melneren.driver.mobileapp.base.order.Order

/**
 * Sealed, so a when over Overlay can cover all three subtypes without an else branch.
 */
sealed class Overlay(open val latitude: Double, open val longitude: Double) {
    data class Shop(
        val orderState: Order.OrderState,
        override val latitude: Double,
        override val longitude: Double
    ): Overlay(latitude, longitude)

    data class Driver(
        val name: String,
        val id: Int,
        override val latitude: Double,
        override val longitude: Double
    ): Overlay(latitude, longitude)

    data class Customer(
        override val latitude: Double,
        override val longitude: Double
    ): Overlay(latitude, longitude)
}
