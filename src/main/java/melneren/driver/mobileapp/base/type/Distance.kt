/*
 * Pairs a distance in meters with its display label.
 */
package melneren.driver.mobileapp.base.type

data class Distance(
    val distanceMeter: Int,
    val label: String
)
