/*
 * Extensions that downcast an OrderOverlay to one subtype and throw ClassCastException on any
 * other type. They also compare two detail overlays' coordinates.
 */
@file:JvmName("OrderDetailOverlayKt")

package melneren.driver.mobileapp.base.map

fun OrderOverlay.toMultiOrder() = this as MultiOrderOverlay

fun OrderOverlay.toOrderDetail() = this as OrderDetailOverlay

fun OrderOverlay.toOrderDetailRunning() = this as OrderDetailRunningOverlay

/**
 * Uses exact Double equality with no tolerance, and ignores the driver point.
 */
fun OrderDetailOverlay.isSameLocation(other: OrderDetailOverlay): Boolean {
    return shop.latitude == other.shop.latitude &&
            shop.longitude == other.shop.longitude &&
            customer.latitude == other.customer.latitude &&
            customer.longitude == other.customer.longitude
}
