/*
 * Pairs a text with a drawable background, which may be null.
 */
package melneren.driver.mobileapp.orderDetail.model

import android.graphics.drawable.Drawable

data class ShopCost(
    val text: String,
    val background: Drawable?
)
