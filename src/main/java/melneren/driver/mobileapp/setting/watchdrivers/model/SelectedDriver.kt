/*
 * Holds a chosen driver's contact, position and orders, and defaults let SelectedDriver() build an
 * empty placeholder.
 */
package melneren.driver.mobileapp.setting.watchdrivers.model

data class SelectedDriver(
    val id: Int = 0,
    val name: String = "",
    val telNumber: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val orders: List<DriverOrder> = emptyList(),
)
