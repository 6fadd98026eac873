/*
 * Map markers that hold a latitude and longitude; the nested Shop, Customer and Driver classes
 * override both and default them to 0.0.
 */
package melneren.driver.mobileapp.base.map

abstract class Overlay (
    open val latitude: Double,
    open val longitude: Double
) {
    data class Shop (
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0
    ) : Overlay(latitude, longitude)

    data class Customer (
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0
    ) : Overlay(latitude, longitude)

    /**
     * Driver also carries a name and an id, which default to an empty name and id -1.
     */
    data class Driver (
        val name: String = "",
        val id: Int = -1,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0
    ) : Overlay(latitude, longitude)
}
