/*
 * Holds cost text, an optional null-allowed background drawable and a visibility flag.
 */
package melneren.driver.mobileapp.orderDetail.model

import android.graphics.drawable.Drawable

data class CustomerCost(
    val text: String,
    val background: Drawable?,
    val isVisible: Boolean
)
