package melneren.driver.mobileapp.base.map

/**
 * A named shop point on the map, defaulting to an empty name at 0.0, 0.0.
 */
data class AroundDriverShop(
    val name: String = "",
    override val latitude: Double = 0.0,
    override val longitude: Double = 0.0
) : Overlay(latitude, longitude)
