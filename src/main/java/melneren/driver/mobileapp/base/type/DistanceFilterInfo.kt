/*
 * Holds the driver distance filter switch and its minimum, maximum and step values.
 */
package melneren.driver.mobileapp.base.type

data class DistanceFilterInfo (
    val isDriverDistanceFilterEnable: Boolean,
    val driverDistanceFilterMinDistance: Int,
    val driverDistanceFilterMaxDistance: Int,
    val driverDistanceFilterDistanceInterval: Int
)
